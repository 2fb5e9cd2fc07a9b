package com.peldevik.billoffare.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragments and titles are matched by index, so both lists need the same order and length.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mListFragment;
    private List<String> tabTitles;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> list) {

        super(fm);
        mListFragment = list;
    }

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> list, List<String> tabTitles) {
        super(fm);
        mListFragment = list;
        this.tabTitles=tabTitles;
    }

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * FragmentPagerAdapter calls this only the first time a position is shown. After that the
     * FragmentManager keeps the fragment.
     */
    @Override
    public Fragment getItem(int position) {
        return mListFragment.get(position);
    }

    @Override
    public int getCount() {
        // Built with the FragmentManager alone, the adapter has no pages.
        return mListFragment == null ? 0 : mListFragment.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles exist only when the adapter is built with the three-argument constructor; else
        // there is none.
        return tabTitles == null ? null : tabTitles.get(position);
    }
}
