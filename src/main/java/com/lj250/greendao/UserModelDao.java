/*
 * Maps the User entity to and from the USER_MODEL table for greenDAO, with one TEXT column per
 * field and userId as the text primary key. createTable and dropTable manage the schema.
 * bindValues writes an entity's fields into a prepared statement, and readEntity fills a User from
 * a cursor row. Both walk the same 19 columns in the same order as the Properties ordinals. The
 * three converter fields are the only state, and both directions share them to turn the typed
 * fields into stored text and back.
 */
package com.lj250.greendao;

import android.database.Cursor;

import common.core.data.converter.JsonConverter;
import d.c.a.model.AgentLevel;
import d.c.a.model.RegisterType;
import d.c.a.model.User;
import d.c.a.model.UserType;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_MODEL": the signed-in user, keyed by userId.
 */
public class UserModelDao extends TextModelDao<User, String> {

    /**
     * Must match the quoted table name in the createTable and dropTable SQL, since those strings
     * do not use this constant.
     */
    public static final String TABLENAME = "USER_MODEL";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal. It must equal the position used in
         * createTable, bindValues and readEntity, so inserting a column means renumbering every
         * later property and offset.
         */
        public final static Property UserId = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property LoginId = new Property(1, String.class, "loginId", false, "LOGIN_ID");
        public final static Property ImOpenId = new Property(2, String.class, "imOpenId", false, "IM_OPEN_ID");
        public final static Property UniqueKey = new Property(3, String.class, "uniqueKey", false, "UNIQUE_KEY");
        public final static Property Money = new Property(4, String.class, "money", false, "MONEY");
        public final static Property Score = new Property(5, String.class, "score", false, "SCORE");
        public final static Property Name = new Property(6, String.class, "name", false, "NAME");
        public final static Property Region = new Property(7, String.class, "region", false, "REGION");
        public final static Property Nickname = new Property(8, String.class, "nickname", false, "NICKNAME");
        public final static Property Password = new Property(9, String.class, "password", false, "PASSWORD");
        public final static Property CellPhone = new Property(10, String.class, "cellPhone", false, "CELL_PHONE");
        public final static Property TelePhone = new Property(11, String.class, "telePhone", false, "TELE_PHONE");
        public final static Property Email = new Property(12, String.class, "email", false, "EMAIL");
        public final static Property HeaderUrl = new Property(13, String.class, "headerUrl", false, "HEADER_URL");
        public final static Property ShareCode = new Property(14, String.class, "shareCode", false, "SHARE_CODE");
        public final static Property DeviceInfo = new Property(15, String.class, "deviceInfo", false, "DEVICE_INFO");
        /**
         * Declared as String because the column holds the converter's text form, not the
         * RegisterType object itself.
         */
        public final static Property RegisterType = new Property(16, String.class, "registerType", false, "REGISTER_TYPE");
        public final static Property UserType = new Property(17, String.class, "userType", false, "USER_TYPE");
        public final static Property AgentLevel = new Property(18, String.class, "agentLevel", false, "AGENT_LEVEL");
    }

    /**
     * Each converter is created once per DAO instance and reused for every row written or read.
     */
    private final JsonConverter<RegisterType> registerTypeConverter = new JsonConverter<>(RegisterType.class);
    private final JsonConverter<UserType> userTypeConverter = new JsonConverter<>(UserType.class);
    private final JsonConverter<AgentLevel> agentLevelConverter = new JsonConverter<>(AgentLevel.class);

    public UserModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true the statement becomes CREATE TABLE IF NOT EXISTS "USER_MODEL", so calling it
        // on an existing schema does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here fixes the ordinals that readEntity reads by offset. USER_ID is NOT
        // NULL, so a User whose userId is null cannot be stored.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_MODEL\" (" +
                "\"USER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: userId
                "\"LOGIN_ID\" TEXT," + // 1: loginId
                "\"IM_OPEN_ID\" TEXT," + // 2: imOpenId
                "\"UNIQUE_KEY\" TEXT," + // 3: uniqueKey
                "\"MONEY\" TEXT," + // 4: money
                "\"SCORE\" TEXT," + // 5: score
                "\"NAME\" TEXT," + // 6: name
                "\"REGION\" TEXT," + // 7: region
                "\"NICKNAME\" TEXT," + // 8: nickname
                "\"PASSWORD\" TEXT," + // 9: password
                "\"CELL_PHONE\" TEXT," + // 10: cellPhone
                "\"TELE_PHONE\" TEXT," + // 11: telePhone
                "\"EMAIL\" TEXT," + // 12: email
                "\"HEADER_URL\" TEXT," + // 13: headerUrl
                "\"SHARE_CODE\" TEXT," + // 14: shareCode
                "\"DEVICE_INFO\" TEXT," + // 15: deviceInfo
                "\"REGISTER_TYPE\" TEXT," + // 16: registerType
                "\"USER_TYPE\" TEXT," + // 17: userType
                "\"AGENT_LEVEL\" TEXT);"); // 18: agentLevel
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_MODEL\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Clears values left from an earlier use of the statement, so a null field in this entity
        // is not filled by a previous row's value.
        stmt.clearBindings();
        // Statement parameters are numbered from 1, so userId binds to parameter 1 and agentLevel
        // to parameter 19. The getter order must follow the column order exactly.
        bindTexts(stmt, 1, entity.getUserId(),
                entity.getLoginId(),
                entity.getImOpenId(),
                entity.getUniqueKey(),
                entity.getMoney(),
                entity.getScore(),
                entity.getName(),
                entity.getRegion(),
                entity.getNickname(),
                entity.getPassword(),
                entity.getCellPhone(),
                entity.getTelePhone(),
                entity.getEmail(),
                entity.getHeaderUrl(),
                entity.getShareCode(),
                entity.getDeviceInfo(),
                registerTypeConverter.convertToDatabaseValue(entity.getRegisterType()),
                userTypeConverter.convertToDatabaseValue(entity.getUserType()),
                agentLevelConverter.convertToDatabaseValue(entity.getAgentLevel()));
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 0, the same value readEntity puts into userId.
        return text(cursor, offset + 0);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        // Builds an empty User and delegates to the three-argument overload, so both read paths
        // share one column mapping.
        User entity = new User();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Offset is the cursor column where this entity's columns begin. At offset 0, columns 0 to
        // 18 are read. At offset 5, for example, userId comes from column 5 and agentLevel from
        // column 23.
        entity.setUserId(text(cursor, offset + 0));
        entity.setLoginId(text(cursor, offset + 1));
        entity.setImOpenId(text(cursor, offset + 2));
        entity.setUniqueKey(text(cursor, offset + 3));
        entity.setMoney(text(cursor, offset + 4));
        entity.setScore(text(cursor, offset + 5));
        entity.setName(text(cursor, offset + 6));
        entity.setRegion(text(cursor, offset + 7));
        entity.setNickname(text(cursor, offset + 8));
        entity.setPassword(text(cursor, offset + 9));
        entity.setCellPhone(text(cursor, offset + 10));
        entity.setTelePhone(text(cursor, offset + 11));
        entity.setEmail(text(cursor, offset + 12));
        entity.setHeaderUrl(text(cursor, offset + 13));
        entity.setShareCode(text(cursor, offset + 14));
        entity.setDeviceInfo(text(cursor, offset + 15));
        // The stored text goes back through the same converter that bindValues used, so a value
        // round-trips through one converter per field.
        entity.setRegisterType(registerTypeConverter.convertToEntityProperty(text(cursor, offset + 16)));
        entity.setUserType(userTypeConverter.convertToEntityProperty(text(cursor, offset + 17)));
        entity.setAgentLevel(agentLevelConverter.convertToEntityProperty(text(cursor, offset + 18)));
    }

    @Override
    protected final String updateKeyAfterInsert(User entity, long rowId) {
        // The key is the text userId and not a row number, so rowId is ignored and the entity's
        // existing userId is returned unchanged.
        return entity.getUserId();
    }

    @Override
    public String getKey(User entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.getUserId() : null;
    }

    @Override
    public boolean hasKey(User entity) {
        // Unlike getKey, this dereferences entity without a null check, so callers must pass a
        // non-null User. A User with a null userId counts as having no key.
        return entity.getUserId() != null;
    }
}
