/*
 * Owns the whole schema at version 5. It creates or drops the nine tables from one fixed list,
 * registers each DAO class so a session can build it, and hands out sessions over one shared
 * database. OpenHelper runs createAllTables only when a database is first made. All sessions share
 * the daoConfigMap filled by the constructor.
 */
package com.lj250.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Creates and drops all nine tables and holds the per-DAO configs that sessions are built from.
 */
public class DaoMaster extends AbstractDaoMaster {
        /**
         * Handed to the open helper. Raising it sends existing databases through onUpgrade, which
         * subclasses of OpenHelper must supply.
         */
        public static final int SCHEMA_VERSION = 5;

        /** Creates underlying database table using DAOs. */
        public static void createAllTables(final Database db, final boolean ifNotExists) {
                // Keep this list in step with dropAllTables and the registerDaoClass calls. A DAO
                // left out here gets no table.
                FavoritesModelDao.createTable(db, ifNotExists);
                // Each call runs one CREATE TABLE. With ifNotExists false, a table that already
                // exists makes execSQL throw, and the remaining calls do not run.
                UserModelDao.createTable(db, ifNotExists);
                VodeHisModelDao.createTable(db, ifNotExists);
                CatagoryModelDao.createTable(db, ifNotExists);
                CatagoryVoModelDao.createTable(db, ifNotExists);
                CatalogModelDao.createTable(db, ifNotExists);
            CourseModelDao.createTable(db, ifNotExists);
            SeachKeyHisModelDao.createTable(db, ifNotExists);
                SeachKeyHotModelDao.createTable(db, ifNotExists);
            }

        /** Drops underlying database table using DAOs. */
        public static void dropAllTables(final Database db, final boolean ifExists) {
                // Mirrors createAllTables table for table, so a drop followed by a create rebuilds
                // the full schema.
                FavoritesModelDao.dropTable(db, ifExists);
                UserModelDao.dropTable(db, ifExists);
                VodeHisModelDao.dropTable(db, ifExists);
                CatagoryModelDao.dropTable(db, ifExists);
                CatagoryVoModelDao.dropTable(db, ifExists);
                CatalogModelDao.dropTable(db, ifExists);
            CourseModelDao.dropTable(db, ifExists);
            SeachKeyHisModelDao.dropTable(db, ifExists);
                SeachKeyHotModelDao.dropTable(db, ifExists);
            }

        /**
         * Abstract because upgrade handling is left to subclasses. onCreate runs only for a
         * database file that has no version yet.
         */
        public static abstract class OpenHelper extends DatabaseOpenHelper {
                public OpenHelper(final Context context, final String name, final SQLiteDatabase.CursorFactory factory) {
                        // A null name gives the platform helper an in-memory database that is gone
                        // once closed.
                        super(context, name, factory, SCHEMA_VERSION);
                    }

                @Override
                public void onCreate(final Database db) {
                        // Logs under the greenDAO tag once per new database, with the version it
                        // was built at.
                        Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
                        // Uses false because a fresh file holds no tables, so a name clash here
                        // would be a real error.
                        createAllTables(db, false);
                    }
            }

        public DaoMaster(final SQLiteDatabase db) {
                // Wraps the platform database in greenDAO's Database interface.
                this(new StandardDatabase(db));
            }

        public DaoMaster(final Database db) {
                // Registering a class stores one config for it in daoConfigMap. DaoSession looks
                // up every DAO class there and fails if one was not registered here.
                super(db, SCHEMA_VERSION);
                // Nine registrations match the nine tables; a DAO registered without a table fails
                // at its first query.
                registerDaoClass(FavoritesModelDao.class);
                registerDaoClass(UserModelDao.class);
                registerDaoClass(VodeHisModelDao.class);
                registerDaoClass(CatagoryModelDao.class);
                registerDaoClass(CatagoryVoModelDao.class);
                registerDaoClass(CatalogModelDao.class);
            registerDaoClass(CourseModelDao.class);
            registerDaoClass(SeachKeyHisModelDao.class);
                registerDaoClass(SeachKeyHotModelDao.class);
            }

        public DaoSession newSession() {
                // The Session scope means loading the same key twice in one session returns the
                // same object.
                return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
            }

        /**
         * The caller picks the identity scope; IdentityScopeType.None makes each load return a new
         * object instead of a shared one.
         */
        public DaoSession newSession(final IdentityScopeType type) {
                return new DaoSession(db, type, daoConfigMap);
            }
        }
