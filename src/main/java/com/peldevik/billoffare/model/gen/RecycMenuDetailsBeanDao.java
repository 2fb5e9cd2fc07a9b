/*
 * Maps RecycMenuDetailsBean objects to rows of the RECYC_MENU_DETAILS_BEAN SQLite table through
 * greenDAO's AbstractDao, keyed by the Long _id column. The Properties ordinals set the column
 * order that createTable declares. bindValues writes at statement index ordinal + 1 and readEntity
 * reads at cursor offset + ordinal, so all three must change together. The base class calls these
 * hooks on insert, update and load, and writes the new row id back into the entity after an
 * insert. Child rows link to a parent through MENU_ID, which the cached relationship query filters
 * on.
 */
package com.peldevik.billoffare.model.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.peldevik.billoffare.model.bean.RecycMenuDetailsBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "RECYC_MENU_DETAILS_BEAN".
 */
public class RecycMenuDetailsBeanDao extends AbstractDao<RecycMenuDetailsBean, Long> {

    public static final String TABLENAME = "RECYC_MENU_DETAILS_BEAN";

    /**
     * Properties of entity RecycMenuDetailsBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MenuId = new Property(1, Long.class, "menuId", false, "MENU_ID");
        public final static Property Classid = new Property(2, int.class, "classid", false, "CLASSID");
        public final static Property Img_url = new Property(3, String.class, "img_url", false, "IMG_URL");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property IsCheckShow = new Property(5, boolean.class, "isCheckShow", false, "IS_CHECK_SHOW");
    }

    /**
     * Built on first use by the relationship query method and then reused for every parent lookup;
     * building it is guarded by this DAO's monitor.
     */
    private Query<RecycMenuDetailsBean> recycCollectMenuBean_MenuDetailsBeansQuery;

    public RecycMenuDetailsBeanDao(DaoConfig config) {
        super(config);
    }
    
    public RecycMenuDetailsBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is AUTOINCREMENT, so inserting with a null id lets SQLite assign one; CLASSID and
        // IS_CHECK_SHOW are NOT NULL because they come from primitive fields that always have a
        // value.
        db.execSQL("CREATE TABLE " + constraint + "\"RECYC_MENU_DETAILS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MENU_ID\" INTEGER," + // 1: menuId
                "\"CLASSID\" INTEGER NOT NULL ," + // 2: classid
                "\"IMG_URL\" TEXT," + // 3: img_url
                "\"NAME\" TEXT," + // 4: name
                "\"IS_CHECK_SHOW\" INTEGER NOT NULL );"); // 5: isCheckShow
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECYC_MENU_DETAILS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecycMenuDetailsBean entity) {
        // The statement is reused, and a null field is simply not bound, so clearing first makes
        // an unbound parameter NULL instead of leaving the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Statement indexes are 1-based, one above the Properties ordinal of the same column.
            stmt.bindLong(1, id);
        }
 
        Long menuId = entity.getMenuId();
        if (menuId != null) {
            stmt.bindLong(2, menuId);
        }
        stmt.bindLong(3, entity.getClassid());
 
        String img_url = entity.getImg_url();
        if (img_url != null) {
            stmt.bindString(4, img_url);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        // The boolean is stored as 1 or 0, and readEntity turns any nonzero value back into true.
        stmt.bindLong(6, entity.getIsCheckShow() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RecycMenuDetailsBean entity) {
        // Same binding as the DatabaseStatement overload but for the platform SQLiteStatement
        // type; the two must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long menuId = entity.getMenuId();
        if (menuId != null) {
            stmt.bindLong(2, menuId);
        }
        stmt.bindLong(3, entity.getClassid());
 
        String img_url = entity.getImg_url();
        if (img_url != null) {
            stmt.bindString(4, img_url);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
        stmt.bindLong(6, entity.getIsCheckShow() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, which may start at any offset in a
        // joined cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RecycMenuDetailsBean readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull so SQL NULL becomes Java null; classid is read
        // without a check because its column is NOT NULL.
        RecycMenuDetailsBean entity = new RecycMenuDetailsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // menuId
            cursor.getInt(offset + 2), // classid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // img_url
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.getShort(offset + 5) != 0 // isCheckShow
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RecycMenuDetailsBean entity, int offset) {
        // Refreshes an existing instance in place, using the same column offsets as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMenuId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setClassid(cursor.getInt(offset + 2));
        entity.setImg_url(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsCheckShow(cursor.getShort(offset + 5) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RecycMenuDetailsBean entity, long rowId) {
        // Stores the id SQLite assigned in the entity, so a later update or delete by key finds
        // the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RecycMenuDetailsBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RecycMenuDetailsBean entity) {
        // Unlike getKey this does not accept a null entity; a null id means the entity has not
        // been inserted yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update and refresh on these entities.
        return true;
    }
    
    /** Internal query to resolve the "menuDetailsBeans" to-many relationship of RecycCollectMenuBean. */
    public List<RecycMenuDetailsBean> _queryRecycCollectMenuBean_MenuDetailsBeans(Long menuId) {
        // The lock covers only building the shared query, so two threads cannot build it at the
        // same time.
        synchronized (this) {
            if (recycCollectMenuBean_MenuDetailsBeansQuery == null) {
                QueryBuilder<RecycMenuDetailsBean> queryBuilder = queryBuilder();
                // The null is a placeholder for parameter 0; the real menu id is set on each call.
                queryBuilder.where(Properties.MenuId.eq(null));
                recycCollectMenuBean_MenuDetailsBeansQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy of the query, so setting the parameter
        // here does not disturb a query running on another thread. Example: calling with menuId 7
        // lists every row whose MENU_ID is 7.
        Query<RecycMenuDetailsBean> query = recycCollectMenuBean_MenuDetailsBeansQuery.forCurrentThread();
        query.setParameter(0, menuId);
        return query.list();
    }

}
