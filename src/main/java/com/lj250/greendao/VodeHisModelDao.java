/*
 * Maps CourseItem objects to rows of the VODE_HIS_MODEL table, keyed by the text CATALOG_ID
 * column. The static createTable and dropTable build and remove the table, and the two bindValues
 * methods write an entity's eight fields into statement parameters 1 to 8. The readEntity pair and
 * readKey rebuild objects from cursor columns starting at a given offset. The Properties ordinals,
 * the CREATE TABLE columns, the bind indexes and the cursor offsets must keep the same order,
 * since each step finds a field only by its position.
 */
package com.lj250.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import d.c.a.model.CourseItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * The key type is String, so rows are found by catalogId text, not by SQLite's numeric row id.
 */
public class VodeHisModelDao extends AbstractDao<CourseItem, String>{

        public static final String TABLENAME = "VODE_HIS_MODEL";

    /**
     * Properties of entity CourseItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
        public static class Properties {
                /**
                 * This property has ordinal 0 and the primary-key flag set. Ordinals 0 to 7 follow
                 * the column order in createTable, and each is one below the bind index used for
                 * the same field.
                 */
                public final static Property CatalogId = new Property(0, String.class, "catalogId", true, "CATALOG_ID");
                public final static Property CourseId = new Property(1, String.class, "courseId", false, "COURSE_ID");
                public final static Property Name = new Property(2, String.class, "name", false, "NAME");
                public final static Property ImageUrl = new Property(3, String.class, "imageUrl", false, "IMAGE_URL");
                public final static Property ShortDes = new Property(4, String.class, "shortDes", false, "SHORT_DES");
                /**
                 * UpdCount, VodScore and InsertTime are strings in TEXT columns, so a query that
                 * orders or compares them does so by text: "10" sorts before "9".
                 */
                public final static Property UpdCount = new Property(5, String.class, "updCount", false, "UPD_COUNT");
                public final static Property VodScore = new Property(6, String.class, "vodScore", false, "VOD_SCORE");
                public final static Property InsertTime = new Property(7, String.class, "insertTime", false, "INSERT_TIME");
            }

        public VodeHisModelDao(final org.greenrobot.greendao.internal.DaoConfig config, final DaoSession daoSession) {
            super(config, daoSession);
        }

        /**
         * Creates the underlying database table.
         */
        public static void createTable(final org.greenrobot.greendao.database.Database db, final boolean ifNotExists) {
                // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS and
                // does nothing on an existing table. When it is false, the statement fails if the
                // table is already there.
                final String constraint = ifNotExists ? "IF NOT EXISTS " : "";
                db.execSQL("CREATE TABLE " + constraint + "\"VODE_HIS_MODEL\" (" +
                        "\"CATALOG_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: catalogId
                        "\"COURSE_ID\" TEXT," + // 1: courseId
                        "\"NAME\" TEXT," + // 2: name
                        "\"IMAGE_URL\" TEXT," + // 3: imageUrl
                        "\"SHORT_DES\" TEXT," + // 4: shortDes
                        "\"UPD_COUNT\" TEXT," + // 5: updCount
                        "\"VOD_SCORE\" TEXT," + // 6: vodScore
                        "\"INSERT_TIME\" TEXT);"); // 7: insertTime
            }

        /**
         * Drops the underlying database table.
         */
        public static void dropTable(final org.greenrobot.greendao.database.Database db, final boolean ifExists) {
                // With ifExists false, dropping a table that isn't there makes execSQL fail.
                final String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VODE_HIS_MODEL\"";
                db.execSQL(sql);
            }

        @Override
        protected final void bindValues(final SQLiteStatement stmt, final CourseItem entity) {
                // Clearing first matters because a null field is skipped rather than bound. Only
                // the clear makes that parameter NULL instead of leaving a previously bound value.
                stmt.clearBindings();

                final String catalogId = entity.getCatalogId();
                if (catalogId != null) {
                        // A null catalogId leaves parameter 1 NULL, which the NOT NULL primary key
                        // rejects on insert.
                        stmt.bindString(1, catalogId);
                }

                final String courseId = entity.getCourseId();
                if (courseId != null) {
                        stmt.bindString(2, courseId);
                    }

                final String name = entity.getName();
                if (name != null) {
                        stmt.bindString(3, name);
                    }

                final String imageUrl = entity.getImageUrl();
                if (imageUrl != null) {
                        stmt.bindString(4, imageUrl);
                    }

                final String shortDes = entity.getShortDes();
                if (shortDes != null) {
                        stmt.bindString(5, shortDes);
                    }

                final String updCount = entity.getUpdCount();
                if (updCount != null) {
                        stmt.bindString(6, updCount);
                    }

                final String vodScore = entity.getVodScore();
                if (vodScore != null) {
                        stmt.bindString(7, vodScore);
                    }

                final String insertTime = entity.getInsertTime();
                if (insertTime != null) {
                    stmt.bindString(8, insertTime);
                }
            }

        /**
         * This overload does the same binding as the SQLiteStatement one above, for greenDAO's own
         * statement wrapper. A change to one must be copied to the other.
         */
        @Override
        protected final void bindValues(final org.greenrobot.greendao.database.DatabaseStatement stmt, final CourseItem entity) {
                stmt.clearBindings();

                final String catalogId = entity.getCatalogId();
                if (catalogId != null) {
                        stmt.bindString(1, catalogId);
                }

                final String courseId = entity.getCourseId();
                if (courseId != null) {
                        stmt.bindString(2, courseId);
                    }

                final String name = entity.getName();
                if (name != null) {
                        stmt.bindString(3, name);
                    }

                final String imageUrl = entity.getImageUrl();
                if (imageUrl != null) {
                        stmt.bindString(4, imageUrl);
                    }

                final String shortDes = entity.getShortDes();
                if (shortDes != null) {
                        stmt.bindString(5, shortDes);
                    }

                final String updCount = entity.getUpdCount();
                if (updCount != null) {
                        stmt.bindString(6, updCount);
                    }

                final String vodScore = entity.getVodScore();
                if (vodScore != null) {
                        stmt.bindString(7, vodScore);
                    }

                final String insertTime = entity.getInsertTime();
                if (insertTime != null) {
                    stmt.bindString(8, insertTime);
                }
            }

        @Override
        public String readKey(final Cursor cursor, final int offset) {
            // The key is the first of this entity's columns, read at offset itself, and a NULL
            // there gives a null key.
            return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        }

        /**@inheritdoc */
        @Override
        public CourseItem readEntity(final Cursor cursor, final int offset) {
                // offset is where this entity's columns begin in the cursor row: with offset 8,
                // catalogId is read from column 8 and insertTime from column 15. Each NULL column
                // becomes null instead of a string.
                final CourseItem entity = new CourseItem(
                        cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // catalogId
                        cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // courseId
                        cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                        cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imageUrl
                        cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // shortDes
                        cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // updCount
                        cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // vodScore
                        cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7)  // insertTime
                );
                return entity;
            }

        /**@inheritdoc */
        @Override
        public void readEntity(final Cursor cursor, final CourseItem entity, final int offset) {
                // Refills an existing object in place using the same column layout, overwriting
                // every field, with null wherever a column is NULL.
                entity.setCatalogId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
                entity.setCourseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
                entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
                entity.setImageUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
                entity.setShortDes(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
                entity.setUpdCount(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
                entity.setVodScore(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
                entity.setInsertTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
            }

        /**@inheritdoc */
        @Override
        protected final String updateKeyAfterInsert(final CourseItem entity, final long rowId) {
            // The insert's rowId is ignored, because the key is the catalogId text the entity
            // already held before the insert.
            return entity.getCatalogId();
            }

        /**@inheritdoc */
        @Override
        public String getKey(final CourseItem entity) {
                // A null entity gives a null key instead of an exception.
                if (entity != null) {
                        return entity.getCatalogId();
                    } else {
                        return null;
                    }
            }

        /**@inheritdoc */
        @Override
        public boolean hasKey(final CourseItem entity) {
                // Always throws, so any caller that asks whether a CourseItem has a key fails
                // here.
                throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
            }

        /**@inheritdoc */
        @Override
        protected final boolean isEntityUpdateable() {
                // Returning true lets the DAO run update calls on these entities.
                return true;
            }
    }
