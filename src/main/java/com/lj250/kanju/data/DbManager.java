package com.lj250.kanju.data;

import com.lj250.bt.base.AuditRecord;
import com.lj250.greendao.CatalogModelDao;
import com.lj250.greendao.CourseModelDao;
import com.lj250.greendao.FavoritesModelDao;
import com.lj250.greendao.SeachKeyHisModelDao;
import com.lj250.greendao.VodeHisModelDao;
import com.lj250.kanju.catagory.model.Catagory;
import com.lj250.kanju.catagory.model.CatagoryNode;
import com.lj250.kanju.model.CatalogItem;
import com.lj250.kanju.model.Course;
import com.lj250.kanju.search.models.HotKeyModel;
import com.lj250.kanju.search.models.SearchResultItem;

import d.c.a.model.Favorite;
import d.c.a.model.User;
import d.c.a.model.CourseItem;
import app.db.DaoManager;
import app.util.CollectionUtils;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import k.b.a.a;
import k.b.a.j.f_2;

/**
 * 数据访问层
 */
public class DbManager {

    /**
     * The single shared instance. It is created on the first getInstance call and reused after
     * that.
     */
    private static DbManager instance;

    private DbManager() {
    }

    public static DbManager getInstance() {
        if (instance == null) {
            instance = new DbManager();
        }
        return instance;
    }

    /**
     * 按类型清空记录,主键不为空时只删除对应记录
     *
     * @param instance 实例
     */
    public void clearByType(AuditRecord instance, String courseId) {
        // The argument only selects the table by its runtime type, and its field values are never
        // read. Types not listed here are ignored. For every branch except CatagoryNode, a null or
        // empty courseId picks the no-argument DAO call, and any other value is passed as the
        // single argument. CatagoryNode always takes the no-argument call and ignores courseId.
        if (instance instanceof CatagoryNode) {
            DaoManager.getDaoSession().getCatagoryNodeDao().ˆ();
        } else if (instance instanceof Catagory) {
            a catagoryDao = DaoManager.getDaoSession().getCatagoryDao();
            if(StringUtils.isNotEmptyOrNull(courseId)){
                catagoryDao.ˈ(courseId);
            }else{
                catagoryDao.ˆ();
            }
        } else if (instance instanceof Favorite) {
            a faDao = DaoManager.getDaoSession().getFavoritesDao();
            if(StringUtils.isNotEmptyOrNull(courseId)){
                faDao.ˈ(courseId);
            }else{
                faDao.ˆ();
            }
        } else if (instance instanceof User) {
            a uDao = DaoManager.getDaoSession().getUserDao();
            if(StringUtils.isNotEmptyOrNull(courseId)){
                uDao.ˈ(courseId);
            }else{
                uDao.ˆ();
            }
        } else if (instance instanceof Course) {
            a cDao = DaoManager.getDaoSession().getCourseDao();
            if(StringUtils.isNotEmptyOrNull(courseId)){
                cDao.ˈ(courseId);
            }else{
                cDao.ˆ();
            }
        } else if (instance instanceof CatalogItem) {
            a caDao = DaoManager.getDaoSession().getCatalogDao();
            if(StringUtils.isNotEmptyOrNull(courseId)){
                caDao.ˈ(courseId);
            }else{
                caDao.ˆ();
            }
        }else if (instance instanceof SearchResultItem) {
            a seDao = DaoManager.getDaoSession().getSearchResultDao();
            if(StringUtils.isNotEmptyOrNull(courseId)){
                seDao.ˈ(courseId);
            }else{
                seDao.ˆ();
            }
        }else if (instance instanceof HotKeyModel) {
            a seDao = DaoManager.getDaoSession().getSeachKeyHisDao();
            if(StringUtils.isNotEmptyOrNull(courseId)){
                seDao.ˈ(courseId);
            }else{
                seDao.ˆ();
            }
        }
    }

    /**
     * 刷新课程明细
     */
    public void refreshCatalog(AuditRecord instance, String courseId) {
        if (instance instanceof CatalogItem) {
            a ciDao = DaoManager.getDaoSession().getCatalogDao();
            // A null parentId sends queryCatalogs down its courseId-only branch, so this reloads
            // every catalog row of the course.
            List catalogs = (List) queryCatalogs(instance, courseId, null, null);
            // An empty result is not handed back to the DAO.
            if (CollectionUtils.isNotEmpty(catalogs)) {
                ciDao.ˊ(catalogs);
            }
        }
    }

    /**
     * 加载全部记录
     */
    public Object loadAll(AuditRecord instance) {
        // Returns null for types without a branch (Favorite, CatalogItem, CourseItem). Callers
        // that cast the result must allow for null.
        Object rList = null;
        if (instance instanceof CatagoryNode) {
            rList = DaoManager.getDaoSession().getCatagoryNodeDao().ﾞ();
        } else if (instance instanceof Catagory) {
            rList = DaoManager.getDaoSession().getCatagoryDao().ʾʾ().ˎ();
        } else if (instance instanceof User) {
            rList = DaoManager.getDaoSession().getUserDao().ﾞ();
        } else if (instance instanceof Course) {
            // Only Course and search-key history pass InsertTime to the builder before listing.
            // The other types list with no ordering argument.
            f_2 queryBuilder = DaoManager.getDaoSession().getCourseDao().ʾʾ();
            queryBuilder.י(CourseModelDao.Properties.InsertTime);
            rList = queryBuilder.ˎ();
        }else if (instance instanceof SearchResultItem) {
            rList = DaoManager.getDaoSession().getSearchResultDao().ʾʾ().ˎ();
        }else if (instance instanceof HotKeyModel) {
            f_2 queryBuilder = DaoManager.getDaoSession().getSeachKeyHisDao().ʾʾ();
            queryBuilder.י(SeachKeyHisModelDao.Properties.InsertTime);
            rList = queryBuilder.ˎ();
        }
        return rList;
    }


    /**
     * 保存全部对象
     *
     * @param instance 保存类型
     * @param cType    保存集合
     */
    public void saveAll(AuditRecord instance, Object cType) {
        // cType must really be an ArrayList, or the cast throws ClassCastException. Element types
        // are not checked. User, HotKeyModel and CourseItem have no branch here, so passing them
        // does nothing.
        if (instance instanceof CatagoryNode) {
            List<CatagoryNode> catagoryNodes = (ArrayList<CatagoryNode>) cType;
            DaoManager.getDaoSession().getCatagoryNodeDao().ᵢ(catagoryNodes);
        } else if (instance instanceof Favorite) {
            List<Favorite> list = (ArrayList<Favorite>) cType;
            DaoManager.getDaoSession().getFavoritesDao().ᵢ(list);
        } else if (instance instanceof Catagory) {
            List<Catagory> list = (ArrayList<Catagory>) cType;
            DaoManager.getDaoSession().getCatagoryDao().ᵢ(list);
        } else if (instance instanceof CatalogItem) {
            List<CatalogItem> list = (ArrayList<CatalogItem>) cType;
            DaoManager.getDaoSession().getCatalogDao().ᵢ(list);
        } else if (instance instanceof Course) {
            List<Course> list = (ArrayList<Course>) cType;
            DaoManager.getDaoSession().getCourseDao().ᵢ(list);
        }else if (instance instanceof SearchResultItem) {
            List<SearchResultItem> list = (ArrayList<SearchResultItem>) cType;
            DaoManager.getDaoSession().getSearchResultDao().ᵢ(list);
        }
    }


    /**
     * 保存单个对象
     *
     * @param instance 记录
     */
    public void saveOne(AuditRecord instance) {
        if (instance instanceof CatagoryNode) {
            DaoManager.getDaoSession().getCatagoryNodeDao().ᵔ((CatagoryNode) instance);
        } else if (instance instanceof Catagory) {
            DaoManager.getDaoSession().getCatagoryDao().ᵔ((Catagory) instance);
        } else if (instance instanceof User) {
            DaoManager.getDaoSession().getUserDao().ᵔ((User) instance);
        } else if (instance instanceof Favorite) {
            DaoManager.getDaoSession().getFavoritesDao().ᵔ((Favorite) instance);
        } else if (instance instanceof Course) {
            DaoManager.getDaoSession().getCourseDao().ᵔ((Course) instance);
        } else if (instance instanceof CatalogItem) {
            DaoManager.getDaoSession().getCatalogDao().ᵔ((CatalogItem) instance);
        } else if (instance instanceof CourseItem) {
            // CourseItem rows go to the VodeHis table, which is the table loadHistoryPage reads.
            DaoManager.getDaoSession().getVodeHisDao().ᵔ((CourseItem) instance);
        } else if (instance instanceof HotKeyModel) {
            DaoManager.getDaoSession().getSeachKeyHisDao().ᵔ((HotKeyModel) instance);
        }
    }

    /**
     * 查询课程明细
     *
     * @param selected 是否选中
     */
    public Object queryCatalogs(AuditRecord instance, String courseId, String parentId, String selected) {
        Object rList = null;
        if (instance instanceof CatalogItem) {
            a cDao = DaoManager.getDaoSession().getCatalogDao();
            // An empty parentId ignores selected and filters on courseId alone.
            if (StringUtils.isNotEmptyOrNull(parentId)) {
                // Only whether selected is present matters, not its value. Any non-empty string,
                // "false" included, adds the IsSelected == true condition.
                if(StringUtils.isNotEmptyOrNull(selected)){
                    f_2 queryBuilder = cDao.ʾʾ();
                    queryBuilder.ـ(CatalogModelDao.Properties.CourseId.ʻ(courseId),
                            CatalogModelDao.Properties.IsSelected.ʻ(true),CatalogModelDao.Properties.ParentId.ʻ(parentId));
                    rList = queryBuilder.ʽ().ʾ();
                }else{
                    f_2 queryBuilder = cDao.ʾʾ();
                    queryBuilder.ـ(CatalogModelDao.Properties.CourseId.ʻ(courseId),CatalogModelDao.Properties.ParentId.ʻ(parentId));
                    rList = queryBuilder.ʽ().ʾ();
                }
            } else {
                f_2 queryBuilder = cDao.ʾʾ();
                queryBuilder.ـ(CatalogModelDao.Properties.CourseId.ʻ(courseId));
                rList = queryBuilder.ʽ().ʾ();
            }
        }

        return rList;
    }

    /**
     * 查询单个记录
     *
     * @param instance 查询实例
     * @param args     请求参数
     */
    public Object queryOne(AuditRecord instance, String[] args) {
        // Layout of args: for Favorite, args[0] is ExtId and args[1] is UserId, so it needs at
        // least two entries. Every other type reads only args[0]. Types without a branch return
        // null.
        Object result = null;
        if (instance instanceof Favorite) {
            f_2 queryBuilder = DaoManager.getDaoSession().getFavoritesDao().ʾʾ();
            queryBuilder.ـ(FavoritesModelDao.Properties.ExtId.ʻ(args[0]), FavoritesModelDao.Properties.UserId.ʻ(args[1]));
            result = queryBuilder.ʽ().ʿ();
        } else if (instance instanceof CatalogItem) {
            f_2 queryBuilder = DaoManager.getDaoSession().getCatalogDao().ʾʾ();
            queryBuilder.ـ(CatalogModelDao.Properties.CatalogId.ʻ(args[0]));
            result = queryBuilder.ʽ().ʿ();
        } else if (instance instanceof Course) {
            f_2 queryBuilder = DaoManager.getDaoSession().getCourseDao().ʾʾ();
            queryBuilder.ـ(CourseModelDao.Properties.CourseId.ʻ(args[0]));
            result = queryBuilder.ʽ().ʿ();
        }else if (instance instanceof HotKeyModel) {
            f_2 queryBuilder = DaoManager.getDaoSession().getSeachKeyHisDao().ʾʾ();
            // Search-key history is matched on its CourseId column.
            queryBuilder.ـ(SeachKeyHisModelDao.Properties.CourseId.ʻ(args[0]));
            result = queryBuilder.ʽ().ʿ();
        }
        return result;
    }

    /**
     * 加载观看历史
     */
    public Object loadHistoryPage(int page) {
        f_2 queryBuilder = DaoManager.getDaoSession().getVodeHisDao().ʾʾ();
        queryBuilder.י(VodeHisModelDao.Properties.InsertTime);
        // The page value is forwarded unchanged and is not multiplied by 20.
        queryBuilder.ˏ(page);
        // The page size is fixed at 20 rows.
        queryBuilder.ˋ(20);
        return queryBuilder.ˎ();
    }

    /**
     * For Catagory, args[0] is the key to look up, and nothing happens if no stored row matches.
     * For CatalogItem, args is unused and the passed object itself is handed to the DAO.
     */
    public void updateCatalog(AuditRecord instance, String[] args) {
        if (instance instanceof Catagory) {
            Catagory catagory = (Catagory) instance;
            a catagoryDao = DaoManager.getDaoSession().getCatagoryDao();
            Catagory target = (Catagory)catagoryDao.ﹶ(args[0]);
            if(target!=null){
                // Only the display order is copied onto the stored row. Every other field of the
                // passed instance is ignored.
                target.setDisplayOrder(catagory.getDisplayOrder());
                catagoryDao.ˉˉ(target);
            }
        }else if(instance instanceof CatalogItem){
            CatalogItem catalogItem = (CatalogItem) instance;
            a cataDao = DaoManager.getDaoSession().getCatalogDao();
            cataDao.ˉˉ(catalogItem);
        }
    }

}
