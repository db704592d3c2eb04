/*
 * Stores HotKeyModel rows in four text columns, with hotKeyId as the primary key and courseId
 * tying a search to a course. Fields are read and written directly, with no converters, so
 * bindValues and readEntity just move strings in column order.
 */
package com.lj250.greendao;

import android.database.Cursor;

import com.lj250.kanju.search.models.HotKeyModel;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEACH_KEY_HIS_MODEL": the user's search history (one row per course searched),
 * keyed by hotKeyId.
 */
public class SeachKeyHisModelDao extends TextModelDao<HotKeyModel, String> {

    public static final String TABLENAME = "SEACH_KEY_HIS_MODEL";

    /**
     * Properties of entity HotKeyModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Column order is hotKeyId, name, courseId, insertTime. The hot-term table puts courseId
         * before name, so the two readers are not interchangeable.
         */
        public final static Property HotKeyId = new Property(0, String.class, "hotKeyId", true, "HOT_KEY_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property CourseId = new Property(2, String.class, "courseId", false, "COURSE_ID");
        /**
         * insertTime is TEXT, so ordering by it compares strings, not times.
         */
        public final static Property InsertTime = new Property(3, String.class, "insertTime", false, "INSERT_TIME");
    }

    public SeachKeyHisModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEACH_KEY_HIS_MODEL\" (" +
                "\"HOT_KEY_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: hotKeyId
                "\"NAME\" TEXT," + // 1: name
                "\"COURSE_ID\" TEXT," + // 2: courseId
                "\"INSERT_TIME\" TEXT);"); // 3: insertTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEACH_KEY_HIS_MODEL\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HotKeyModel entity) {
        stmt.clearBindings();
        // Binds parameters 1 to 4 in column order; any null field stays NULL.
        bindTexts(stmt, 1, entity.hotKeyId, entity.name, entity.courseId, entity.insertTime);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return text(cursor, offset + 0);
    }

    @Override
    public HotKeyModel readEntity(Cursor cursor, int offset) {
        // Builds an empty HotKeyModel and fills it through the three-argument readEntity, so the
        // column mapping lives in one place.
        HotKeyModel entity = new HotKeyModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HotKeyModel entity, int offset) {
        // Reads columns at offset + 0 to offset + 3, in the order createTable declares them.
        entity.hotKeyId = text(cursor, offset + 0);
        entity.name = text(cursor, offset + 1);
        entity.courseId = text(cursor, offset + 2);
        entity.insertTime = text(cursor, offset + 3);
    }

    @Override
    protected final String updateKeyAfterInsert(HotKeyModel entity, long rowId) {
        // The key comes from the entity, not from SQLite's rowId.
        return entity.hotKeyId;
    }

    @Override
    public String getKey(HotKeyModel entity) {
        return entity != null ? entity.hotKeyId : null;
    }

    @Override
    public boolean hasKey(HotKeyModel entity) {
        // A second row with the same hotKeyId breaks the primary key; greenDAO's insertOrReplace
        // overwrites the old row instead.
        return entity.hotKeyId != null;
    }
}
