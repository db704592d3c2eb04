/*
 * Maps Catagory objects to and from eight columns of CATAGORY_MODEL. Properties, the CREATE TABLE
 * statement, bindValues and readEntity all use the same column order. The level field is turned
 * into text by a LevelConverter on the way in and back on the way out. The string catagoryId is
 * the key, so SQLite's row id is never used as one.
 */
package com.lj250.greendao;

import android.database.Cursor;

import com.lj250.kanju.catagory.model.Catagory;

import common.core.data.converter.LevelConverter;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CATAGORY_MODEL": the categories the user follows, keyed by catagoryId. The
 * selected flag is not stored (the constructor leaves it out too); screens set it by id.
 */
public class CatagoryModelDao extends TextModelDao<Catagory, String> {

    public static final String TABLENAME = "CATAGORY_MODEL";

    /**
     * Properties of entity Catagory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal of each Property is its column position: readEntity reads column n at offset
         * + n, and bindValues binds it as parameter n + 1.
         */
        public final static Property CatagoryId = new Property(0, String.class, "catagoryId", true, "CATAGORY_ID");
        public final static Property ParentId = new Property(1, String.class, "parentId", false, "PARENT_ID");
        public final static Property ExtId = new Property(2, String.class, "extId", false, "EXT_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property ShortDes = new Property(4, String.class, "shortDes", false, "SHORT_DES");
        /**
         * The only number column, declared NOT NULL; the int field can never hold a null to write.
         */
        public final static Property DisplayOrder = new Property(5, int.class, "displayOrder", false, "DISPLAY_ORDER");
        public final static Property Level = new Property(6, String.class, "level", false, "LEVEL");
        public final static Property ImageUrl = new Property(7, String.class, "imageUrl", false, "IMAGE_URL");
    }

    private final LevelConverter levelConverter = new LevelConverter();

    public CatagoryModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CATAGORY_MODEL\" (" +
                "\"CATAGORY_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: catagoryId
                "\"PARENT_ID\" TEXT," + // 1: parentId
                "\"EXT_ID\" TEXT," + // 2: extId
                "\"NAME\" TEXT," + // 3: name
                "\"SHORT_DES\" TEXT," + // 4: shortDes
                "\"DISPLAY_ORDER\" INTEGER NOT NULL ," + // 5: displayOrder
                "\"LEVEL\" TEXT," + // 6: level
                "\"IMAGE_URL\" TEXT);"); // 7: imageUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATAGORY_MODEL\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Catagory entity) {
        stmt.clearBindings();
        // Parameters are 1-based, so columns 0 to 4 go to parameters 1 to 5. A null text is left
        // unbound, which clearBindings has made NULL.
        bindTexts(stmt, 1, entity.catagoryId, entity.parentId, entity.extId, entity.name, entity.shortDes);
        stmt.bindLong(6, entity.displayOrder);
        // Continues at parameter 7: LEVEL, column 6, is parameter 7 and IMAGE_URL is parameter 8.
        bindTexts(stmt, 7, levelConverter.convertToDatabaseValue(entity.level), entity.imageUrl);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; the key is the first of
        // them.
        return text(cursor, offset + 0);
    }

    @Override
    public Catagory readEntity(Cursor cursor, int offset) {
        Catagory entity = new Catagory();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Catagory entity, int offset) {
        entity.catagoryId = text(cursor, offset + 0);
        entity.parentId = text(cursor, offset + 1);
        entity.extId = text(cursor, offset + 2);
        entity.name = text(cursor, offset + 3);
        entity.shortDes = text(cursor, offset + 4);
        entity.displayOrder = cursor.getInt(offset + 5);
        // The stored text goes back through the same converter that wrote it, so a change to
        // LevelConverter must still read rows already saved.
        entity.level = levelConverter.convertToEntityProperty(text(cursor, offset + 6));
        entity.imageUrl = text(cursor, offset + 7);
    }

    @Override
    protected final String updateKeyAfterInsert(Catagory entity, long rowId) {
        // The key is the entity's own id, so SQLite's rowId is not needed.
        return entity.catagoryId;
    }

    @Override
    public String getKey(Catagory entity) {
        return entity != null ? entity.catagoryId : null;
    }

    @Override
    public boolean hasKey(Catagory entity) {
        // A null id counts as no key. Such a row would leave the NOT NULL primary key unbound and
        // fail to insert.
        return entity.catagoryId != null;
    }
}
