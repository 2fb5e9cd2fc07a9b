/*
 * Wraps the RecycMenuDetailsBean DAO, taken from the session of the MenuDetailsDaoManager
 * singleton, with insert, update, delete and query helpers. Most write helpers return a success
 * boolean and turn an exception into false after printing its stack trace. The query helpers and
 * insert let exceptions propagate. The constructor initializes the manager with a context before
 * any helper reaches the session.
 */
package com.peldevik.billoffare.model.menuDetailsDaoUtil;

import android.content.Context;
import android.util.Log;

import com.peldevik.billoffare.model.bean.RecycMenuDetailsBean;
import com.peldevik.billoffare.model.gen.RecycMenuDetailsBeanDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * 功能描述：增删改查工具类，数据库操作
 **/

public class MenuDetailsDaoUtil {
    private static final String TAG = MenuDetailsDaoUtil.class.getSimpleName();
    private MenuDetailsDaoManager mManager;

    public MenuDetailsDaoUtil(Context context) {
        // init runs on every construction, with whatever context the caller passes.
        mManager = MenuDetailsDaoManager.getInstance();
        mManager.init(context);
    }

    /**
     * 插入一条记录
     */
    public boolean insert(RecycMenuDetailsBean bean) {
        // greenDAO's insert returns the new row id, and -1 is taken as failure; an exception here
        // is not caught.
        boolean flag =  mManager.getDaoSession().getRecycMenuDetailsBeanDao().insert(bean) == -1 ? false : true;
        Log.i(TAG, "insert bean :" + flag + "-->" + bean.toString());
        return flag;
    }

    /**
     * 插入多条数据，在事务中操作
     */

    public boolean insertMult(final List<RecycMenuDetailsBean> beans) {
        boolean flag = false;
        try {
            // All inserts run in one transaction, so if any one throws, none of the batch is kept
            // and the method returns false.
            mManager.getDaoSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (RecycMenuDetailsBean bean : beans) {
                        // insertOrReplace overwrites a row whose _id already exists instead of
                        // failing on the duplicate key.
                        mManager.getDaoSession().getRecycMenuDetailsBeanDao().insertOrReplace(bean);
                    }
                }
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 修改一条数据
     */
    public boolean update(RecycMenuDetailsBean bean) {
        boolean flag = false;
        try {
            // The row is matched by the bean's id, so the bean must already carry one.
            mManager.getDaoSession().getRecycMenuDetailsBeanDao().update(bean);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 删除单条记录
     */
    public boolean delete(RecycMenuDetailsBean bean) {
        boolean flag = false;
        try {
            //按照id删除
            mManager.getDaoSession().getRecycMenuDetailsBeanDao().delete(bean);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 删除所有记录
     */
    public boolean deleteAll() {
        boolean flag = false;
        try {
            mManager.getDaoSession().getRecycMenuDetailsBeanDao().deleteAll();
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 查询所有记录
     */
    public List<RecycMenuDetailsBean> queryAll() {
        return mManager.getDaoSession().getRecycMenuDetailsBeanDao().loadAll();
    }

    /**
     * 根据主键id查询记录
     */
    public RecycMenuDetailsBean queryById(long key) {
        // Returns null when no row has this key.
        return mManager.getDaoSession().getRecycMenuDetailsBeanDao().load(key);
    }

    /**
     * 查询menuId等于给定值的记录列表
     */
    public List<RecycMenuDetailsBean> queryChildrenDataAccordField( Long menuId) {
        // Exact match on MENU_ID, giving the details that belong to one parent menu.
        List<RecycMenuDetailsBean> list = mManager.getDaoSession().getRecycMenuDetailsBeanDao().queryBuilder()
                .where(RecycMenuDetailsBeanDao.Properties.MenuId.eq(menuId))
                .list();
        Log.i(TAG, "queryChildrenDataAccordField: list::"+list);
        return list;
    }

    /**
     * 用原生sql语句查询
     */
    public List<RecycMenuDetailsBean> queryByNativeSql(String sql, String[] conditions) {
        // greenDAO appends sql after its own SELECT ... FROM clause, so it must be the rest of the
        // statement, such as a WHERE clause, with each ? filled from conditions in order.
        return mManager.getDaoSession().queryRaw(RecycMenuDetailsBean.class, sql, conditions);
    }

    /**
     * 用queryBuilder查询
     */
    public List<RecycMenuDetailsBean> queryByQueryBuilder(long id) {
        QueryBuilder<RecycMenuDetailsBean> queryBuilder = mManager.getDaoSession().queryBuilder(RecycMenuDetailsBean.class);
        // Id is the primary key, so the list holds at most one bean.
        return queryBuilder.where(RecycMenuDetailsBeanDao.Properties.Id.eq(id)).list();
    }
}
