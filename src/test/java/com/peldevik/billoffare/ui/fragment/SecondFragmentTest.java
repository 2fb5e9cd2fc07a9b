/*
 * Drives MainActivity to its second pager page and checks the classes tab end to end, polling with
 * waitFor until each asynchronous load has landed. The first check is that the tab list fills and
 * that leaving the page and coming back does not reload it. Then the 热门 preset headers and a
 * preset entry are tapped, and the started intents are checked. Next, a class tab swaps the recipe
 * list and moves the indicator. Last, tab 0 restores the single preset-groups row.
 */
package com.peldevik.billoffare.ui.fragment;

import static com.peldevik.billoffare.ui.fragment.FirstFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldevik.billoffare.AppTest;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.model.bean.RecycTabBean;
import com.peldevik.billoffare.ui.activity.BillDetailsByIdActivity;
import com.peldevik.billoffare.ui.activity.ClassifyDetailsActivity;
import com.peldevik.billoffare.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The classes tab: class tabs from the class tree, a class's recipes, the four preset groups.
 */
public class SecondFragmentTest extends AppTest {

    @Test
    @SuppressWarnings("unchecked")
    public void classTabsListTheirRecipesAndHotShowsThePresetGroups() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        RecyclerView tabs = activity.findViewById(R.id.recyc_tab);
        RecyclerView list = activity.findViewById(R.id.recyc_list);
        waitFor(() -> tabs.getAdapter().getItemCount() > 0);
        // Captured after the first load, when the loading dialog has already been shown;
        // BaseFragment reuses one dialog per fragment, so a reload on return would show this same
        // instance again.
        Dialog loading = ShadowDialog.getLatestDialog();
        // Leaving the tab and coming back loads nothing again.
        pager.setCurrentItem(0);
        pager.setCurrentItem(1);
        assertFalse(loading.isShowing());
        waitFor(() -> true);
        List<RecycTabBean> tabBeans = ((BaseQuickAdapter<RecycTabBean, ?>) tabs.getAdapter()).getData();
        // Ten tabs: 热门 at position 0, then the entries from the class tree in order.
        assertEquals(10, tabBeans.size());
        assertEquals("热门", tabBeans.get(0).getName());
        assertEquals("瘦身减脂", tabBeans.get(1).getName());

        // 热门: the four preset groups; a header opens its class, an entry its recipe.
        String[][] headers = {{"美白", "8"}, {"补血", "49"}, {"宝宝", "123"}, {"羹", "352"}};
        // Parallel to headers: index i pairs a view id with its expected title and classid, e.g.
        // i=1 is iv_buxue, expected to show 补血 and send classid 49.
        int[] headerIds = {R.id.iv_meibai, R.id.iv_buxue, R.id.iv_baobao, R.id.iv_geng};
        for (int i = 0; i < 4; i++) {
            TextView header = activity.findViewById(headerIds[i]);
            assertEquals(headers[i][0], header.getText().toString());
            header.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // intent this click started.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(ClassifyDetailsActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(headers[i][0], intent.getStringExtra("title"));
            // The default of 0 means a missing classid extra fails the check instead of matching
            // by accident.
            assertEquals(Integer.parseInt(headers[i][1]), intent.getIntExtra("classid", 0));
        }
        View preset = row(activity.findViewById(R.id.recyc_empty_meibai), 0);
        assertEquals("虾仁娃娃菜", ((TextView) preset).getText().toString());
        preset.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillDetailsByIdActivity.class.getName(), intent.getComponent().getClassName());
        // The preset entry opens the recipe by id, so the id extra must be 3, not a list position.
        assertEquals(3, intent.getIntExtra("id", 0));

        // A class tab: that class's recipes (家常菜 has 23); a tap opens the recipe by id.
        int jiachang = 0;
        // The tab is found by name rather than a fixed index; if 家常菜 is absent the loop runs past
        // the end and get throws.
        while (!tabBeans.get(jiachang).getName().equals("家常菜")) {
            jiachang++;
        }
        View tab = row(tabs, jiachang);
        tab.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 23);
        // After the tap only the selected tab shows its indicator, and 热门 at position 0 is hidden.
        assertEquals(View.VISIBLE, row(tabs, jiachang).findViewById(R.id.view_indicator).getVisibility());
        assertEquals(View.INVISIBLE, row(tabs, 0).findViewById(R.id.view_indicator).getVisibility());
        View recipe = row(list, 1);
        assertEquals("红烧狮子头", ((TextView) recipe).getText().toString());
        recipe.performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillDetailsByIdActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(56346, intent.getIntExtra("id", 0));

        // Back to 热门: the preset groups again.
        row(tabs, 0).performClick();
        // A count of exactly 1 shows that the 23 recipes were replaced, not appended to.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The single row is the container two levels above the 美白 header, so the preset groups are
        // themselves the list's only item.
        assertEquals(activity.findViewById(R.id.iv_meibai).getParent().getParent(), row(list, 0));
    }
}
