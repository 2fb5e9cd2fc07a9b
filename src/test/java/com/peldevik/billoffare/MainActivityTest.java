/*
 * Checks what MainActivity shows at start and how a use counter gates opening recipes. start
 * builds a fully set-up screen and is shared with other tests. uses reads the stored counter, and
 * useText reads the on-screen count. openHotDish taps the first hot-dish row and reports whether a
 * recipe was opened by id. watchAd confirms the unlock dialog and closes the ad it brings up. The
 * tests spend the counter down from 5 and win one back with the ad. They also show the drawer's ad
 * stopping at 10 and a signed-in VIP opening recipes without spending any.
 */
package com.peldevik.billoffare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.peldevik.billoffare.adapter.ViewPagerAdapter;
import com.peldevik.billoffare.ui.activity.BillDetailsByIdActivity;
import com.peldevik.billoffare.ui.activity.MainActivity;
import com.peldevik.billoffare.ui.fragment.FirstFragment;
import com.peldevik.billoffare.ui.fragment.MyFragment;
import com.peldevik.billoffare.ui.fragment.SecondFragment;
import com.xinqidian.adcommon.app.Contants;
import com.xinqidian.adcommon.login.UserUtil;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start (tabs, drawer and its rows) and the use count with its unlock.
 */
public class MainActivityTest extends AppTest {

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static int uses() {
        // Reads the stored counter, falling back to 5 when nothing has been stored yet, which is
        // the starting count the tests expect.
        return (Integer) SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 5);
    }

    private static String useText(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_use_num)).getText().toString();
    }

    /** The first hot-dish row of the home tab, once loaded and laid out. */
    private static View hotDishRow(MainActivity activity) {
        RecyclerView hotDish = activity.findViewById(R.id.recyc_hot_dish);
        // The rows come from the recipe server on network threads, so the main looper is run until
        // at least one row is laid out.
        waitFor(() -> hotDish.getChildCount() > 0);
        return hotDish.getChildAt(0);
    }

    /** Taps a hot dish; answers whether it opened its recipe by id. */
    private static boolean openHotDish(MainActivity activity) {
        hotDishRow(activity).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // No started activity means the tap was blocked, which is the case when no uses are left.
        if (next == null) {
            return false;
        }
        assertEquals(BillDetailsByIdActivity.class.getName(), next.getComponent().getClassName());
        // The recipe is opened by its id, so the intent must carry that extra.
        assertTrue(next.hasExtra("id"));
        return true;
    }

    /** Confirms the unlock dialog, then closes the rewarded ad that it shows. */
    private static void watchAd() {
        // Taken as the most recent dialog, which must be the unlock dialog raised by the blocked
        // tap or the drawer row.
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(unlock.isShowing());
        assertEquals("解锁", ((TextView) unlock.findViewById(R.id.tv_title)).getText().toString());
        unlock.findViewById(R.id.tv_confirm).performClick();
        // Confirming runs the listener and then dismisses the unlock dialog, so it must be closed
        // by now.
        assertFalse(unlock.isShowing());
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        // Pressing the ad dialog's positive button closes it; idling then lets the reward update
        // the counter and the text.
        ad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startShowsTabsAndDrawer() {
        MainActivity activity = start();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        // Three tabs in this order, each backed by its own fragment type.
        assertEquals(3, tabs.getTabCount());
        assertEquals("首页", tabs.getTabAt(0).getText().toString());
        assertEquals("分类", tabs.getTabAt(1).getText().toString());
        assertEquals("我的", tabs.getTabAt(2).getText().toString());
        ViewPagerAdapter adapter = (ViewPagerAdapter) pager.getAdapter();
        assertTrue(adapter.getItem(0) instanceof FirstFragment);
        assertTrue(adapter.getItem(1) instanceof SecondFragment);
        assertTrue(adapter.getItem(2) instanceof MyFragment);
        // Built without pages or titles, the adapter has no pages and gives no page title.
        ViewPagerAdapter bare = new ViewPagerAdapter(activity.getSupportFragmentManager());
        assertEquals(0, bare.getCount());
        assertNull(bare.getPageTitle(0));
        // Nothing is stored yet, so the screen shows the default 5 with the 次 suffix.
        assertEquals("5次", useText(activity));
        // The logout row stays hidden while no one is signed in.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_login_out).getVisibility());

        // The mine tab's menu icon opens the drawer.
        tabs.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        DrawerLayout drawer = activity.findViewById(R.id.drawerlayout);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        pager.findViewById(R.id.iv_menu).performClick();
        // Robolectric draws no frames: step the drawer's slide as each draw() would.
        for (int frame = 0; frame < 100 && !drawer.isDrawerOpen(GravityCompat.START); frame++) {
            // Each step moves the clock 16 ms, about one frame, and computeScroll moves the slide
            // on. At most 100 steps bound the wait to 1.6 s of looper time.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        activity.findViewById(R.id.rll_comment).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The rate-us row opens the store page of this app's own package.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());

        activity.findViewById(R.id.rll_system).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        // The system row opens this app's details page in system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    @Test
    public void openingRecipesUsesUpTheCountAndTheAdBringsOneBack() {
        MainActivity activity = start();
        // Starting from 5, each of five opens succeeds and takes one away: 5 becomes 4, and so on
        // down to 0, checked both in storage and on screen.
        for (int left = 4; left >= 0; left--) {
            assertTrue(openHotDish(activity));
            assertEquals(left, uses());
            assertEquals(left + "次", useText(activity));
        }
        // At 0 the recipe stays closed and the unlock dialog offers the ad.
        assertFalse(openHotDish(activity));
        // The blocked tap leaves the counter at 0; it does not go negative.
        assertEquals(0, uses());
        watchAd();
        // One watched ad adds one use, so 0 becomes 1.
        assertEquals(1, uses());
        assertEquals("1次", useText(activity));
        assertTrue(openHotDish(activity));
        // The regained use is spent by the next open, leaving 0 again.
        assertEquals(0, uses());
    }

    @Test
    public void drawerAddsUsesUpToTen() {
        // Stored before the screen starts, so the screen reads 9 as its count.
        SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 9);
        MainActivity activity = start();
        activity.findViewById(R.id.rll_add_usenum).performClick();
        watchAd();
        // 9 plus the one use from the ad gives 10.
        assertEquals(10, uses());
        assertEquals("10次", useText(activity));

        // At 10 another ad adds nothing (a new screen: the row ignores a repeat within a second).
        MainActivity again = start();
        // This is the second screen's own row, tapped once, which the note above explains.
        again.findViewById(R.id.rll_add_usenum).performClick();
        watchAd();
        // The counter is already at 10, so the ad leaves it at 10: the count is capped there.
        assertEquals(10, uses());
        assertEquals("10次", useText(again));
    }

    @Test
    public void signedInVipHasNoLimit() {
        // A count of 0 would block an ordinary user on the first open.
        SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 0);
        MainActivity activity = start();
        UserUtil.login("13800000000", "pw");
        // Signing in and setting the VIP flag after start; idling lets the screen react, and it
        // then shows 无限次.
        SharedPreferencesUtil.setParam("isVip", true);
        ShadowLooper.idleMainLooper();
        assertEquals("无限次", useText(activity));
        assertTrue(openHotDish(activity));
        assertTrue(openHotDish(activity));
        // Both opens succeeded but nothing was taken from the counter.
        assertEquals(0, uses());
        // No shown dialog has a confirm button, so the unlock dialog never came up.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertNull(dialog.findViewById(R.id.tv_confirm));
        }
    }
}
