/*
 * Builds one DAO per entity type from cloned configurations and registers each under its entity
 * class, so the session can route calls to the right DAO. The IdentityScopeType passed in decides
 * how each DAO caches loaded entities, and clear() empties those caches.
 */
package com.peldevik.billoffare.model.gen;

import com.peldevik.billoffare.model.bean.RecycCollectMenuBean;
import com.peldevik.billoffare.model.bean.RecycMenuDetailsBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig recycCollectMenuBeanDaoConfig;
    private final DaoConfig recycMenuDetailsBeanDaoConfig;

    private final RecycCollectMenuBeanDao recycCollectMenuBeanDao;
    private final RecycMenuDetailsBeanDao recycMenuDetailsBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity scope, so two sessions built from the same
        // config map do not share cached entities.
        recycCollectMenuBeanDaoConfig = daoConfigMap.get(RecycCollectMenuBeanDao.class).clone();
        recycCollectMenuBeanDaoConfig.initIdentityScope(type);

        recycMenuDetailsBeanDaoConfig = daoConfigMap.get(RecycMenuDetailsBeanDao.class).clone();
        recycMenuDetailsBeanDaoConfig.initIdentityScope(type);

        recycCollectMenuBeanDao = new RecycCollectMenuBeanDao(recycCollectMenuBeanDaoConfig, this);
        recycMenuDetailsBeanDao = new RecycMenuDetailsBeanDao(recycMenuDetailsBeanDaoConfig, this);

        registerDao(RecycCollectMenuBean.class, recycCollectMenuBeanDao);
        registerDao(RecycMenuDetailsBean.class, recycMenuDetailsBeanDao);
    }
    
    /**
     * After this call, loading a row that was already seen yields a new object instead of the
     * cached instance.
     */
    public void clear() {
        recycCollectMenuBeanDaoConfig.clearIdentityScope();
        recycMenuDetailsBeanDaoConfig.clearIdentityScope();
    }

    public RecycCollectMenuBeanDao getRecycCollectMenuBeanDao() {
        return recycCollectMenuBeanDao;
    }

    public RecycMenuDetailsBeanDao getRecycMenuDetailsBeanDao() {
        return recycMenuDetailsBeanDao;
    }

}
