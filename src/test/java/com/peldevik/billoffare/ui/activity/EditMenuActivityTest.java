/*
 * Exercises the menu name editor in its two modes, chosen by the add boolean extra: creating a
 * menu, and renaming the menu at a given position. The save helper types a name, taps confirm and
 * idles the main looper. Results are read back from the menu store through storedMenus from the
 * popup tests. A blank name must leave storage untouched and keep the screen open, while a valid
 * save finishes the activity.
 */
package com.peldevik.billoffare.ui.activity;

import static com.peldevik.billoffare.util.PopOrDialogUtilsTest.storeMenu;
import static com.peldevik.billoffare.util.PopOrDialogUtilsTest.storedMenus;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.peldevik.billoffare.AppTest;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.model.bean.RecycCollectMenuBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * Naming a new menu or renaming one.
 */
public class EditMenuActivityTest extends AppTest {

    private static EditMenuActivity start(Intent intent) {
        return Robolectric.buildActivity(EditMenuActivity.class, intent).setup().get();
    }

    private static String title(EditMenuActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    private static void save(EditMenuActivity activity, String name) {
        ((EditText) activity.findViewById(R.id.edit_menu_name)).setText(name);
        activity.findViewById(R.id.tv_confirm).performClick();
        // Idling the looper lets any work posted by the confirm click run before the test reads
        // storage or the finishing state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addsANamedMenuAndRefusesABlankName() {
        EditMenuActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), EditMenuActivity.class).putExtra("add", true));
        assertEquals("新增菜单", title(activity));
        // Two spaces count as blank: the toast appears, nothing is stored and the screen stays
        // open.
        save(activity, "  ");
        assertEquals("请先输入菜单名称", ShadowToast.getTextOfLatestToast());
        assertTrue(storedMenus().isEmpty());
        assertFalse(activity.isFinishing());

        save(activity, "早餐");
        List<RecycCollectMenuBean> menus = storedMenus();
        assertEquals(1, menus.size());
        assertEquals("早餐", menus.get(0).getMenu_name());
        // A new menu starts with a recipe count of zero.
        assertEquals(0, menus.get(0).getMenu_num());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void renamesTheMenuAtItsPosition() {
        // Two menus are stored, so position 1 is the second one; its count of 2 must survive the
        // rename.
        storeMenu("早餐", 2, null);
        storeMenu("晚餐", 2, null);
        EditMenuActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), EditMenuActivity.class)
                .putExtra("add", false).putExtra("title", "晚餐").putExtra("position", 1));
        assertEquals("编辑菜单", title(activity));
        // Half a second of looper time passes before the field is read, so the prefilled title has
        // time to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("晚餐", ((EditText) activity.findViewById(R.id.edit_menu_name)).getText().toString());

        save(activity, "夜宵");
        List<RecycCollectMenuBean> menus = storedMenus();
        // Only the entry at position 1 changes; the first menu keeps its name.
        assertEquals("早餐", menus.get(0).getMenu_name());
        assertEquals("夜宵", menus.get(1).getMenu_name());
        assertEquals(2, menus.get(1).getMenu_num());
        assertTrue(activity.isFinishing());
    }
}
