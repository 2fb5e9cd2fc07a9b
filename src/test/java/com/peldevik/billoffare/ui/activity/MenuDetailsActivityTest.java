/*
 * Stores a lunch menu with three recipes and an empty dinner menu directly in the local database.
 * It then opens lunch's detail page at position 0 and walks through manage mode. Rows are selected
 * by tapping once the manage button shows the checkboxes, and the bottom bar counts the selection.
 * Moving adds the selected recipes to the menu chosen in the popup list and updates that menu's
 * count and cover images. Removing deletes them from lunch and shrinks its count and images. Each
 * step uses the state the one before left, so the order matters.
 */
package com.peldevik.billoffare.ui.activity;

import static com.peldevik.billoffare.util.PopOrDialogUtilsTest.popupMenuList;
import static com.peldevik.billoffare.util.PopOrDialogUtilsTest.storeMenu;
import static com.peldevik.billoffare.util.PopOrDialogUtilsTest.storedMenus;
import static com.peldevik.billoffare.util.PopOrDialogUtilsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldevik.billoffare.AppTest;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.model.bean.RecycCollectMenuBean;
import com.peldevik.billoffare.model.bean.RecycMenuDetailsBean;
import com.peldevik.billoffare.model.collectMenuDaoUtil.CollectMenuDaoUtil;
import com.peldevik.billoffare.model.menuDetailsDaoUtil.MenuDetailsDaoUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu's recipes, manage mode, selecting, moving to another menu and removing.
 */
public class MenuDetailsActivityTest extends AppTest {

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * The looper is idled first, so rows rebound after a mode or data change show the current
     * checkbox state.
     */
    private static CheckBox checkbox(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.checkbox);
    }

    private static List<String> names(List<RecycMenuDetailsBean> recipes) {
        List<String> names = new ArrayList<>();
        for (RecycMenuDetailsBean recipe : recipes) {
            names.add(recipe.getName());
        }
        return names;
    }

    @Test
    public void manageSelectMoveAndRemove() {
        MenuDetailsDaoUtil recipes = new MenuDetailsDaoUtil(RuntimeEnvironment.getApplication());
        // storeMenu's third argument sets the first cover image. The other two images are set here
        // and saved with update, so lunch has p1, p2 and p3.
        RecycCollectMenuBean lunch = storeMenu("午餐", 3, "p1");
        lunch.setImg_2("p2");
        lunch.setImg_3("p3");
        new CollectMenuDaoUtil(RuntimeEnvironment.getApplication()).update(lunch);
        RecycCollectMenuBean dinner = storeMenu("晚餐", 0, null);
        String[] dishes = {"番茄炒蛋", "红烧肉", "米饭"};
        for (int i = 0; i < dishes.length; i++) {
            // Each recipe is linked to lunch by its id and gets image p1 to p3 to match its index;
            // the other arguments are the same for all three.
            recipes.insert(new RecycMenuDetailsBean(null, lunch.getId(), 302, "p" + (i + 1), dishes[i], false));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuDetailsActivity.class).putExtra("position", 0);
        MenuDetailsActivity activity = Robolectric.buildActivity(MenuDetailsActivity.class, intent).setup().get();
        assertEquals("午餐", text(activity.findViewById(R.id.tv_name)));
        assertEquals("菜谱·3", text(activity.findViewById(R.id.tv_num)));
        RecyclerView list = activity.findViewById(R.id.recyc_menu_detail);
        assertEquals(3, list.getAdapter().getItemCount());
        // The first child of the bottom bar is the selection count label.
        View selected = ((ViewGroup) activity.findViewById(R.id.rll_bottom)).getChildAt(0);

        // Outside manage mode a tap selects nothing, and the checkboxes stay hidden.
        tapRow(list, 0);
        assertEquals(View.GONE, checkbox(list, 0).getVisibility());
        ArrayList<View> manage = new ArrayList<>();
        // The manage button is found by its text across the window, not by an id.
        activity.getWindow().getDecorView().findViewsWithText(manage, "管理", View.FIND_VIEWS_WITH_TEXT);
        manage.get(0).performClick();
        assertEquals(View.VISIBLE, checkbox(list, 2).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rll_bottom).getVisibility());
        assertEquals("已选中 0 道菜谱", text(selected));
        tapRow(list, 0);
        // Rows 0 and 2 select 番茄炒蛋 and 米饭, so the count reads 2.
        tapRow(list, 2);
        assertEquals("已选中 2 道菜谱", text(selected));

        activity.findViewById(R.id.tv_move).performClick();
        // Row 1 of the menu popup is dinner, the second stored menu.
        tapRow(popupMenuList(), 1);
        assertEquals("成功添加至晚餐", text(ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)));
        assertEquals(List.of("番茄炒蛋", "米饭"), names(recipes.queryChildrenDataAccordField(dinner.getId())));
        RecycCollectMenuBean moved = storedMenus().get(1);
        // Dinner's count becomes 2, and its first two images come from the moved recipes in order:
        // p1 and p3.
        assertEquals(2, moved.getMenu_num());
        assertEquals("p1", moved.getImg_1());
        assertEquals("p3", moved.getImg_2());

        // Remove acts on the selection still held after the move.
        activity.findViewById(R.id.tv_remove).performClick();
        assertEquals(List.of("红烧肉"), names(recipes.queryChildrenDataAccordField(lunch.getId())));
        assertEquals(1, list.getAdapter().getItemCount());
        // After the remove the remaining row is unchecked, and the label below returns to 0
        // selected.
        assertFalse(checkbox(list, 0).isChecked());
        assertEquals("菜谱·1", text(activity.findViewById(R.id.tv_num)));
        assertEquals("已选中 0 道菜谱", text(selected));
        RecycCollectMenuBean kept = storedMenus().get(0);
        // Lunch's count drops to 1, and its second and third images are cleared to null.
        assertEquals(1, kept.getMenu_num());
        assertNull(kept.getImg_2());
        assertNull(kept.getImg_3());
    }
}
