package com.peldevik.billoffare.model.menuDetailsDaoUtil;

import android.content.Context;

import com.peldevik.billoffare.model.collectMenuDaoUtil.CollectMenuDaoManager;
import com.peldevik.billoffare.model.gen.DaoSession;

/**
 * The recipes of the menus live in the menus' database: this manager opens it through
 * CollectMenuDaoManager and hands out the same session.
 */
public class MenuDetailsDaoManager {

    private static final MenuDetailsDaoManager INSTANCE = new MenuDetailsDaoManager();

    public static MenuDetailsDaoManager getInstance() {
        return INSTANCE;
    }

    /**
     * Safe to call again; see CollectMenuDaoManager.init.
     */
    public void init(Context context) {
        CollectMenuDaoManager.getInstance().init(context);
    }

    public DaoSession getDaoSession() {
        return CollectMenuDaoManager.getInstance().getDaoSession();
    }
}
