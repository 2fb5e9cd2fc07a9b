/*
 * Maps RecycCollectMenuBean to the RECYC_COLLECT_MENU_BEAN table for greenDAO. It creates and
 * drops the table, binds an entity's fields to statement parameters, and builds or refills
 * entities from cursor rows. The Properties ordinals fix the column order, and bindValues, both
 * readEntity methods and createTable must all follow it. Entities attached through this DAO
 * receive its DaoSession.
 */
package com.peldevik.billoffare.model.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.peldevik.billoffare.model.bean.RecycCollectMenuBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "RECYC_COLLECT_MENU_BEAN".
*/
public class RecycCollectMenuBeanDao extends AbstractDao<RecycCollectMenuBean, Long> {

    public static final String TABLENAME = "RECYC_COLLECT_MENU_BEAN";

    /**
     * Properties of entity RecycCollectMenuBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal is the cursor offset and the ordinal plus one is the bind index. For
         * example, Menu_name at ordinal 5 is bound at 6 and read at offset + 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Img_1 = new Property(1, String.class, "img_1", false, "IMG_1");
        public final static Property Img_2 = new Property(2, String.class, "img_2", false, "IMG_2");
        public final static Property Img_3 = new Property(3, String.class, "img_3", false, "IMG_3");
        public final static Property Img_4 = new Property(4, String.class, "img_4", false, "IMG_4");
        public final static Property Menu_name = new Property(5, String.class, "menu_name", false, "MENU_NAME");
        /**
         * Uses a primitive int, so the column is NOT NULL and is always bound and read without a
         * null check.
         */
        public final static Property Menu_num = new Property(6, int.class, "menu_num", false, "MENU_NUM");
    }

    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * and attachEntity hands null to each entity.
     */
    private DaoSession daoSession;


    public RecycCollectMenuBeanDao(DaoConfig config) {
        super(config);
    }
    
    public RecycCollectMenuBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so repeated
        // calls do not fail on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id means SQLite does not reuse the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"RECYC_COLLECT_MENU_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IMG_1\" TEXT," + // 1: img_1
                "\"IMG_2\" TEXT," + // 2: img_2
                "\"IMG_3\" TEXT," + // 3: img_3
                "\"IMG_4\" TEXT," + // 4: img_4
                "\"MENU_NAME\" TEXT," + // 5: menu_name
                "\"MENU_NUM\" INTEGER NOT NULL );"); // 6: menu_num
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECYC_COLLECT_MENU_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecycCollectMenuBean entity) {
        // Clearing first matters because null fields are skipped rather than bound. Without it, a
        // leftover value from the previous entity would be written in their place; cleared slots
        // go in as NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so on insert SQLite assigns the next _id, which
        // updateKeyAfterInsert copies back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String img_1 = entity.getImg_1();
        if (img_1 != null) {
            stmt.bindString(2, img_1);
        }
 
        String img_2 = entity.getImg_2();
        if (img_2 != null) {
            stmt.bindString(3, img_2);
        }
 
        String img_3 = entity.getImg_3();
        if (img_3 != null) {
            stmt.bindString(4, img_3);
        }
 
        String img_4 = entity.getImg_4();
        if (img_4 != null) {
            stmt.bindString(5, img_4);
        }
 
        String menu_name = entity.getMenu_name();
        if (menu_name != null) {
            stmt.bindString(6, menu_name);
        }
        stmt.bindLong(7, entity.getMenu_num());
    }

    /**
     * Binds the same values as the DatabaseStatement version, for the platform SQLiteStatement
     * type; both must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RecycCollectMenuBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String img_1 = entity.getImg_1();
        if (img_1 != null) {
            stmt.bindString(2, img_1);
        }
 
        String img_2 = entity.getImg_2();
        if (img_2 != null) {
            stmt.bindString(3, img_2);
        }
 
        String img_3 = entity.getImg_3();
        if (img_3 != null) {
            stmt.bindString(4, img_3);
        }
 
        String img_4 = entity.getImg_4();
        if (img_4 != null) {
            stmt.bindString(5, img_4);
        }
 
        String menu_name = entity.getMenu_name();
        if (menu_name != null) {
            stmt.bindString(6, menu_name);
        }
        stmt.bindLong(7, entity.getMenu_num());
    }

    @Override
    protected final void attachEntity(RecycCollectMenuBean entity) {
        super.attachEntity(entity);
        // Gives the entity this DAO's session after the base class has attached it.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, which is non-zero when other
        // columns precede them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RecycCollectMenuBean readEntity(Cursor cursor, int offset) {
        // The constructor argument order matches the ordinals. SQL NULL becomes Java null for the
        // id and the text columns.
        RecycCollectMenuBean entity = new RecycCollectMenuBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // img_1
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // img_2
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // img_3
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // img_4
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // menu_name
            cursor.getInt(offset + 6) // menu_num
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RecycCollectMenuBean entity, int offset) {
        // Fills an existing entity instead of creating one; every field, including id, is
        // overwritten from the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImg_1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImg_2(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImg_3(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImg_4(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMenu_name(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMenu_num(cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RecycCollectMenuBean entity, long rowId) {
        // Copies the row id that SQLite assigned back into the entity. For example, the first
        // insert into a new table gives id 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RecycCollectMenuBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(RecycCollectMenuBean entity) {
        // Unlike getKey, this expects a non-null entity. An entity with a null id, not yet
        // inserted, reports false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows of this table.
        return true;
    }
    
}
