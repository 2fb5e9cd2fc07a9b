/*
 * Tests the collect-into-menu popup on the list-based and id-based recipe screens, with a
 * signed-in VIP user set up before each test. The static helpers are shared with other menu tests.
 * storeMenu inserts a menu, storedMenus rereads every menu, popupMenuList returns the latest
 * popup's menu list, and tapRow clicks a row with the main looper idled around the click. Each
 * test taps menus in the popup, then checks the toast, the recipe rows stored under the menu's id,
 * and the menu's count and cover slots. The first empty cover slot takes the recipe's image; when
 * all four are filled, only the count rises.
 */
package com.peldevik.billoffare.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.peldevik.billoffare.AppTest;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.model.bean.BillByClassidBean;
import com.peldevik.billoffare.model.bean.RecycCollectMenuBean;
import com.peldevik.billoffare.model.bean.RecycMenuDetailsBean;
import com.peldevik.billoffare.model.collectMenuDaoUtil.CollectMenuDaoManager;
import com.peldevik.billoffare.model.collectMenuDaoUtil.CollectMenuDaoUtil;
import com.peldevik.billoffare.model.menuDetailsDaoUtil.MenuDetailsDaoUtil;
import com.peldevik.billoffare.ui.activity.BillDetailsActivity;
import com.peldevik.billoffare.ui.activity.BillDetailsByIdActivity;
import com.peldevik.billoffare.ui.activity.EditMenuActivity;
import com.xinqidian.adcommon.login.UserUtil;
import com.xinqidian.adcommon.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Collecting a recipe into a menu through showMenu (recipe page from a list) and showMenuById
 * (recipe page by id). Also holds the menu helpers of the other menu tests.
 */
public class PopOrDialogUtilsTest extends AppTest {
    /**
     * A two-recipe page parsed by Gson into BillByClassidBean; the intent's position 1 selects 红烧肉
     * (id 2, classid 303, b.png), which the first test's assertions expect.
     */
    private static final String PAGE = "{\"status\":0,\"result\":{\"num\":2,\"total\":2,\"list\":["
            + "{\"id\":1,\"classid\":302,\"name\":\"番茄炒蛋\",\"pic\":\"a.png\",\"material\":[],\"process\":[]},"
            + "{\"id\":2,\"classid\":303,\"name\":\"红烧肉\",\"pic\":\"b.png\",\"material\":[],\"process\":[]}]}}";

    /**
     * Created in vipUser before each test; queried by menu id to read the recipe rows collected
     * into that menu.
     */
    private MenuDetailsDaoUtil recipes;

    public static RecycCollectMenuBean storeMenu(String name, int num, String img1) {
        // Argument order follows the insert in showMenuByIdCollectsTheFetchedRecipe: id, four
        // cover images, name, count. The tests read getId() from the returned bean after the
        // insert.
        RecycCollectMenuBean menu = new RecycCollectMenuBean(null, img1, null, null, null, name, num);
        new CollectMenuDaoUtil(RuntimeEnvironment.getApplication()).insert(menu);
        return menu;
    }

    /** The stored menus, read from the file again rather than from the session's cache. */
    public static List<RecycCollectMenuBean> storedMenus() {
        // Clearing the session drops cached entities, so queryAll builds fresh beans from the
        // stored rows instead of returning objects the screen may hold.
        CollectMenuDaoManager.getInstance().getDaoSession().clear();
        return new CollectMenuDaoUtil(RuntimeEnvironment.getApplication()).queryAll();
    }

    /** The menu list of the popup shown last. */
    public static RecyclerView popupMenuList() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(R.id.recyc_menu);
    }

    public static void tapRow(RecyclerView list, int position) {
        // Idling first lets the adapter lay out its rows; otherwise
        // findViewHolderForAdapterPosition can return null and the click throws.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling after the click runs work it posted, so the toast and the stored rows exist
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void vipUser() {
        UserUtil.login("13800000000", "pw");
        // Sets the isVip preference, so each test runs as a VIP user.
        SharedPreferencesUtil.setParam("isVip", true);
        recipes = new MenuDetailsDaoUtil(RuntimeEnvironment.getApplication());
    }

    @Test
    public void showMenuCollectsOnceAndFillsTheNextCover() {
        RecycCollectMenuBean empty = storeMenu("早餐", 0, null);
        // Two starting states: 早餐 with count 0 and no cover, 晚餐 with count 1 and cover c.png.
        RecycCollectMenuBean started = storeMenu("晚餐", 1, "c.png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillDetailsActivity.class)
                .putExtra("data", new Gson().fromJson(PAGE, BillByClassidBean.class)).putExtra("position", 1);
        Activity activity = Robolectric.buildActivity(BillDetailsActivity.class, intent).setup().get();

        activity.findViewById(R.id.tv_collect).performClick();
        RecyclerView list = popupMenuList();
        assertEquals(2, list.getAdapter().getItemCount());
        tapRow(list, 0);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // The first tap collects into 晚餐; the second tap on the same row only shows the
        // already-collected toast.
        tapRow(list, 1);
        tapRow(list, 1);
        assertEquals("该菜谱已收藏", ShadowToast.getTextOfLatestToast());

        List<RecycMenuDetailsBean> collected = recipes.queryChildrenDataAccordField(started.getId());
        assertEquals(1, collected.size());
        assertEquals("红烧肉", collected.get(0).getName());
        assertEquals(303, collected.get(0).getClassid());
        assertEquals("b.png", collected.get(0).getImg_url());
        assertEquals(1, recipes.queryChildrenDataAccordField(empty.getId()).size());
        // Indexes follow insertion order: 0 is 早餐, 1 is 晚餐.
        List<RecycCollectMenuBean> menus = storedMenus();
        // 早餐 went from 0 to 1, and its empty first cover took b.png.
        assertEquals(1, menus.get(0).getMenu_num());
        assertEquals("b.png", menus.get(0).getImg_1());
        // 晚餐 went from 1 to 2; c.png stays in cover 1, b.png fills cover 2, and cover 3 remains
        // null.
        assertEquals(2, menus.get(1).getMenu_num());
        assertEquals("c.png", menus.get(1).getImg_1());
        assertEquals("b.png", menus.get(1).getImg_2());
        assertNull(menus.get(1).getImg_3());

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The add-menu button starts EditMenuActivity with add=true and closes the popup.
        popup.getContentView().findViewById(R.id.tv_add_menu).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditMenuActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("add", false));
        assertFalse(popup.isShowing());
    }

    @Test
    public void showMenuByIdCollectsTheFetchedRecipe() {
        RecycCollectMenuBean menu = storeMenu("早餐", 0, null);
        // A menu whose four cover slots are already filled, with count 4.
        new CollectMenuDaoUtil(RuntimeEnvironment.getApplication())
                .insert(new RecycCollectMenuBean(null, "1.png", "2.png", "3.png", "4.png", "夜宵", 4));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillDetailsByIdActivity.class).putExtra("id", 39357);
        Activity activity = Robolectric.buildActivity(BillDetailsByIdActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_bill_name);
        // The recipe is fetched by id, so the name check waits until the fetched name is shown.
        waitFor(() -> "黄金南瓜饺子".contentEquals(name.getText()));

        activity.findViewById(R.id.tv_collect).performClick();
        RecyclerView list = popupMenuList();
        tapRow(list, 0);
        // A repeat tap on the same menu stores nothing and shows the duplicate toast.
        tapRow(list, 0);
        assertEquals("该菜谱已收藏", ShadowToast.getTextOfLatestToast());
        List<RecycMenuDetailsBean> collected = recipes.queryChildrenDataAccordField(menu.getId());
        assertEquals(1, collected.size());
        assertEquals("黄金南瓜饺子", collected.get(0).getName());
        List<RecycCollectMenuBean> menus = storedMenus();
        assertEquals(1, menus.get(0).getMenu_num());
        // The cover comes from the fetched recipe's img_url, so it is compared with the stored row
        // rather than a fixed name.
        assertEquals(collected.get(0).getImg_url(), menus.get(0).getImg_1());

        // All four covers taken: only the count rises.
        tapRow(list, 1);
        menus = storedMenus();
        // 夜宵 went from 4 to 5, and its covers 1.png through 4.png are left unchanged.
        assertEquals(5, menus.get(1).getMenu_num());
        assertEquals("1.png", menus.get(1).getImg_1());
        assertEquals("4.png", menus.get(1).getImg_4());
    }
}
