/* Stand-in for GreenDaoUpgradeHelper's MigrationHelper (com.github.yuweiguocn:GreenDaoUpgradeHelper, not served):
   carries the rows of the given DAOs' tables across a schema change. */
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Copies each table to a temporary table, lets the listener drop and create all tables in the new schema, then
 * copies back the columns the old and new tables share.
 */
public final class MigrationHelper {
    /** Logs each step when true. */
    public static boolean DEBUG = false;
    private static final String TAG = "MigrationHelper";

    /** Drops and creates the tables of the schema. */
    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener,
            Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> saved = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            if (!exists(db, table)) {
                log("no table " + table + " to keep");
                continue;
            }
            String temp = table + "_TEMP";
            db.execSQL("DROP TABLE IF EXISTS " + quote(temp));
            db.execSQL("CREATE TEMPORARY TABLE " + quote(temp) + " AS SELECT * FROM " + quote(table));
            saved.add(table);
            log("saved " + table + " to " + temp);
        }
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (String table : saved) {
            String temp = table + "_TEMP";
            Map<String, Object> fillers = notNullFillers(db, table);
            List<String> oldColumns = columns(db, temp);
            StringBuilder into = new StringBuilder();
            StringBuilder select = new StringBuilder();
            List<Object> args = new ArrayList<>();
            for (String column : columns(db, table)) {
                boolean kept = oldColumns.contains(column);
                if (!kept && !fillers.containsKey(column)) {
                    continue; // a new column that may be null or has a default
                }
                into.append(into.length() == 0 ? "" : ", ").append(quote(column));
                select.append(select.length() == 0 ? "" : ", ").append(kept ? quote(column) : "?");
                if (!kept) {
                    args.add(fillers.get(column));
                }
            }
            if (into.length() > 0) {
                db.execSQL("INSERT INTO " + quote(table) + " (" + into + ") SELECT " + select + " FROM " + quote(temp),
                        args.toArray());
            }
            db.execSQL("DROP TABLE " + quote(temp));
            log("restored " + table + " (" + into + ")");
        }
    }

    private static boolean exists(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[] {table})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    /** Column names in table order. */
    private static List<String> columns(Database db, String table) {
        List<String> columns = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null)) {
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            }
        }
        return columns;
    }

    /** For NOT NULL columns without a default (and not the row id): the value old rows get, 0 or "". */
    private static Map<String, Object> notNullFillers(Database db, String table) {
        Map<String, Object> fillers = new LinkedHashMap<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null)) {
            while (cursor.moveToNext()) {
                boolean notNull = cursor.getInt(cursor.getColumnIndexOrThrow("notnull")) != 0;
                boolean noDefault = cursor.isNull(cursor.getColumnIndexOrThrow("dflt_value"));
                boolean key = cursor.getInt(cursor.getColumnIndexOrThrow("pk")) != 0;
                if (notNull && noDefault && !key) {
                    String type = String.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("type"))).toUpperCase();
                    fillers.put(cursor.getString(cursor.getColumnIndexOrThrow("name")),
                            type.contains("INT") || type.contains("REAL") || type.contains("NUM") ? (Object) 0 : "");
                }
            }
        }
        return fillers;
    }

    private static String quote(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    private static void log(String message) {
        if (DEBUG) {
            Log.d(TAG, message);
        }
    }
}
