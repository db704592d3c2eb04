/*
 * Schema-upgrade hook for the greenDAO database that DaoManager opens. When the version changes,
 * onUpgrade passes the nine listed DAO classes to MigrationHelper. It also passes a listener
 * through which the library drops and recreates the whole schema via DaoMaster. How rows are
 * carried over between the old and new tables is decided inside the library.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.lj250.greendao.CatagoryModelDao;
import com.lj250.greendao.CatagoryVoModelDao;
import com.lj250.greendao.CatalogModelDao;
import com.lj250.greendao.CourseModelDao;
import com.lj250.greendao.DaoMaster;
import com.lj250.greendao.FavoritesModelDao;
import com.lj250.greendao.SeachKeyHisModelDao;
import com.lj250.greendao.SeachKeyHotModelDao;
import com.lj250.greendao.UserModelDao;
import com.lj250.greendao.VodeHisModelDao;

import org.greenrobot.greendao.database.Database;

public class DbOpenHelper extends DaoMaster.OpenHelper {

    public DbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        // The name picks the database file. The factory is passed through as given, and DaoManager
        // passes null.
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Migrate the listed tables while keeping their existing data
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {

            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                // MigrationHelper supplies ifNotExists, so the library decides whether tables that
                // already exist are tolerated.
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, SeachKeyHisModelDao.class, SeachKeyHotModelDao.class, CatagoryModelDao.class, CatagoryVoModelDao.class, FavoritesModelDao.class, CatalogModelDao.class, VodeHisModelDao.class, CourseModelDao.class, UserModelDao.class);
    }
}
