/*
 * Stores CatalogItem objects in the SQLite table CATALOG_MODEL through greenDAO's AbstractDao,
 * keyed by the catalogId string. createTable and dropTable manage the schema. The two bindValues
 * overloads copy an item's fields into a prepared statement, and the readEntity overloads and
 * readKey rebuild values from a cursor row. The level and payWay fields pass through the two
 * converter fields on both the write and the read path. One column order is shared by Properties,
 * the CREATE statement, the bind indexes (column ordinal plus one) and the cursor offsets (offset
 * plus ordinal), so a column must be changed in all four places together.
 */
package com.lj250.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import common.course.data.converter.CourseTagConverter;
import common.core.data.converter.LevelConverter;
import d.c.a.model.ItemSource;
import d.c.a.model.ItemTag;

import com.lj250.kanju.model.CatalogItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CATALOG_MODEL".
*/
public class CatalogModelDao extends AbstractDao<CatalogItem, String> {

    /**
     * createTable and dropTable spell the table name as a quoted literal rather than using this
     * constant, so renaming the table means editing those strings as well.
     */
    public static final String TABLENAME = "CATALOG_MODEL";

    /**
     * Properties of entity CatalogItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal used as the cursor offset and, plus
         * one, as the bind index; CatalogId is the only property flagged as primary key (true),
         * which matches the TEXT PRIMARY KEY column.
         */
        public final static Property CatalogId = new Property(0, String.class, "catalogId", true, "CATALOG_ID");
        public final static Property CourseId = new Property(1, String.class, "courseId", false, "COURSE_ID");
        public final static Property ParentId = new Property(2, String.class, "parentId", false, "PARENT_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Mp3Url = new Property(4, String.class, "mp3Url", false, "MP3_URL");
        public final static Property Mp4Url = new Property(5, String.class, "mp4Url", false, "MP4_URL");
        public final static Property M3u8Url = new Property(6, String.class, "m3u8Url", false, "M3U8_URL");
        public final static Property WebUrl = new Property(7, String.class, "webUrl", false, "WEB_URL");
        public final static Property TryUrl = new Property(8, String.class, "tryUrl", false, "TRY_URL");
        public final static Property TimeLength = new Property(9, String.class, "timeLength", false, "TIME_LENGTH");
        public final static Property ImageUrl = new Property(10, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property FileSize = new Property(11, String.class, "fileSize", false, "FILE_SIZE");
        public final static Property CourseTimerId = new Property(12, String.class, "courseTimerId", false, "COURSE_TIMER_ID");
        /**
         * Java booleans such as sortCourse are stored as INTEGER 1 or 0 and read back as true for
         * any non-zero value.
         */
        public final static Property SortCourse = new Property(13, boolean.class, "sortCourse", false, "SORT_COURSE");
        public final static Property TeacherId = new Property(14, String.class, "teacherId", false, "TEACHER_ID");
        public final static Property TeacherName = new Property(15, String.class, "teacherName", false, "TEACHER_NAME");
        public final static Property DayName = new Property(16, String.class, "dayName", false, "DAY_NAME");
        public final static Property StartTime = new Property(17, String.class, "startTime", false, "START_TIME");
        /**
         * The Property type is String because the column holds the converter's text form; the item
         * field itself is an ItemTag.
         */
        public final static Property Level = new Property(18, String.class, "level", false, "LEVEL");
        public final static Property PayWay = new Property(19, String.class, "payWay", false, "PAY_WAY");
        /**
         * Primitive int and boolean properties map to NOT NULL INTEGER columns, since a primitive
         * has no null value to store.
         */
        public final static Property CellType = new Property(20, int.class, "cellType", false, "CELL_TYPE");
        public final static Property IsSelected = new Property(21, boolean.class, "isSelected", false, "IS_SELECTED");
        public final static Property IsDownloaded = new Property(22, boolean.class, "isDownloaded", false, "IS_DOWNLOADED");
        public final static Property IsDownloading = new Property(23, boolean.class, "isDownloading", false, "IS_DOWNLOADING");
        public final static Property DownloadProgress = new Property(24, int.class, "downloadProgress", false, "DOWNLOAD_PROGRESS");
        public final static Property DownloadIndex = new Property(25, int.class, "downloadIndex", false, "DOWNLOAD_INDEX");
    }

    /**
     * Converts ItemTag to its stored String in bindValues and back in readEntity; each DAO
     * instance has its own converter.
     */
    private final LevelConverter levelConverter = new LevelConverter();

    /**
     * Converts the ItemSource payWay field to and from the PAY_WAY text column.
     */
    private final CourseTagConverter payWayConverter = new CourseTagConverter();


    /**
     * The config carries the table and column metadata for this DAO; both arguments are handed
     * straight to AbstractDao.
     */
    public CatalogModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement can run on every database open without failing when
        // the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the primary key and the primitive-backed columns are NOT NULL; every other TEXT
        // column accepts NULL, which readEntity maps back to a Java null.
        db.execSQL("CREATE TABLE " + constraint + "\"CATALOG_MODEL\" (" +
                "\"CATALOG_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: catalogId
                "\"COURSE_ID\" TEXT," + // 1: courseId
                "\"PARENT_ID\" TEXT," + // 2: parentId
                "\"NAME\" TEXT," + // 3: name
                "\"MP3_URL\" TEXT," + // 4: mp3Url
                "\"MP4_URL\" TEXT," + // 5: mp4Url
                "\"M3U8_URL\" TEXT," + // 6: m3u8Url
                "\"WEB_URL\" TEXT," + // 7: webUrl
                "\"TRY_URL\" TEXT," + // 8: tryUrl
                "\"TIME_LENGTH\" TEXT," + // 9: timeLength
                "\"IMAGE_URL\" TEXT," + // 10: imageUrl
                "\"FILE_SIZE\" TEXT," + // 11: fileSize
                "\"COURSE_TIMER_ID\" TEXT," + // 12: courseTimerId
                "\"SORT_COURSE\" INTEGER NOT NULL ," + // 13: sortCourse
                "\"TEACHER_ID\" TEXT," + // 14: teacherId
                "\"TEACHER_NAME\" TEXT," + // 15: teacherName
                "\"DAY_NAME\" TEXT," + // 16: dayName
                "\"START_TIME\" TEXT," + // 17: startTime
                "\"LEVEL\" TEXT," + // 18: level
                "\"PAY_WAY\" TEXT," + // 19: payWay
                "\"CELL_TYPE\" INTEGER NOT NULL ," + // 20: cellType
                "\"IS_SELECTED\" INTEGER NOT NULL ," + // 21: isSelected
                "\"IS_DOWNLOADED\" INTEGER NOT NULL ," + // 22: isDownloaded
                "\"IS_DOWNLOADING\" INTEGER NOT NULL ," + // 23: isDownloading
                "\"DOWNLOAD_PROGRESS\" INTEGER NOT NULL ," + // 24: downloadProgress
                "\"DOWNLOAD_INDEX\" INTEGER NOT NULL );"); // 25: downloadIndex
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the drop succeeds even when the table was never created, for example
        // during a schema rebuild.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATALOG_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CatalogItem entity) {
        // The statement is reused across rows and null fields are skipped rather than bound, so
        // clearing first resets every slot to NULL; without it, a null field would silently keep
        // the previous item's value.
        stmt.clearBindings();
 
        // A null catalogId leaves parameter 1 as NULL, and the NOT NULL primary-key constraint
        // then rejects the row.
        String catalogId = entity.getCatalogId();
        if (catalogId != null) {
            stmt.bindString(1, catalogId);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(2, courseId);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(3, parentId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String mp3Url = entity.getMp3Url();
        if (mp3Url != null) {
            stmt.bindString(5, mp3Url);
        }
 
        String mp4Url = entity.getMp4Url();
        if (mp4Url != null) {
            stmt.bindString(6, mp4Url);
        }
 
        String m3u8Url = entity.getM3u8Url();
        if (m3u8Url != null) {
            stmt.bindString(7, m3u8Url);
        }
 
        String webUrl = entity.getWebUrl();
        if (webUrl != null) {
            stmt.bindString(8, webUrl);
        }
 
        String tryUrl = entity.getTryUrl();
        if (tryUrl != null) {
            stmt.bindString(9, tryUrl);
        }
 
        String timeLength = entity.getTimeLength();
        if (timeLength != null) {
            stmt.bindString(10, timeLength);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(11, imageUrl);
        }
 
        String fileSize = entity.getFileSize();
        if (fileSize != null) {
            stmt.bindString(12, fileSize);
        }
 
        String courseTimerId = entity.getCourseTimerId();
        if (courseTimerId != null) {
            stmt.bindString(13, courseTimerId);
        }
        // SQLite has no boolean type, so true is bound as 1 and false as 0; the readers treat any
        // non-zero value as true.
        stmt.bindLong(14, entity.isSortCourse() ? 1L: 0L);
 
        String teacherId = entity.getTeacherId();
        if (teacherId != null) {
            stmt.bindString(15, teacherId);
        }
 
        String teacherName = entity.getTeacherName();
        if (teacherName != null) {
            stmt.bindString(16, teacherName);
        }
 
        String dayName = entity.getDayName();
        if (dayName != null) {
            stmt.bindString(17, dayName);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(18, startTime);
        }
 
        ItemTag level = entity.getLevel();
        if (level != null) {
            // The ItemTag is stored as the converter's String at bind index 19, which is column
            // ordinal 18 (LEVEL); a null level stays NULL and the converter is not called.
            stmt.bindString(19, levelConverter.convertToDatabaseValue(level));
        }
 
        ItemSource payWay = entity.getPayWay();
        if (payWay != null) {
            // Bind index 20 is PAY_WAY (ordinal 19); like level, the value goes through its
            // converter only when it is non-null.
            stmt.bindString(20, payWayConverter.convertToDatabaseValue(payWay));
        }
        // The int fields are widened to long for bindLong; from here on every parameter is always
        // bound, because these columns are NOT NULL.
        stmt.bindLong(21, entity.getCellType());
        stmt.bindLong(22, entity.isSelected() ? 1L: 0L);
        stmt.bindLong(23, entity.isDownloaded() ? 1L: 0L);
        stmt.bindLong(24, entity.isDownloading() ? 1L: 0L);
        // downloadProgress and downloadIndex are stored exactly as the int values on the item; no
        // range is enforced here.
        stmt.bindLong(25, entity.getDownloadProgress());
        stmt.bindLong(26, entity.getDownloadIndex());
    }

    /**
     * This is the same mapping for greenDAO's Database abstraction. It must stay identical to the
     * SQLiteStatement overload above, or rows written through the two paths would differ.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CatalogItem entity) {
        // This clear is needed for the same reason as in the other overload: skipped null fields
        // must not inherit bindings from a previous row.
        stmt.clearBindings();
 
        String catalogId = entity.getCatalogId();
        if (catalogId != null) {
            stmt.bindString(1, catalogId);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(2, courseId);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(3, parentId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String mp3Url = entity.getMp3Url();
        if (mp3Url != null) {
            stmt.bindString(5, mp3Url);
        }
 
        String mp4Url = entity.getMp4Url();
        if (mp4Url != null) {
            stmt.bindString(6, mp4Url);
        }
 
        String m3u8Url = entity.getM3u8Url();
        if (m3u8Url != null) {
            stmt.bindString(7, m3u8Url);
        }
 
        String webUrl = entity.getWebUrl();
        if (webUrl != null) {
            stmt.bindString(8, webUrl);
        }
 
        String tryUrl = entity.getTryUrl();
        if (tryUrl != null) {
            stmt.bindString(9, tryUrl);
        }
 
        String timeLength = entity.getTimeLength();
        if (timeLength != null) {
            stmt.bindString(10, timeLength);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(11, imageUrl);
        }
 
        String fileSize = entity.getFileSize();
        if (fileSize != null) {
            stmt.bindString(12, fileSize);
        }
 
        String courseTimerId = entity.getCourseTimerId();
        if (courseTimerId != null) {
            stmt.bindString(13, courseTimerId);
        }
        // sortCourse is bound at index 14, which is column ordinal 13, between courseTimerId and
        // teacherId.
        stmt.bindLong(14, entity.isSortCourse() ? 1L: 0L);
 
        String teacherId = entity.getTeacherId();
        if (teacherId != null) {
            stmt.bindString(15, teacherId);
        }
 
        String teacherName = entity.getTeacherName();
        if (teacherName != null) {
            stmt.bindString(16, teacherName);
        }
 
        String dayName = entity.getDayName();
        if (dayName != null) {
            stmt.bindString(17, dayName);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(18, startTime);
        }
 
        ItemTag level = entity.getLevel();
        if (level != null) {
            stmt.bindString(19, levelConverter.convertToDatabaseValue(level));
        }
 
        ItemSource payWay = entity.getPayWay();
        if (payWay != null) {
            stmt.bindString(20, payWayConverter.convertToDatabaseValue(payWay));
        }
        // cellType goes to index 21, which is ordinal 20; the remaining binds continue in strict
        // column order up to index 26.
        stmt.bindLong(21, entity.getCellType());
        stmt.bindLong(22, entity.isSelected() ? 1L: 0L);
        stmt.bindLong(23, entity.isDownloaded() ? 1L: 0L);
        stmt.bindLong(24, entity.isDownloading() ? 1L: 0L);
        stmt.bindLong(25, entity.getDownloadProgress());
        stmt.bindLong(26, entity.getDownloadIndex());
    }

    /**
     * The key is the first of this entity's columns. The offset lets the caller start reading
     * partway into a row, so with an offset of 5 the key is read from cursor column 5.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // A NULL column is checked before getString so that the result is a Java null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public CatalogItem readEntity(Cursor cursor, int offset) {
        // The argument order must match the CatalogItem constructor's parameter order, which here
        // is the same as the column order; the trailing comments name the field each argument
        // fills.
        CatalogItem entity = new CatalogItem(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // catalogId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // courseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // parentId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mp3Url
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mp4Url
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // m3u8Url
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // webUrl
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // tryUrl
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // timeLength
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // imageUrl
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // fileSize
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // courseTimerId
            cursor.getShort(offset + 13) != 0, // sortCourse
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // teacherId
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // teacherName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // dayName
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // startTime
            cursor.isNull(offset + 18) ? null : levelConverter.convertToEntityProperty(cursor.getString(offset + 18)), // level
            cursor.isNull(offset + 19) ? null : payWayConverter.convertToEntityProperty(cursor.getString(offset + 19)), // payWay
            cursor.getInt(offset + 20), // cellType
            cursor.getShort(offset + 21) != 0, // isSelected
            cursor.getShort(offset + 22) != 0, // isDownloaded
            cursor.getShort(offset + 23) != 0, // isDownloading
            cursor.getInt(offset + 24), // downloadProgress
            cursor.getInt(offset + 25) // downloadIndex
        );
        // A fresh item is returned for every call; nothing is cached here.
        return entity;
    }
    
    /**
     * This overload assigns the item's fields directly, so those fields must stay accessible from
     * this package for it to compile.
     */
    @Override
    public void readEntity(Cursor cursor, CatalogItem entity, int offset) {
        // Same columns and offsets as the constructing overload, written onto an existing item.
        entity.catalogId = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.courseId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.parentId = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.name = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.mp3Url = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.mp4Url = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.m3u8Url = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.webUrl = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.tryUrl = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.timeLength = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
        entity.imageUrl = cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10);
        entity.fileSize = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        entity.courseTimerId = cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12);
        // getShort(...) != 0 turns any stored non-zero value into true; a NULL here would read as
        // 0, so it would become false.
        entity.sortCourse = cursor.getShort(offset + 13) != 0;
        entity.teacherId = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
        entity.teacherName = cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
        entity.dayName = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
        entity.startTime = cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17);
        // A NULL LEVEL column gives a null level without calling the converter, mirroring the null
        // check in bindValues.
        entity.level = cursor.isNull(offset + 18) ? null : levelConverter.convertToEntityProperty(cursor.getString(offset + 18));
        entity.payWay = cursor.isNull(offset + 19) ? null : payWayConverter.convertToEntityProperty(cursor.getString(offset + 19));
        // cellType, downloadProgress and downloadIndex are read with getInt, matching the int
        // values written by bindLong.
        entity.cellType = cursor.getInt(offset + 20);
        entity.isSelected = cursor.getShort(offset + 21) != 0;
        entity.isDownloaded = cursor.getShort(offset + 22) != 0;
        entity.isDownloading = cursor.getShort(offset + 23) != 0;
        entity.downloadProgress = cursor.getInt(offset + 24);
        entity.downloadIndex = cursor.getInt(offset + 25);
    }

    /**
     * An item counts as having a key only when catalogId is set; an empty string still counts as a
     * key here.
     */
    @Override
    public boolean hasKey(CatalogItem entity) {
        return entity.getCatalogId() != null;
    }

    /**
     * The key is the text catalogId, so the SQLite rowId passed in is ignored and the item's own
     * id is returned as its key after an insert.
     */
    @Override
    protected final String updateKeyAfterInsert(CatalogItem entity, long rowId) {
        return entity.getCatalogId();
    }
    
    /**
     * This accepts a null item and returns null instead of throwing; a non-null item with no
     * catalogId also returns null.
     */
    @Override
    public String getKey(CatalogItem entity) {
        if(entity != null) {
            return entity.getCatalogId();
        } else {
            return null;
        }
    }

    /**
     * Returning true marks CatalogItem instances as updatable by this DAO, which matches the
     * field-writing readEntity overload above.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
