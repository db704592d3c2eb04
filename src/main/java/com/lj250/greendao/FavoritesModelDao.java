/*
 * Converts Favorite objects to and from the five text columns of FAVORITES_MODEL, reading and
 * writing through the entity's getters and setters. functionType is kept as JSON through a
 * JsonConverter, while the other fields are stored as they are. favoriteId is the text key.
 */
package com.lj250.greendao;

import android.database.Cursor;

import common.core.data.converter.JsonConverter;
import d.c.a.model.Favorite;
import d.c.a.model.FavoriteType;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FAVORITES_MODEL": the user's favourites, keyed by the server's favoriteId.
 */
public class FavoritesModelDao extends TextModelDao<Favorite, String> {

    public static final String TABLENAME = "FAVORITES_MODEL";

    /**
     * Properties of entity Favorite.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 match the column order in createTable and the cursor offsets read in
         * readEntity.
         */
        public final static Property FavoriteId = new Property(0, String.class, "favoriteId", true, "FAVORITE_ID");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property ExtId = new Property(2, String.class, "extId", false, "EXT_ID");
        public final static Property ShortDes = new Property(3, String.class, "shortDes", false, "SHORT_DES");
        public final static Property FunctionType = new Property(4, String.class, "functionType", false, "FUNCTION_TYPE");
    }

    /**
     * Turns the FavoriteType into JSON text for column 4 and back; one instance serves every row.
     */
    private final JsonConverter<FavoriteType> functionTypeConverter = new JsonConverter<>(FavoriteType.class);

    public FavoritesModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FAVORITES_MODEL\" (" +
                "\"FAVORITE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: favoriteId
                "\"USER_ID\" TEXT," + // 1: userId
                "\"EXT_ID\" TEXT," + // 2: extId
                "\"SHORT_DES\" TEXT," + // 3: shortDes
                "\"FUNCTION_TYPE\" TEXT);"); // 4: functionType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAVORITES_MODEL\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Favorite entity) {
        stmt.clearBindings();
        // All five columns bind in one call from parameter 1. FAVORITE_ID is parameter 1, and
        // FUNCTION_TYPE, column 4, is parameter 5.
        bindTexts(stmt, 1, entity.getFavoriteId(), entity.getUserId(), entity.getExtId(), entity.getShortDes(),
                functionTypeConverter.convertToDatabaseValue(entity.getFunctionType()));
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns in the cursor row.
        return text(cursor, offset + 0);
    }

    @Override
    public Favorite readEntity(Cursor cursor, int offset) {
        Favorite entity = new Favorite();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Favorite entity, int offset) {
        entity.setFavoriteId(text(cursor, offset + 0));
        entity.setUserId(text(cursor, offset + 1));
        entity.setExtId(text(cursor, offset + 2));
        entity.setShortDes(text(cursor, offset + 3));
        // Parsed by the converter that wrote the JSON; a NULL column reaches the converter as
        // null.
        entity.setFunctionType(functionTypeConverter.convertToEntityProperty(text(cursor, offset + 4)));
    }

    @Override
    protected final String updateKeyAfterInsert(Favorite entity, long rowId) {
        // rowId is not used because the key is the server's id, already on the entity.
        return entity.getFavoriteId();
    }

    @Override
    public String getKey(Favorite entity) {
        // A null entity gives a null key rather than throwing.
        return entity != null ? entity.getFavoriteId() : null;
    }

    @Override
    public boolean hasKey(Favorite entity) {
        // A null favoriteId means no key. Binding it leaves the NOT NULL primary key unset, and
        // the insert fails.
        return entity.getFavoriteId() != null;
    }
}
