/*
 * Holds one greenDAO session over a single Database, with one DAO per entity table. The
 * constructor copies each DAO's shared DaoConfig out of the map and gives the copy an identity
 * scope of the requested type. It then builds each DAO on its copy with this session as owner, and
 * registers it under its entity class so the base session's generic calls can find it. The getters
 * hand out the same DAO instances for the life of the session, and nothing here opens or closes
 * the database.
 */
package com.lj250.greendao;

import com.lj250.kanju.catagory.model.Catagory;
import com.lj250.kanju.catagory.model.CatagoryNode;
import com.lj250.kanju.model.CatalogItem;
import com.lj250.kanju.model.Course;
import com.lj250.kanju.search.models.HotKeyModel;
import com.lj250.kanju.search.models.SearchResultItem;

import d.c.a.model.Favorite;
import d.c.a.model.CourseItem;
import d.c.a.model.User;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

        /**
         * These are per-session copies of the configs. Each carries its own identity scope, so
         * entities cached here are not shared with any other session built from the same map.
         */
        private final DaoConfig favoritesModelDaoConfig;
        private final DaoConfig userModelDaoConfig;
        private final DaoConfig vodeHisModelDaoConfig;
        private final DaoConfig catagoryModelDaoConfig;
        private final DaoConfig catagoryVoModelDaoConfig;
        private final DaoConfig catalogModelDaoConfig;
        private final DaoConfig courseModelDaoConfig;
        private final DaoConfig seachKeyHisModelDaoConfig;
        private final DaoConfig seachKeyHotModelDaoConfig;

        private final FavoritesModelDao favoritesModelDao;
        private final UserModelDao userModelDao;
        private final VodeHisModelDao vodeHisModelDao;
        private final CatagoryModelDao catagoryModelDao;
        private final CatagoryVoModelDao catagoryVoModelDao;
        private final CatalogModelDao catalogModelDao;
    private final CourseModelDao courseModelDao;
    private final SeachKeyHisModelDao seachKeyHisModelDao;
        private final SeachKeyHotModelDao seachKeyHotModelDao;

    /**
     * Every DAO class used below must have an entry in daoConfigMap. A missing one makes get
     * return null, and the clone call then throws NullPointerException before the session exists.
     */
    public DaoSession(final Database db,
                                      final IdentityScopeType type,
                                      final Map<Class<? extends AbstractDao<?, ?>>,
                                              DaoConfig> daoConfigMap) {

                super(db);

                // Cloning before initIdentityScope puts the scope on this session's copy and
                // leaves the map's config untouched for the next session.
                favoritesModelDaoConfig = daoConfigMap.get(FavoritesModelDao.class).clone();
                favoritesModelDaoConfig.initIdentityScope(type);

                userModelDaoConfig = daoConfigMap.get(UserModelDao.class).clone();
                userModelDaoConfig.initIdentityScope(type);

                vodeHisModelDaoConfig = daoConfigMap.get(VodeHisModelDao.class).clone();
                vodeHisModelDaoConfig.initIdentityScope(type);

                catagoryModelDaoConfig = daoConfigMap.get(CatagoryModelDao.class).clone();
                catagoryModelDaoConfig.initIdentityScope(type);

                catagoryVoModelDaoConfig = daoConfigMap.get(CatagoryVoModelDao.class).clone();
                catagoryVoModelDaoConfig.initIdentityScope(type);

                catalogModelDaoConfig = daoConfigMap.get(CatalogModelDao.class).clone();
                catalogModelDaoConfig.initIdentityScope(type);

            courseModelDaoConfig = daoConfigMap.get(CourseModelDao.class).clone();
            courseModelDaoConfig.initIdentityScope(type);

            seachKeyHisModelDaoConfig = daoConfigMap.get(SeachKeyHisModelDao.class).clone();
            seachKeyHisModelDaoConfig.initIdentityScope(type);

                seachKeyHotModelDaoConfig = daoConfigMap.get(SeachKeyHotModelDao.class).clone();
                seachKeyHotModelDaoConfig.initIdentityScope(type);

                // The DAOs are built only after all nine configs are ready, and each one is given
                // this session.
                favoritesModelDao = new FavoritesModelDao(favoritesModelDaoConfig, this);
                userModelDao = new UserModelDao(userModelDaoConfig, this);
                vodeHisModelDao = new VodeHisModelDao(vodeHisModelDaoConfig, this);
                catagoryModelDao = new CatagoryModelDao(catagoryModelDaoConfig, this);
                catagoryVoModelDao = new CatagoryVoModelDao(catagoryVoModelDaoConfig, this);
                catalogModelDao = new CatalogModelDao(catalogModelDaoConfig, this);
            courseModelDao = new CourseModelDao(courseModelDaoConfig, this);
            seachKeyHisModelDao = new SeachKeyHisModelDao(seachKeyHisModelDaoConfig, this);
                seachKeyHotModelDao = new SeachKeyHotModelDao(seachKeyHotModelDaoConfig, this);

                // These pairs map entity class to DAO for the base class's generic insert, load
                // and delete calls. The pairing goes by class, not by name: CourseItem goes to
                // VodeHisModelDao and HotKeyModel to SeachKeyHisModelDao, so a generic call on one
                // of these entities uses that DAO's table.
                registerDao(Favorite.class, favoritesModelDao);
                registerDao(User.class, userModelDao);
                registerDao(CourseItem.class, vodeHisModelDao);
                registerDao(Catagory.class, catagoryModelDao);
                registerDao(CatagoryNode.class, catagoryVoModelDao);
                registerDao(CatalogItem.class, catalogModelDao);
            registerDao(Course.class, courseModelDao);
            registerDao(HotKeyModel.class, seachKeyHisModelDao);
            registerDao(SearchResultItem.class, seachKeyHotModelDao);
        }

        public CatagoryModelDao getCatagoryDao() {
                return catagoryModelDao;
            }

        /**
         * Getter names don't follow the field names: this returns the DAO registered for
         * CatagoryNode entities.
         */
        public CatagoryVoModelDao getCatagoryNodeDao() {
                return catagoryVoModelDao;
            }

        public CatalogModelDao getCatalogDao() {
                return catalogModelDao;
            }

    public CourseModelDao getCourseDao() {
        return courseModelDao;
    }

    public FavoritesModelDao getFavoritesDao() {
                return favoritesModelDao;
            }

        public SeachKeyHisModelDao getSeachKeyHisDao() {
                return seachKeyHisModelDao;
            }

        /**
         * Returns the DAO registered for SearchResultItem, which is held in the field named
         * seachKeyHotModelDao.
         */
        public SeachKeyHotModelDao getSearchResultDao() {
                return seachKeyHotModelDao;
            }

        public UserModelDao getUserDao() {
                return userModelDao;
            }

        public VodeHisModelDao getVodeHisDao() {
                return vodeHisModelDao;
        }

}
