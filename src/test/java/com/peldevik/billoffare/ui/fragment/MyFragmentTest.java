/*
 * Checks the mine tab, the third tab of MainActivity, with and without stored menus. Menus are put
 * into storage with storeMenu before the activity is built, so the list shows them when the tab
 * opens. Edits go through each row's more popup and a confirm dialog, and the results are read
 * back from both storage and the list. Intents are checked for the target screen and for the
 * position, add and title extras that each screen needs.
 */
package com.peldevik.billoffare.ui.fragment;

import static com.peldevik.billoffare.ui.fragment.FirstFragmentTest.row;
import static com.peldevik.billoffare.util.PopOrDialogUtilsTest.storeMenu;
import static com.peldevik.billoffare.util.PopOrDialogUtilsTest.storedMenus;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.peldevik.billoffare.AppTest;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.model.bean.RecycCollectMenuBean;
import com.peldevik.billoffare.ui.activity.EditMenuActivity;
import com.peldevik.billoffare.ui.activity.MainActivity;
import com.peldevik.billoffare.ui.activity.MenuDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The mine tab with the user's menus.
 */
public class MyFragmentTest extends AppTest {

    private static MainActivity openMineTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.tablayout)).getTabAt(2).select();
        return activity;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void tapInLatestPopup(int id) {
        // Assumes a popup has been shown and contains a view with this id; otherwise the lookup
        // fails.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    @Test
    public void signedOutWithoutMenus() {
        MainActivity activity = openMineTab();
        RecyclerView list = activity.findViewById(R.id.recyc_collect_menu);
        // With no menus, the list shows a single empty-state row.
        assertEquals("暂无数据", text(row(list, 0), R.id.tv_empty));
        // Signed out, the user name slot shows the sign-up text.
        assertEquals("注册/登录", text(activity.getWindow().getDecorView(), R.id.tv_user_name));

        activity.findViewById(R.id.tv_add_menu).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditMenuActivity.class.getName(), add.getComponent().getClassName());
        // Add passes add=true. Edit, below, passes false together with the menu's title and
        // position.
        assertTrue(add.getBooleanExtra("add", false));
    }

    @Test
    public void menusOpenEditAndDelete() {
        storeMenu("早餐", 2, null);
        storeMenu("晚餐", 3, null);
        MainActivity activity = openMineTab();
        RecyclerView list = activity.findViewById(R.id.recyc_collect_menu);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("晚餐", text(row(list, 1), R.id.tv_menu_name));
        assertEquals("菜谱·3", text(row(list, 1), R.id.tv_menu_num));

        row(list, 1).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(MenuDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The tapped row's index is passed on as the position extra.
        assertEquals(1, open.getIntExtra("position", -1));

        row(list, 1).findViewById(R.id.iv_more).performClick();
        tapInLatestPopup(R.id.tv_edit);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditMenuActivity.class.getName(), edit.getComponent().getClassName());
        assertFalse(edit.getBooleanExtra("add", true));
        assertEquals("晚餐", edit.getStringExtra("title"));
        assertEquals(1, edit.getIntExtra("position", -1));

        // Deleting row 0 targets 早餐, and nothing is removed until the dialog is confirmed.
        row(list, 0).findViewById(R.id.iv_more).performClick();
        tapInLatestPopup(R.id.tv_delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.tv_confirm).performClick();
        // Storage keeps only 晚餐.
        List<RecycCollectMenuBean> left = storedMenus();
        assertEquals(1, left.size());
        assertEquals("晚餐", left.get(0).getMenu_name());
        // The list updates in place, so 晚餐 moves up to row 0.
        assertEquals("晚餐", text(row(list, 0), R.id.tv_menu_name));
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
