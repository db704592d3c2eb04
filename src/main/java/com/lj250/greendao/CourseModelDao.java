/*
 * Maps Course objects to rows of the COURSE_MODEL table for the greenDAO framework, whose base
 * class calls the hooks defined here when it inserts, loads, refreshes or keys entities. The
 * Properties table fixes the column order, and every other member relies on it. createTable
 * declares the 37 columns in that order. Both bindValues overloads write the fields to 1-based
 * statement parameters, each one above its property's ordinal. Both readEntity overloads read the
 * same fields back from cursor columns at offset plus the ordinal. Strings and ints map directly,
 * the boolean is stored as 1 or 0, and four typed fields pass through converter instances held by
 * the DAO in both directions.
 */
package com.lj250.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lj250.kanju.model.Course;

import common.course.data.converter.CourseExtraConverter;
import common.course.data.converter.CourseInfoConverter;
import common.course.data.converter.CourseListConverter;
import common.course.data.converter.CourseTagConverter;
import d.c.a.model.ItemLevel;
import d.c.a.model.ItemMode;
import d.c.a.model.ItemSort;
import d.c.a.model.ItemSource;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Generic arguments tie this DAO to Course entities keyed by a String, which is the courseId
 * column declared as the primary key in createTable, so keys come from the entity itself rather
 * than from SQLite row ids.
 */
public class CourseModelDao extends AbstractDao<Course, String> {

    /**
     * Must equal the quoted table name spelled out in createTable and dropTable, which do not read
     * this constant, so renaming the table means changing all three.
     */
    public static final String TABLENAME = "COURSE_MODEL";

    /** Properties of entity Course, with their column names. */
    public static class Properties {
        /**
         * Each Property carries an ordinal, the Java type, the entity field name, a primary-key
         * flag and the column name. The ordinal is the cursor column relative to the read offset
         * and is one less than the bind index, so CourseId at ordinal 0 is bound at parameter 1
         * and read at offset plus 0. Only this property has the key flag set to true.
         */
        public final static Property CourseId = new Property(0, String.class, "courseId", true, "COURSE_ID");
        public final static Property LevelOneId = new Property(1, String.class, "levelOneId", false, "LEVEL_ONE_ID");
        public final static Property LevelTwoId = new Property(2, String.class, "levelTwoId", false, "LEVEL_TWO_ID");
        public final static Property LevelThreeId = new Property(3, String.class, "levelThreeId", false, "LEVEL_THREE_ID");
        public final static Property UserId = new Property(4, String.class, "userId", false, "USER_ID");
        public final static Property UserName = new Property(5, String.class, "userName", false, "USER_NAME");
        public final static Property HeaderUrl = new Property(6, String.class, "headerUrl", false, "HEADER_URL");
        public final static Property ImOpenId = new Property(7, String.class, "imOpenId", false, "IM_OPEN_ID");
        public final static Property Name = new Property(8, String.class, "name", false, "NAME");
        public final static Property FromUrl = new Property(9, String.class, "fromUrl", false, "FROM_URL");
        public final static Property FromName = new Property(10, String.class, "fromName", false, "FROM_NAME");
        public final static Property ImageUrl = new Property(11, String.class, "imageUrl", false, "IMAGE_URL");
        /**
         * Primitive int properties such as imageWidth correspond to INTEGER NOT NULL columns,
         * since a Java int cannot hold null; ordinal 12 means bind index 13 and cursor column
         * offset plus 12.
         */
        public final static Property ImageWidth = new Property(12, int.class, "imageWidth", false, "IMAGE_WIDTH");
        public final static Property ImageHeight = new Property(13, int.class, "imageHeight", false, "IMAGE_HEIGHT");
        public final static Property ShortDes = new Property(14, String.class, "shortDes", false, "SHORT_DES");
        public final static Property LongDes = new Property(15, String.class, "longDes", false, "LONG_DES");
        public final static Property ProductTag = new Property(16, String.class, "productTag", false, "PRODUCT_TAG");
        public final static Property ReadCount = new Property(17, String.class, "readCount", false, "READ_COUNT");
        public final static Property ComCount = new Property(18, String.class, "comCount", false, "COM_COUNT");
        public final static Property ShareCount = new Property(19, String.class, "shareCount", false, "SHARE_COUNT");
        public final static Property VodScore = new Property(20, String.class, "vodScore", false, "VOD_SCORE");
        public final static Property UpdCount = new Property(21, String.class, "updCount", false, "UPD_COUNT");
        public final static Property Zhuyan = new Property(22, String.class, "zhuyan", false, "ZHUYAN");
        public final static Property Daoyan = new Property(23, String.class, "daoyan", false, "DAOYAN");
        public final static Property Total = new Property(24, int.class, "total", false, "TOTAL");
        /**
         * SQLite has no boolean column type, so buyed lives in an INTEGER column as 1 for true and
         * 0 for false.
         */
        public final static Property Buyed = new Property(25, boolean.class, "buyed", false, "BUYED");
        public final static Property CourseSaleOrderId = new Property(26, String.class, "courseSaleOrderId", false, "COURSE_SALE_ORDER_ID");
        public final static Property CatagoryId = new Property(27, String.class, "catagoryId", false, "CATAGORY_ID");
        public final static Property SalePrice = new Property(28, String.class, "salePrice", false, "SALE_PRICE");
        public final static Property OriginPrice = new Property(29, String.class, "originPrice", false, "ORIGIN_PRICE");
        public final static Property CourseCount = new Property(30, int.class, "courseCount", false, "COURSE_COUNT");
        public final static Property Quantity = new Property(31, String.class, "quantity", false, "QUANTITY");
        public final static Property InsertTime = new Property(32, String.class, "insertTime", false, "INSERT_TIME");
        /**
         * Ordinals 33 to 36 are declared as String because the column holds converted text; the
         * Course fields themselves are ItemLevel, ItemMode, ItemSort and ItemSource values that
         * pass through the converters below.
         */
        public final static Property CourseType = new Property(33, String.class, "courseType", false, "COURSE_TYPE");
        public final static Property ShowType = new Property(34, String.class, "showType", false, "SHOW_TYPE");
        public final static Property DifficultyType = new Property(35, String.class, "difficultyType", false, "DIFFICULTY_TYPE");
        /**
         * PayWay is the last column, at ordinal 36, giving 37 columns. Adding a column means
         * appending a property here, a column in createTable, a bind in both bindValues overloads
         * and an argument or assignment in both readEntity overloads, all at the same position.
         */
        public final static Property PayWay = new Property(36, String.class, "payWay", false, "PAY_WAY");
    };

    /**
     * One converter per typed field, each created once per DAO instance and shared by writes and
     * reads: extraConverter handles courseType, infoConverter showType, listConverter
     * difficultyType and tagConverter payWay, and each field is written and read through the same
     * converter.
     */
    private final CourseExtraConverter extraConverter = new CourseExtraConverter();
    private final CourseInfoConverter infoConverter = new CourseInfoConverter();
    private final CourseListConverter listConverter = new CourseListConverter();
    private final CourseTagConverter tagConverter = new CourseTagConverter();

    /**
     * Adds no setup of its own; the converter fields are already initialized by their declarations
     * when the DAO is constructed.
     */
    public CourseModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing; with false an
        // existing table makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order follows the Properties ordinals shown in the trailing comments. The four
        // int columns and BUYED are NOT NULL because their Java fields are primitives, while the
        // typed fields and the other strings are plain TEXT that may be NULL. COURSE_ID is TEXT
        // PRIMARY KEY NOT NULL, so SQLite rejects inserting a Course whose courseId is null.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_MODEL\" (" +
                "\"COURSE_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: courseId
                "\"LEVEL_ONE_ID\" TEXT," + // 1: levelOneId
                "\"LEVEL_TWO_ID\" TEXT," + // 2: levelTwoId
                "\"LEVEL_THREE_ID\" TEXT," + // 3: levelThreeId
                "\"USER_ID\" TEXT," + // 4: userId
                "\"USER_NAME\" TEXT," + // 5: userName
                "\"HEADER_URL\" TEXT," + // 6: headerUrl
                "\"IM_OPEN_ID\" TEXT," + // 7: imOpenId
                "\"NAME\" TEXT," + // 8: name
                "\"FROM_URL\" TEXT," + // 9: fromUrl
                "\"FROM_NAME\" TEXT," + // 10: fromName
                "\"IMAGE_URL\" TEXT," + // 11: imageUrl
                "\"IMAGE_WIDTH\" INTEGER NOT NULL ," + // 12: imageWidth
                "\"IMAGE_HEIGHT\" INTEGER NOT NULL ," + // 13: imageHeight
                "\"SHORT_DES\" TEXT," + // 14: shortDes
                "\"LONG_DES\" TEXT," + // 15: longDes
                "\"PRODUCT_TAG\" TEXT," + // 16: productTag
                "\"READ_COUNT\" TEXT," + // 17: readCount
                "\"COM_COUNT\" TEXT," + // 18: comCount
                "\"SHARE_COUNT\" TEXT," + // 19: shareCount
                "\"VOD_SCORE\" TEXT," + // 20: vodScore
                "\"UPD_COUNT\" TEXT," + // 21: updCount
                "\"ZHUYAN\" TEXT," + // 22: zhuyan
                "\"DAOYAN\" TEXT," + // 23: daoyan
                "\"TOTAL\" INTEGER NOT NULL ," + // 24: total
                "\"BUYED\" INTEGER NOT NULL ," + // 25: buyed
                "\"COURSE_SALE_ORDER_ID\" TEXT," + // 26: courseSaleOrderId
                "\"CATAGORY_ID\" TEXT," + // 27: catagoryId
                "\"SALE_PRICE\" TEXT," + // 28: salePrice
                "\"ORIGIN_PRICE\" TEXT," + // 29: originPrice
                "\"COURSE_COUNT\" INTEGER NOT NULL ," + // 30: courseCount
                "\"QUANTITY\" TEXT," + // 31: quantity
                "\"INSERT_TIME\" TEXT," + // 32: insertTime
                "\"COURSE_TYPE\" TEXT," + // 33: courseType
                "\"SHOW_TYPE\" TEXT," + // 34: showType
                "\"DIFFICULTY_TYPE\" TEXT," + // 35: difficultyType
                "\"PAY_WAY\" TEXT);"); // 36: payWay
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a missing table is a no-op rather than an error;
        // the table name is written out rather than taken from TABLENAME.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_MODEL\"";
        db.execSQL(sql);
    }

    /** Binds the entity's column values to an Android SQLite statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Course entity) {
        // Clearing first resets every parameter to NULL, so a null field, which is simply skipped
        // below, ends up as NULL instead of keeping a value bound during an earlier use of the
        // same statement.
        stmt.clearBindings();
 
        // Each string field follows the same pattern: bind it at ordinal plus one when non-null,
        // otherwise leave the cleared NULL in place. A null courseId leaves parameter 1 NULL,
        // which the NOT NULL primary key will not accept on insert.
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(1, courseId);
        }
 
        String levelOneId = entity.getLevelOneId();
        if (levelOneId != null) {
            stmt.bindString(2, levelOneId);
        }
 
        String levelTwoId = entity.getLevelTwoId();
        if (levelTwoId != null) {
            stmt.bindString(3, levelTwoId);
        }
 
        String levelThreeId = entity.getLevelThreeId();
        if (levelThreeId != null) {
            stmt.bindString(4, levelThreeId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(6, userName);
        }
 
        String headerUrl = entity.getHeaderUrl();
        if (headerUrl != null) {
            stmt.bindString(7, headerUrl);
        }
 
        String imOpenId = entity.getImOpenId();
        if (imOpenId != null) {
            stmt.bindString(8, imOpenId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }
 
        String fromUrl = entity.getFromUrl();
        if (fromUrl != null) {
            stmt.bindString(10, fromUrl);
        }
 
        String fromName = entity.getFromName();
        if (fromName != null) {
            stmt.bindString(11, fromName);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(12, imageUrl);
        }
        // Primitive ints need no null check and are always bound; bindLong widens the int, so a
        // width of 640 is bound as 640L at parameter 13.
        stmt.bindLong(13, entity.getImageWidth());
        stmt.bindLong(14, entity.getImageHeight());
 
        String shortDes = entity.getShortDes();
        if (shortDes != null) {
            stmt.bindString(15, shortDes);
        }
 
        String longDes = entity.getLongDes();
        if (longDes != null) {
            stmt.bindString(16, longDes);
        }
 
        String productTag = entity.getProductTag();
        if (productTag != null) {
            stmt.bindString(17, productTag);
        }
 
        String readCount = entity.getReadCount();
        if (readCount != null) {
            stmt.bindString(18, readCount);
        }
 
        String comCount = entity.getComCount();
        if (comCount != null) {
            stmt.bindString(19, comCount);
        }
 
        String shareCount = entity.getShareCount();
        if (shareCount != null) {
            stmt.bindString(20, shareCount);
        }
 
        String vodScore = entity.getVodScore();
        if (vodScore != null) {
            stmt.bindString(21, vodScore);
        }
 
        String updCount = entity.getUpdCount();
        if (updCount != null) {
            stmt.bindString(22, updCount);
        }
 
        String zhuyan = entity.getZhuyan();
        if (zhuyan != null) {
            stmt.bindString(23, zhuyan);
        }
 
        String daoyan = entity.getDaoyan();
        if (daoyan != null) {
            stmt.bindString(24, daoyan);
        }
        stmt.bindLong(25, entity.getTotal());
        // Booleans become 1L or 0L, matching how readEntity decodes them as nonzero versus zero.
        stmt.bindLong(26, entity.isBuyed() ? 1L: 0L);
 
        String courseSaleOrderId = entity.getCourseSaleOrderId();
        if (courseSaleOrderId != null) {
            stmt.bindString(27, courseSaleOrderId);
        }
 
        String catagoryId = entity.getCatagoryId();
        if (catagoryId != null) {
            stmt.bindString(28, catagoryId);
        }
 
        String salePrice = entity.getSalePrice();
        if (salePrice != null) {
            stmt.bindString(29, salePrice);
        }
 
        String originPrice = entity.getOriginPrice();
        if (originPrice != null) {
            stmt.bindString(30, originPrice);
        }
        // courseCount at ordinal 30 is bound at 31 and is the last primitive column before the
        // trailing strings.
        stmt.bindLong(31, entity.getCourseCount());
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(32, quantity);
        }
 
        String insertTime = entity.getInsertTime();
        if (insertTime != null) {
            stmt.bindString(33, insertTime);
        }
 
        // The typed fields are turned into strings by their converters before binding. The null
        // check runs on the field itself, so a converter is only ever handed a non-null value
        // here.
        ItemLevel courseType = entity.getCourseType();
        if (courseType != null) {
            stmt.bindString(34, extraConverter.convertToDatabaseValue(courseType));
        }
 
        ItemMode showType = entity.getShowType();
        if (showType != null) {
            stmt.bindString(35, infoConverter.convertToDatabaseValue(showType));
        }
 
        ItemSort difficultyType = entity.getDifficultyType();
        if (difficultyType != null) {
            stmt.bindString(36, listConverter.convertToDatabaseValue(difficultyType));
        }
 
        // payWay at ordinal 36 is bound at 37, the highest parameter index, so the statement this
        // binds into must have 37 placeholders in Properties order.
        ItemSource payWay = entity.getPayWay();
        if (payWay != null) {
            stmt.bindString(37, tagConverter.convertToDatabaseValue(payWay));
        }
    }

    /** Binds the entity's column values to a database statement. */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Course entity) {
        // Same column layout as the SQLiteStatement overload, written against greenDAO's
        // DatabaseStatement wrapper. The two bodies must stay identical in indexes and null
        // handling, or rows written through one statement type would differ from rows written
        // through the other.
        stmt.clearBindings();
 
        // Parameter indexes again run from 1 for courseId to 37 for payWay, one above each
        // Properties ordinal.
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(1, courseId);
        }
 
        String levelOneId = entity.getLevelOneId();
        if (levelOneId != null) {
            stmt.bindString(2, levelOneId);
        }
 
        String levelTwoId = entity.getLevelTwoId();
        if (levelTwoId != null) {
            stmt.bindString(3, levelTwoId);
        }
 
        String levelThreeId = entity.getLevelThreeId();
        if (levelThreeId != null) {
            stmt.bindString(4, levelThreeId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(6, userName);
        }
 
        String headerUrl = entity.getHeaderUrl();
        if (headerUrl != null) {
            stmt.bindString(7, headerUrl);
        }
 
        String imOpenId = entity.getImOpenId();
        if (imOpenId != null) {
            stmt.bindString(8, imOpenId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }
 
        String fromUrl = entity.getFromUrl();
        if (fromUrl != null) {
            stmt.bindString(10, fromUrl);
        }
 
        String fromName = entity.getFromName();
        if (fromName != null) {
            stmt.bindString(11, fromName);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(12, imageUrl);
        }
        stmt.bindLong(13, entity.getImageWidth());
        stmt.bindLong(14, entity.getImageHeight());
 
        String shortDes = entity.getShortDes();
        if (shortDes != null) {
            stmt.bindString(15, shortDes);
        }
 
        String longDes = entity.getLongDes();
        if (longDes != null) {
            stmt.bindString(16, longDes);
        }
 
        String productTag = entity.getProductTag();
        if (productTag != null) {
            stmt.bindString(17, productTag);
        }
 
        String readCount = entity.getReadCount();
        if (readCount != null) {
            stmt.bindString(18, readCount);
        }
 
        String comCount = entity.getComCount();
        if (comCount != null) {
            stmt.bindString(19, comCount);
        }
 
        String shareCount = entity.getShareCount();
        if (shareCount != null) {
            stmt.bindString(20, shareCount);
        }
 
        String vodScore = entity.getVodScore();
        if (vodScore != null) {
            stmt.bindString(21, vodScore);
        }
 
        String updCount = entity.getUpdCount();
        if (updCount != null) {
            stmt.bindString(22, updCount);
        }
 
        String zhuyan = entity.getZhuyan();
        if (zhuyan != null) {
            stmt.bindString(23, zhuyan);
        }
 
        String daoyan = entity.getDaoyan();
        if (daoyan != null) {
            stmt.bindString(24, daoyan);
        }
        stmt.bindLong(25, entity.getTotal());
        // buyed true binds 1L and false binds 0L, the same encoding as the other overload.
        stmt.bindLong(26, entity.isBuyed() ? 1L: 0L);
 
        String courseSaleOrderId = entity.getCourseSaleOrderId();
        if (courseSaleOrderId != null) {
            stmt.bindString(27, courseSaleOrderId);
        }
 
        String catagoryId = entity.getCatagoryId();
        if (catagoryId != null) {
            stmt.bindString(28, catagoryId);
        }
 
        String salePrice = entity.getSalePrice();
        if (salePrice != null) {
            stmt.bindString(29, salePrice);
        }
 
        String originPrice = entity.getOriginPrice();
        if (originPrice != null) {
            stmt.bindString(30, originPrice);
        }
        stmt.bindLong(31, entity.getCourseCount());
 
        String quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindString(32, quantity);
        }
 
        String insertTime = entity.getInsertTime();
        if (insertTime != null) {
            stmt.bindString(33, insertTime);
        }
 
        // Each typed field uses the same converter as in the other overload and in readEntity, so
        // text written here reads back through the matching convertToEntityProperty call.
        ItemLevel courseType = entity.getCourseType();
        if (courseType != null) {
            stmt.bindString(34, extraConverter.convertToDatabaseValue(courseType));
        }
 
        ItemMode showType = entity.getShowType();
        if (showType != null) {
            stmt.bindString(35, infoConverter.convertToDatabaseValue(showType));
        }
 
        ItemSort difficultyType = entity.getDifficultyType();
        if (difficultyType != null) {
            stmt.bindString(36, listConverter.convertToDatabaseValue(difficultyType));
        }
 
        ItemSource payWay = entity.getPayWay();
        if (payWay != null) {
            stmt.bindString(37, tagConverter.convertToDatabaseValue(payWay));
        }
    }

    /** Returns the key of a newly inserted entity. */
    @Override
    protected final String updateKeyAfterInsert(Course entity, long rowId) {
        // The key is the courseId string the caller already set, so the SQLite rowId from the
        // insert is ignored and nothing is written back into the entity.
        return entity.getCourseId();
    }
    
    /** Returns the entity's key, or null for a null entity. */
    @Override
    public String getKey(Course entity) {
        // Returning null for a null entity lets callers ask for a key without checking first; a
        // non-null entity with no courseId also yields null.
        if(entity != null) {
            return entity.getCourseId();
        } else {
            return null;
        }
    }

    /** Entities of this table can be updated. */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that existing Course objects may be modified, which
        // is what the three-argument readEntity overload does by overwriting their fields.
        return true;
    }
    
    /** Reads a new entity from the cursor, starting at the given column offset. */
    @Override
    public Course readEntity(Cursor cursor, int offset) {
        // Builds a fresh Course through its all-fields constructor. The arguments are positional,
        // so their order must match the constructor's parameter order and the Properties ordinals.
        // Nullable columns are checked with isNull first, which keeps a NULL column from ever
        // reaching one of the four converters. The offset shifts every column, so with offset 5
        // the courseId is read from column 5 and payWay from column 41.
        Course entity = new Course(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // courseId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // levelOneId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // levelTwoId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // levelThreeId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // headerUrl
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // imOpenId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // name
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // fromUrl
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // fromName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // imageUrl
            cursor.getInt(offset + 12), // imageWidth
            cursor.getInt(offset + 13), // imageHeight
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // shortDes
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // longDes
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // productTag
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // readCount
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // comCount
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // shareCount
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // vodScore
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // updCount
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // zhuyan
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // daoyan
            cursor.getInt(offset + 24), // total
            cursor.getShort(offset + 25) != 0, // buyed
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // courseSaleOrderId
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // catagoryId
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // salePrice
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // originPrice
            cursor.getInt(offset + 30), // courseCount
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // quantity
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // insertTime
            cursor.isNull(offset + 33) ? null : extraConverter.convertToEntityProperty(cursor.getString(offset + 33)), // courseType
            cursor.isNull(offset + 34) ? null : infoConverter.convertToEntityProperty(cursor.getString(offset + 34)), // showType
            cursor.isNull(offset + 35) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 35)), // difficultyType
            cursor.isNull(offset + 36) ? null : tagConverter.convertToEntityProperty(cursor.getString(offset + 36)) // payWay
        );
        // Each call returns a new object; this overload never reuses an existing instance.
        return entity;
    }
    
    /** Overwrites every stored field of an existing entity from the cursor. */
    @Override
    public void readEntity(Cursor cursor, Course entity, int offset) {
        // Assigns fields directly rather than through setters, so each listed field is
        // overwritten, including ones that become null when their column is NULL.
        entity.courseId = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.levelOneId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.levelTwoId = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.levelThreeId = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.userId = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.userName = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.headerUrl = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.imOpenId = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.name = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.fromUrl = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        entity.fromName = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        entity.imageUrl = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        // The int columns are NOT NULL, so they are read with getInt without a null test, the same
        // as in the constructing overload.
        entity.imageWidth = cursor.getInt(offset + 12);
        entity.imageHeight = cursor.getInt(offset + 13);
        entity.shortDes = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
        entity.longDes = cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
        entity.productTag = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
        entity.readCount = cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17);
        entity.comCount = cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18);
        entity.shareCount = cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19);
        entity.vodScore = cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20);
        entity.updCount = cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21);
        entity.zhuyan = cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22);
        entity.daoyan = cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23);
        entity.total = cursor.getInt(offset + 24);
        // buyed is read as a short and compared with zero, so the stored 1 gives true and 0 gives
        // false; any other nonzero value would also give true.
        entity.buyed = cursor.getShort(offset + 25) != 0;
        entity.courseSaleOrderId = cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26);
        entity.catagoryId = cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27);
        entity.salePrice = cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28);
        entity.originPrice = cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29);
        entity.courseCount = cursor.getInt(offset + 30);
        entity.quantity = cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31);
        entity.insertTime = cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32);
        // The stored text goes back through the converter that produced it in bindValues, here
        // extraConverter for courseType. A NULL column yields null without calling the converter.
        entity.courseType = cursor.isNull(offset + 33) ? null : extraConverter.convertToEntityProperty(cursor.getString(offset + 33));
        entity.showType = cursor.isNull(offset + 34) ? null : infoConverter.convertToEntityProperty(cursor.getString(offset + 34));
        entity.difficultyType = cursor.isNull(offset + 35) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 35));
        // Column offset plus 36 is the last one read, matching the 37 columns declared in
        // createTable.
        entity.payWay = cursor.isNull(offset + 36) ? null : tagConverter.convertToEntityProperty(cursor.getString(offset + 36));
    }

    /** A course has a key once its courseId is set. */
    @Override
    public boolean hasKey(Course entity) {
        // Only courseId is checked. Unlike getKey, this does not test the entity itself, so it
        // must be given a non-null Course.
        return entity.getCourseId() != null;
    }
    
    /** Reads the key column from the cursor, starting at the given column offset. */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the primary key from the same column position as courseId in readEntity, so the
        // base class can get a row's key without building a whole Course; a NULL key column gives
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }
    
}
