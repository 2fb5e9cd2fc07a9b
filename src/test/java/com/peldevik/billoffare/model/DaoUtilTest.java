/*
 * Exercises the menu util and the recipe util against the app's database file. menu and recipe
 * build beans with no id, so the store assigns the keys; recipe links to a menu through menuId.
 * The first test shows that a batch containing null stores nothing and that a whole batch then
 * stores every row. The second shows that insert fills in ids and that a menu's recipes come back
 * in insert order. It also shows that unsaved beans can be neither updated nor deleted, and that
 * changes survive a cleared session cache.
 */
package com.peldevik.billoffare.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.peldevik.billoffare.AppTest;
import com.peldevik.billoffare.model.bean.RecycCollectMenuBean;
import com.peldevik.billoffare.model.bean.RecycMenuDetailsBean;
import com.peldevik.billoffare.model.collectMenuDaoUtil.CollectMenuDaoManager;
import com.peldevik.billoffare.model.collectMenuDaoUtil.CollectMenuDaoUtil;
import com.peldevik.billoffare.model.menuDetailsDaoUtil.MenuDetailsDaoUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * The two DAO utils on the app's SQLite file, with the rules their comments state.
 */
public class DaoUtilTest extends AppTest {

    private static RecycCollectMenuBean menu(String name) {
        return new RecycCollectMenuBean(null, null, null, null, null, name, 0);
    }

    private static RecycMenuDetailsBean recipe(Long menuId, String name) {
        return new RecycMenuDetailsBean(null, menuId, 302, null, name, false);
    }

    @Test
    public void insertMultIsAllOrNothing() {
        Context context = RuntimeEnvironment.getApplication();
        CollectMenuDaoUtil menus = new CollectMenuDaoUtil(context);
        MenuDetailsDaoUtil recipes = new MenuDetailsDaoUtil(context);
        // The null second entry makes the whole batch fail.
        assertFalse(menus.insertMult(Arrays.asList(menu("早餐"), null)));
        // Even the valid first menu was not kept, so the batch rolled back as a whole.
        assertTrue(menus.queryAll().isEmpty());
        assertTrue(menus.insertMult(Arrays.asList(menu("早餐"), menu("晚餐"))));
        assertEquals(2, menus.queryAll().size());

        // The key assigned to a stored menu is used to link the recipes below.
        Long menuId = menus.queryAll().get(0).getId();
        assertFalse(recipes.insertMult(Arrays.asList(recipe(menuId, "豆浆"), null)));
        // As with menus, a batch with null stores none of its recipes.
        assertTrue(recipes.queryAll().isEmpty());
        assertTrue(recipes.insertMult(Arrays.asList(recipe(menuId, "豆浆"), recipe(menuId, "油条"))));
        assertEquals(2, recipes.queryAll().size());
        // Both utils wrote to the app's database file of this name.
        assertTrue(context.getDatabasePath("billoffare.db").isFile());
    }

    @Test
    public void updateDeleteAndTheRecipesOfAMenu() {
        CollectMenuDaoUtil menus = new CollectMenuDaoUtil(RuntimeEnvironment.getApplication());
        MenuDetailsDaoUtil recipes = new MenuDetailsDaoUtil(RuntimeEnvironment.getApplication());
        RecycCollectMenuBean breakfast = menu("早餐");
        RecycCollectMenuBean dinner = menu("晚餐");
        // insert fills in the bean's id, which the recipe lines below read back.
        assertTrue(menus.insert(breakfast));
        assertTrue(menus.insert(dinner));
        assertTrue(recipes.insert(recipe(breakfast.getId(), "豆浆")));
        assertTrue(recipes.insert(recipe(dinner.getId(), "红烧肉")));
        assertTrue(recipes.insert(recipe(dinner.getId(), "米饭")));
        // Queried by dinner's id: only dinner's two recipes, in the order they were inserted.
        List<RecycMenuDetailsBean> children = recipes.queryChildrenDataAccordField(dinner.getId());
        assertEquals(2, children.size());
        assertEquals("红烧肉", children.get(0).getName());
        assertEquals("米饭", children.get(1).getName());
        // The menu bean's own list of recipes gives the same two.
        assertEquals(2, dinner.getMenuDetailsBeans().size());

        // never stored, so without a key: update and delete fail
        assertFalse(menus.update(menu("午餐")));
        // An unsaved bean has no key to match a row, so update and delete both report false.
        assertFalse(menus.delete(menu("午餐")));
        assertFalse(recipes.update(recipe(dinner.getId(), "汤")));
        assertFalse(recipes.delete(recipe(dinner.getId(), "汤")));

        dinner.setMenu_name("夜宵");
        dinner.setMenu_num(2);
        // The renamed, renumbered menu is written over its stored row.
        assertTrue(menus.update(dinner));
        assertTrue(recipes.delete(children.get(0)));
        assertTrue(menus.delete(breakfast));
        // Drops the session's cached entities so the queries below read back the stored rows
        // rather than the same objects in memory.
        CollectMenuDaoManager.getInstance().getDaoSession().clear();
        List<RecycCollectMenuBean> left = menus.queryAll();
        assertEquals(1, left.size());
        assertEquals("夜宵", left.get(0).getMenu_name());
        assertEquals(2, left.get(0).getMenu_num());
        // Dinner keeps one recipe after 红烧肉, the first child, was deleted.
        assertEquals(1, recipes.queryChildrenDataAccordField(dinner.getId()).size());
    }
}
