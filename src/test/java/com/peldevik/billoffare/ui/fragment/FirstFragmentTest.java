/*
 * Tests the home tab hosted in MainActivity: the two-column hot dish list, the hot class images,
 * the banner and the search bar, each checked through the intent a tap starts. start builds the
 * activity and waits until the hot dish adapter has items, so every test begins after the first
 * load. The shared row helper scrolls a row into view and waits for its holder, and other test
 * classes import it. Paging the ViewPager to index 2 and back checks that the tab loads once after
 * success and loads again after a failure.
 */
package com.peldevik.billoffare.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.peldevik.billoffare.AppTest;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.model.bean.RecycHotClassifyBean;
import com.peldevik.billoffare.ui.activity.BillClassifyDetailsActivity;
import com.peldevik.billoffare.ui.activity.BillDetailsByIdActivity;
import com.peldevik.billoffare.ui.activity.MainActivity;
import com.peldevik.billoffare.ui.activity.SearchActivity;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The home tab: hot dishes, hot classes, banner and search bar.
 */
public class FirstFragmentTest extends AppTest {

    /** Shows the row at position (scrolling it into view) and returns it. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // scrollToPosition only asks for a layout, so the holder is polled for instead of read at
        // once; a position outside the adapter never gets one.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A non-empty hot dish list marks the first load as finished.
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.recyc_hot_dish)).getAdapter().getItemCount() > 0);
        return activity;
    }

    @Test
    public void hotDishesLoadOnceAndOpenTheRecipeById() {
        MainActivity activity = start();
        // Kept so that, after the tab round trip, the test can check it is not showing again.
        Dialog loading = ShadowDialog.getLatestDialog();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(2);
        // A condition that is already true serves only as a pause between the two page switches.
        waitFor(() -> true);
        pager.setCurrentItem(0);
        // No second request (it would show the loading dialog again) and no doubled dishes.
        assertFalse(loading.isShowing());
        waitFor(() -> true);
        RecyclerView hotDish = activity.findViewById(R.id.recyc_hot_dish);
        // Ten dishes, not twenty, so the return to the tab did not append a second copy.
        assertEquals(10, hotDish.getAdapter().getItemCount());

        // Two columns: the second dish sits beside the first.
        View first = row(hotDish, 0);
        View dish = row(hotDish, 1);
        // The second item's left edge at or past the first's right edge puts it in a second
        // column, not below.
        assertTrue(dish.getLeft() >= first.getRight());
        assertEquals("红烧肉", ((TextView) dish.findViewById(R.id.tv_bill_name)).getText().toString());
        dish.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillDetailsByIdActivity.class.getName(), intent.getComponent().getClassName());
        // The id comes from the second dish's data.
        assertEquals(56371, intent.getIntExtra("id", 0));
    }

    @Test
    public void aFailedLoadIsTriedAgainOnTheNextVisit() {
        // The server address comes from a system property. It is saved so the finally block can
        // restore it even when waitFor fails.
        String server = System.getProperty("billoffare.server");
        // Nothing listens on port 1 of localhost, so the first load fails and shows a toast.
        System.setProperty("billoffare.server", "127.0.0.1:1");
        MainActivity activity;
        try {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            System.setProperty("billoffare.server", server);
        }
        // The failed load leaves the hot dish list empty.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyc_hot_dish)).getAdapter().getItemCount());
        ViewPager pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(2);
        waitFor(() -> true);
        pager.setCurrentItem(0);
        // Coming back to page 0 starts a new load against the restored server, which fills in 10
        // dishes.
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.recyc_hot_dish)).getAdapter().getItemCount() == 10);
    }

    @Test
    public void hotClassImagesOpenTheirClass() {
        MainActivity activity = start();
        RecyclerView classes = activity.findViewById(R.id.recyc_hot_classify);
        assertEquals(5, classes.getAdapter().getItemCount());
        Set<Integer> classids = new HashSet<>();
        for (int i = 0; i < 5; i++) {
            View image = row(classes, i);
            image.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(BillClassifyDetailsActivity.class.getName(), intent.getComponent().getClassName());
            RecycHotClassifyBean bean = (RecycHotClassifyBean) intent.getSerializableExtra("data");
            // The class opened is the one whose image was tapped.
            int shown = shadowOf(((ImageView) image.findViewById(R.id.iv)).getDrawable()).getCreatedFromResId();
            assertEquals(bean.getImg_resource(), shown);
            classids.add(bean.getClassid());
        }
        // Five distinct class ids, so each image opens a different class.
        assertEquals(Set.of(354, 302, 3, 312, 351), classids);
    }

    @Test
    public void bannerShowsThreeDistinctBannersAndOpensTheRecipeThroughTheUseCount() {
        // Maps each of the nine banner drawables to the recipe id that its slide must open.
        Map<Integer, Integer> ids = new HashMap<>();
        ids.put(R.drawable.banner1, 1583);
        ids.put(R.drawable.banner2, 54818);
        ids.put(R.drawable.banner3, 16988);
        ids.put(R.drawable.banner4, 5925);
        ids.put(R.drawable.banner5, 12881);
        ids.put(R.drawable.banner6, 15696);
        ids.put(R.drawable.banner7, 724);
        ids.put(R.drawable.banner8, 4178);
        ids.put(R.drawable.banner9, 5440);
        MainActivity activity = start();
        Banner<?, ?> banner = activity.findViewById(R.id.banner);
        // getRealCount counts only the three chosen banners, not the extra pages used for looping.
        assertEquals(3, banner.getRealCount());
        Set<Object> shown = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            shown.add(banner.getAdapter().getData(i));
        }
        assertEquals(3, shown.size());
        // The three drawables shown are distinct and all come from the nine mapped ones.
        assertTrue(ids.keySet().containsAll(shown));

        // Each of the three slides opens its own recipe, one use each.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        for (int i = 0; i < 3; i++) {
            // With looping, real banner i sits at pager position i + 1, so positions 1 to 3 are
            // the three banners.
            banner.setCurrentItem(i + 1, false);
            int drawable = (Integer) banner.getAdapter().getRealData(i + 1);
            row(pages, i + 1).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(BillDetailsByIdActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals((int) ids.get(drawable), intent.getIntExtra("id", 0));
        }
        // Each opening takes one from the count: 5 minus 3 openings leaves 2.
        assertEquals(2, SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 5));
    }

    @Test
    public void searchBarOpensSearch() {
        MainActivity activity = start();
        activity.findViewById(R.id.ll_search).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
    }
}
