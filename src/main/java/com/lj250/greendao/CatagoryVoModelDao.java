/*
 * Stores each CatagoryNode as two JSON text columns: the top category and its list of children.
 * bindValues writes both through Gson-backed converters, and readEntity parses them back. With
 * Void as the key type, every key method returns null or false.
 */
package com.lj250.greendao;

import android.database.Cursor;

import com.google.gson.reflect.TypeToken;
import com.lj250.kanju.catagory.model.Catagory;
import com.lj250.kanju.catagory.model.CatagoryNode;

import common.core.data.converter.JsonConverter;

import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CATAGORY_VO_MODEL": the cached category tree, one row per top category with its
 * children. The node has no id of its own, so the table has no key and rows keep the order saved.
 */
public class CatagoryVoModelDao extends TextModelDao<CatagoryNode, Void> {

    public static final String TABLENAME = "CATAGORY_VO_MODEL";

    /**
     * Properties of entity CatagoryNode.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Both columns are TEXT holding JSON, so queries can only match or sort on the JSON text.
         */
        public final static Property Catagory = new Property(0, String.class, "catagory", false, "CATAGORY");
        public final static Property CatagoryList = new Property(1, String.class, "catagoryList", false, "CATAGORY_LIST");
    }

    private final JsonConverter<Catagory> catagoryConverter = new JsonConverter<>(Catagory.class);

    /**
     * The TypeToken keeps the list's element type at run time, so the JSON is read back as
     * Catagory objects rather than generic maps.
     */
    private final JsonConverter<List<Catagory>> catagoryListConverter =
            new JsonConverter<>(new TypeToken<List<Catagory>>() {}.getType());

    public CatagoryVoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CATAGORY_VO_MODEL\" (" +
                "\"CATAGORY\" TEXT," + // 0: catagory
                "\"CATAGORY_LIST\" TEXT);"); // 1: catagoryList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATAGORY_VO_MODEL\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CatagoryNode entity) {
        stmt.clearBindings();
        // Parameter 1 takes the category and parameter 2 the list. A null result from a converter
        // leaves that column NULL.
        bindTexts(stmt, 1, catagoryConverter.convertToDatabaseValue(entity.catagory),
                catagoryListConverter.convertToDatabaseValue(entity.catagoryList));
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is never a key to read.
        return null;
    }

    @Override
    public CatagoryNode readEntity(Cursor cursor, int offset) {
        CatagoryNode entity = new CatagoryNode();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CatagoryNode entity, int offset) {
        entity.catagory = catagoryConverter.convertToEntityProperty(text(cursor, offset + 0));
        entity.catagoryList = catagoryListConverter.convertToEntityProperty(text(cursor, offset + 1));
    }

    @Override
    protected final Void updateKeyAfterInsert(CatagoryNode entity, long rowId) {
        // The insert's rowId is dropped, and the entity gets no key after insert.
        return null;
    }

    @Override
    public Void getKey(CatagoryNode entity) {
        return null;
    }

    @Override
    public boolean hasKey(CatagoryNode entity) {
        // Always false, so greenDAO's save never picks update, and each save or insert adds a new
        // row.
        return false;
    }
}
