/*
 * Maps SearchResultItem to SEACH_KEY_HOT_MODEL as three plain text columns keyed by hotKeyId.
 * Properties, createTable, bindValues and readEntity all use the same column order: hotKeyId, then
 * courseId, then name.
 */
package com.lj250.greendao;

import android.database.Cursor;

import com.lj250.kanju.search.models.SearchResultItem;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEACH_KEY_HOT_MODEL": the hot search terms last fetched from the server, keyed by
 * hotKeyId.
 */
public class SeachKeyHotModelDao extends TextModelDao<SearchResultItem, String> {

    public static final String TABLENAME = "SEACH_KEY_HOT_MODEL";

    /**
     * Properties of entity SearchResultItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is its column's index: 0 is hotKeyId, 1 is courseId and 2 is name.
         */
        public final static Property HotKeyId = new Property(0, String.class, "hotKeyId", true, "HOT_KEY_ID");
        public final static Property CourseId = new Property(1, String.class, "courseId", false, "COURSE_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
    }

    public SeachKeyHotModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEACH_KEY_HOT_MODEL\" (" +
                "\"HOT_KEY_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: hotKeyId
                "\"COURSE_ID\" TEXT," + // 1: courseId
                "\"NAME\" TEXT);"); // 2: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEACH_KEY_HOT_MODEL\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchResultItem entity) {
        stmt.clearBindings();
        // Binds parameters 1 to 3. A null courseId or name stays NULL, but a null hotKeyId breaks
        // the NOT NULL key.
        bindTexts(stmt, 1, entity.hotKeyId, entity.courseId, entity.name);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key column at offset, the first of this entity's columns.
        return text(cursor, offset + 0);
    }

    @Override
    public SearchResultItem readEntity(Cursor cursor, int offset) {
        // Creates the item and fills it through the three-argument overload.
        SearchResultItem entity = new SearchResultItem();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchResultItem entity, int offset) {
        // Offsets 0 to 2 follow createTable; name is last here, unlike in the search history
        // table.
        entity.hotKeyId = text(cursor, offset + 0);
        entity.courseId = text(cursor, offset + 1);
        entity.name = text(cursor, offset + 2);
    }

    @Override
    protected final String updateKeyAfterInsert(SearchResultItem entity, long rowId) {
        // The id is already on the entity, so rowId is not used.
        return entity.hotKeyId;
    }

    @Override
    public String getKey(SearchResultItem entity) {
        return entity != null ? entity.hotKeyId : null;
    }

    @Override
    public boolean hasKey(SearchResultItem entity) {
        // Only a non-null hotKeyId counts as a key, which greenDAO's save uses to choose update
        // over insert.
        return entity.hotKeyId != null;
    }
}
