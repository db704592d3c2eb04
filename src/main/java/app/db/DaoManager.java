/*
 * Opens greenDAO sessions over a SQLite database, or returns the session that RootApplication
 * keeps. openDefaultDaoSession fixes the file name and delegates to openDaoSession, which opens a
 * writable database through DbOpenHelper and wraps it in a new DaoMaster session.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.lj250.greendao.DaoMaster;
import com.lj250.greendao.DaoSession;
import com.lj250.kanju.RootApplication;

public class DaoManager {

    public static DaoSession getDaoSession() {
        return RootApplication.getRootInstance().getMainDaoSession();
    }

    public static DaoSession openDefaultDaoSession(Context context, boolean debug) {
        return openDaoSession(context, "kanju.db", debug);
    }

    public static DaoSession openDaoSession(Context context, String databaseName, boolean debug) {
        if (context == null)
            throw new IllegalArgumentException("context can't be null");
        // This is a static flag, so it sets migration logging for the whole process, not only for
        // this helper.
        MigrationHelper.DEBUG = debug;
        DbOpenHelper helper = new DbOpenHelper(context, databaseName, null);
        // Opening for writing is where SQLiteOpenHelper runs onCreate, or DbOpenHelper.onUpgrade
        // when the stored schema version differs.
        SQLiteDatabase db = helper.getWritableDatabase();
        return new DaoMaster(db).newSession();
    }
}
