package com.peldevik.billoffare.model.collectMenuDaoUtil;

import android.content.Context;

import com.peldevik.billoffare.model.gen.DaoMaster;
import com.peldevik.billoffare.model.gen.DaoSession;

/**
 * Opens the app's database file, billoffare.db, and holds its one session. MenuDetailsDaoManager
 * hands out this same session, so a menu and its recipes live in one database.
 */
public class CollectMenuDaoManager {

    private static final String DB_NAME = "billoffare.db";

    private static final CollectMenuDaoManager INSTANCE = new CollectMenuDaoManager();

    private Context context;
    private DaoSession daoSession;

    public static CollectMenuDaoManager getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the database on the first call; later calls from the same application keep the open
     * session. A new application (each Robolectric test starts one) opens its own database.
     */
    public synchronized void init(Context context) {
        Context appContext = context.getApplicationContext();
        if (daoSession == null || this.context != appContext) {
            this.context = appContext;
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(appContext, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
