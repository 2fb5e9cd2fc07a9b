/*
 * Provides insert, update, delete and query operations on the collected-menu table through the
 * DaoSession of a shared CollectMenuDaoManager. The constructor must run before any method,
 * because it initialises that manager with a Context. Every method then fetches the DAO from the
 * session afresh. The writers other than insert catch exceptions and report failure as false.
 */
package com.peldevik.billoffare.model.collectMenuDaoUtil;

import android.content.Context;
import android.util.Log;

import com.peldevik.billoffare.model.bean.RecycCollectMenuBean;
import com.peldevik.billoffare.model.bean.RecycMenuDetailsBean;
import com.peldevik.billoffare.model.gen.RecycCollectMenuBeanDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * RecycCollectMenuBean表的 增删改查 操作管理者
 */
public class CollectMenuDaoUtil {

    private static final String TAG = CollectMenuDaoUtil.class.getSimpleName();

    /**
     * Comes from CollectMenuDaoManager.getInstance(), so all instances of this class share one
     * manager and its session.
     */
    private CollectMenuDaoManager mManager = CollectMenuDaoManager.getInstance();

    public CollectMenuDaoUtil(Context context) {
        mManager.init(context);
    }

    /**
     * 插入一条记录，表里面要没有与之相同的记录
     *
     * @param bean
     * @return 插入成功返回true，否则返回false
     */
    public boolean insert(RecycCollectMenuBean bean) {
        boolean flag = false;
        // The DAO returns the new row id, and -1 maps to false. Exceptions here, such as a
        // primary-key clash, are not caught and reach the caller.
        flag = mManager.getDaoSession().getRecycCollectMenuBeanDao().insert(bean) == -1 ? false : true;
        Log.i(TAG, "insert bean :" + flag + "-->" + bean.toString());
        return flag;
    }

    /**
     * 插入多条记录，已存在的记录会被替换
     *
     * @param beans
     */
    public boolean insertMult(final List<RecycCollectMenuBean> beans) {
        boolean flag = false;
        try {
            // runInTx runs the loop in one transaction. If any insertOrReplace throws, the
            // exception leaves runInTx, the transaction is not committed and the catch returns
            // false. An empty list writes nothing and returns true.
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (RecycCollectMenuBean bean : beans) {
                        // insertOrReplace：存在就替换，不存在就插入
                        mManager.getDaoSession().getRecycCollectMenuBeanDao().insertOrReplace(bean);
                    }
                }
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * 修改一条数据
     *
     * @param bean
     */
    public boolean update(RecycCollectMenuBean bean) {
        boolean flag = false;
        try {
            // Matches the row by the bean's primary key. A bean without an id makes greenDAO
            // throw, which becomes false.
            mManager.getDaoSession().getRecycCollectMenuBeanDao().update(bean);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * 删除单条记录
     *
     * @param bean
     */
    public boolean delete(RecycCollectMenuBean bean) {
        boolean flag = false;
        try {
            //按照id删除
            mManager.getDaoSession().getRecycCollectMenuBeanDao().delete(bean);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * 删除所有记录
     */
    public boolean deleteAll() {
        boolean flag = false;
        try {
            // Removes every row of this table only, through this one DAO.
            mManager.getDaoSession().getRecycCollectMenuBeanDao().deleteAll();
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * 查询所有记录
     */
    public List<RecycCollectMenuBean> queryAll() {
        return mManager.getDaoSession().getRecycCollectMenuBeanDao().loadAll();
    }

    /**
     * 根据主键id查询记录
     *
     * @param key
     */
    public RecycCollectMenuBean queryById(long key) {
        // Returns null when no row has that key.
        return mManager.getDaoSession().getRecycCollectMenuBeanDao().load(key);
    }

    /**
     * 使用native sql进行查询操作
     */
    public List<RecycCollectMenuBean> queryByNativeSql(String sql, String[] conditions) {
        // greenDAO appends sql after its own SELECT of all columns FROM RECYC_COLLECT_MENU_BEAN T,
        // so pass only the trailing clause. For example, use "WHERE T.MENU_NAME = ?" with
        // conditions {"soup"}.
        return mManager.getDaoSession().getRecycCollectMenuBeanDao().queryRaw(sql, conditions);
    }

    /**
     * 使用queryBuilder进行查询
     */
    public List<RecycCollectMenuBean> queryByQueryBuilder(long id) {
        QueryBuilder<RecycCollectMenuBean> queryBuilder = mManager.getDaoSession().getRecycCollectMenuBeanDao().queryBuilder();
        // Because Id is the primary key, the list holds at most one bean or is empty.
        return queryBuilder.where(RecycCollectMenuBeanDao.Properties.Id.eq(id)).list();
    }

    /**
     * 打印每条记录下的所有子记录
     */
    public void queryAllChildrenForParent() {
        List<RecycCollectMenuBean> parentDetailsBeanList = mManager.getDaoSession().getRecycCollectMenuBeanDao().queryBuilder().list();
        for (RecycCollectMenuBean parentDetailsBean : parentDetailsBeanList) {
            //获取这个parent下面所有的children
            List<RecycMenuDetailsBean> childrenBeanList = parentDetailsBean.getMenuDetailsBeans();
            Log.i(TAG, "queryChildrenForParentId: childrenBeanList:::" + childrenBeanList);
        }
    }

}
