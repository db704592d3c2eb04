/*
 * Lets every DAO here bind through the DatabaseStatement overload alone, and read TEXT columns
 * with NULL kept as null.
 */
package com.lj250.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Shared part of the DAOs whose columns are mostly TEXT. The platform statement is bound through
 * greenDAO's wrapper, so each DAO writes its binding once.
 */
abstract class TextModelDao<T, K> extends AbstractDao<T, K> {

    TextModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, T entity) {
        // Wraps the platform statement and delegates. It is final so subclasses bind only in the
        // DatabaseStatement overload.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /** Binds the values to the parameters from index on (1-based); a null value stays NULL. */
    static void bindTexts(DatabaseStatement stmt, int index, String... values) {
        for (String value : values) {
            if (value != null) {
                stmt.bindString(index, value);
            }
            // Advances for nulls too: bindTexts(stmt, 1, "a", null, "c") binds parameters 1 and 3
            // and leaves 2 as cleared.
            index++;
        }
    }

    /** The TEXT column at index, null when it is NULL. */
    static String text(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO run updateKeyAfterInsert on inserted entities.
        return true;
    }
}
