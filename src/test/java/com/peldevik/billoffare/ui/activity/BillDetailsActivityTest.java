/*
 * Drives the recipe detail screen in Robolectric in two ways: from the intent captured when a
 * class list row is tapped, and from an id extra that makes the page fetch the recipe itself.
 * Small helpers read text views, get the newest popup window from the application shadow, and let
 * the drawer finish sliding. scrollThroughContents opens the drawer, taps a contents entry and
 * returns the scroll offset, so tests compare offsets instead of fixed pixel values. VIP state
 * comes from a login call plus an isVip preference, and in the first test a fresh page is built
 * after both are set.
 */
package com.peldevik.billoffare.ui.activity;

import static com.peldevik.billoffare.ui.activity.BillClassifyDetailsActivityTest.advance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevik.billoffare.AppTest;
import com.peldevik.billoffare.R;
import com.xinqidian.adcommon.login.UserUtil;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A recipe page opened from a class list, and one fetched by id.
 */
public class BillDetailsActivityTest extends AppTest {

    /**
     * Assumes the view with this id is a TextView; any other view type fails with
     * ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns null when no popup has been shown in the test, which is how the tests prove that the
     * collect button opened nothing.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Lets the drawer's slide finish: it moves only when the screen is drawn. */
    private static void settle(Activity activity) {
        advance(1000);
        View decor = activity.getWindow().getDecorView();
        // The bitmap only has to match the decor view's size; its pixels are thrown away, and only
        // the draw pass matters.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        // A second short advance lets work queued during the draw run before callers check the
        // drawer state.
        advance(100);
    }

    /**
     * Opens the contents drawer and taps its entry; returns where the page scrolled to. (The
     * contents button ignores a second click within a second, so only the first opening uses it.)
     */
    private static int scrollThroughContents(Activity activity, int entry) {
        DrawerLayout drawer = activity.findViewById(R.id.drawerlayout);
        // The drawer is opened directly, not through the contents button, so calling this helper
        // twice in a row works.
        drawer.openDrawer(Gravity.LEFT);
        settle(activity);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        RecyclerView contents = activity.findViewById(R.id.recyc_mulu);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // entry must be visible in the open drawer.
        contents.findViewHolderForAdapterPosition(entry).itemView.performClick();
        settle(activity);
        // Tapping an entry must close the drawer as well as scroll the page.
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT));
        // The offset is in pixels from the top of the scroll view; callers only compare values
        // with each other.
        return ((NestedScrollView) activity.findViewById(R.id.scroll_view)).getScrollY();
    }

    @Test
    public void recipeFromListShowsItsContentsAndCollectsForVipOnly() {
        // The class page's tap on its second row gives the intent.
        BillClassifyDetailsActivity list = BillClassifyDetailsActivityTest.openClass(302);
        RecyclerView rows = list.findViewById(R.id.recyc_billclassifydetails);
        // Position 1 is the second row of class 302's list. The started intent is reused unchanged
        // for both detail pages below.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();

        BillDetailsActivity activity = Robolectric.buildActivity(BillDetailsActivity.class, intent).setup().get();
        // The short advance lets the recycler views lay out their rows, so getChildCount counts
        // the visible items.
        advance(100);
        assertEquals("红烧狮子头", text(activity, R.id.tv_bill_name));
        RecyclerView ingredients = activity.findViewById(R.id.recyc_ingredient);
        assertEquals(3, ingredients.getAdapter().getItemCount());
        RecyclerView steps = activity.findViewById(R.id.recyc_step);
        // Steps are counted by laid-out children rather than by the adapter, so both step rows
        // must fit on screen.
        assertEquals(2, steps.getChildCount());
        assertEquals("步骤2", ((TextView) steps.getChildAt(1).findViewById(R.id.tv_step)).getText().toString());
        RecyclerView contents = activity.findViewById(R.id.recyc_mulu);
        // The four contents entries are used below by position: 1 for the ingredients and 3 for
        // step 2.
        assertEquals(4, contents.getAdapter().getItemCount());

        // The first opening goes through the contents button, which checks that its click handler
        // opens the left drawer.
        activity.findViewById(R.id.iv_mulu).performClick();
        settle(activity);
        assertTrue(((DrawerLayout) activity.findViewById(R.id.drawerlayout)).isDrawerOpen(Gravity.LEFT));
        // The contents entries scroll to the ingredients, then further down to step 2.
        int toIngredients = scrollThroughContents(activity, 1);
        int toStep2 = scrollThroughContents(activity, 3);
        assertTrue(toIngredients > 0 && toStep2 > toIngredients);

        // Signed out and not VIP, a tap on collect shows only a toast and never creates a popup.
        activity.findViewById(R.id.tv_collect).performClick();
        assertEquals("此功能仅限VIP使用", ShadowToast.getTextOfLatestToast());
        assertNull(latestPopup());

        UserUtil.login("13800000000", "pw");
        SharedPreferencesUtil.setParam("isVip", true);
        // A new page is built after the VIP flag is set; the first page is not reused for the VIP
        // check.
        BillDetailsActivity vipPage = Robolectric.buildActivity(BillDetailsActivity.class, intent).setup().get();
        vipPage.findViewById(R.id.tv_collect).performClick();
        assertTrue(latestPopup().isShowing());
    }

    @Test
    public void recipeByIdIsFetchedAndCollectedThroughTheMenuPopup() {
        UserUtil.login("13800000000", "pw");
        SharedPreferencesUtil.setParam("isVip", true);
        // The user is signed in as VIP before the page is built, so the collect tap at the end can
        // open the popup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillDetailsByIdActivity.class).putExtra("id", 56346);
        BillDetailsByIdActivity activity = Robolectric.buildActivity(BillDetailsByIdActivity.class, intent).setup().get();
        // waitFor polls until the fetched name appears, because the network reply arrives
        // asynchronously.
        waitFor(() -> text(activity, R.id.tv_bill_name).equals("红烧狮子头"));
        advance(100);
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recyc_ingredient)).getChildCount());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyc_step)).getChildCount());
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.recyc_mulu)).getAdapter().getItemCount());
        // Java evaluates the left call first, so the page scrolls to entry 2 and then back up to
        // entry 1; each call returns the offset after its own tap.
        assertTrue(scrollThroughContents(activity, 2) > scrollThroughContents(activity, 1));

        activity.findViewById(R.id.tv_collect).performClick();
        assertTrue(latestPopup().isShowing());
    }

    @Test
    public void unknownIdShowsTheFailureToastAndNothingToCollect() {
        UserUtil.login("13800000000", "pw");
        SharedPreferencesUtil.setParam("isVip", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillDetailsByIdActivity.class).putExtra("id", 99999);
        BillDetailsByIdActivity activity = Robolectric.buildActivity(BillDetailsByIdActivity.class, intent).setup().get();
        // The closing of the request is marked by the failure toast.
        waitFor(() -> "请求数据失败".equals(ShadowToast.getTextOfLatestToast()));
        // The name stays empty, and even with VIP a tap on collect opens no popup.
        assertEquals("", text(activity, R.id.tv_bill_name));
        activity.findViewById(R.id.tv_collect).performClick();
        assertNull(latestPopup());
    }
}
