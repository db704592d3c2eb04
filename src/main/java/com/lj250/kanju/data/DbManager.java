/*
 * Gives one entry point to the greenDAO tables. Most methods take an AuditRecord and pick the DAO
 * from DaoManager.getDaoSession() by the argument's runtime type, so one call shape serves
 * categories, channel nodes, users, favorites, courses, catalog items, search results, search-key
 * history and viewing history. Reads come back as Object, and the caller casts them to the list or
 * record it expects. A type with no branch gives null from a read and does nothing on a write or
 * delete. Writes use insert-or-replace, so saving a record whose key already exists overwrites the
 * stored row.
 */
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

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 数据访问层
 */
public class DbManager {

    /**
     * Created on the first getInstance call. The class keeps no other state; all data lives in the
     * DAO session.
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
    public void clearByType(AuditRecord instance, String key) {
        // The argument only selects the table by its runtime type, and its field values are never
        // read. Types not listed here are ignored. For every branch except CatagoryNode, a null or
        // empty key picks the no-argument DAO call, and any other value is passed as the
        // single argument. CatagoryNode always takes the no-argument call and ignores key.
        if (instance instanceof CatagoryNode) {
            DaoManager.getDaoSession().getCatagoryNodeDao().deleteAll();
        } else if (instance instanceof Catagory) {
            AbstractDao catagoryDao = DaoManager.getDaoSession().getCatagoryDao();
            // Example: clearByType(new Catagory(), "12") removes only the category keyed "12",
            // while a null or "" key empties the category table.
            if(StringUtils.isNotEmptyOrNull(key)){
                catagoryDao.deleteByKey(key);
            }else{
                catagoryDao.deleteAll();
            }
        } else if (instance instanceof Favorite) {
            AbstractDao faDao = DaoManager.getDaoSession().getFavoritesDao();
            if(StringUtils.isNotEmptyOrNull(key)){
                faDao.deleteByKey(key);
            }else{
                faDao.deleteAll();
            }
        } else if (instance instanceof User) {
            AbstractDao uDao = DaoManager.getDaoSession().getUserDao();
            if(StringUtils.isNotEmptyOrNull(key)){
                uDao.deleteByKey(key);
            }else{
                uDao.deleteAll();
            }
        } else if (instance instanceof Course) {
            AbstractDao cDao = DaoManager.getDaoSession().getCourseDao();
            if(StringUtils.isNotEmptyOrNull(key)){
                cDao.deleteByKey(key);
            }else{
                cDao.deleteAll();
            }
        } else if (instance instanceof CatalogItem) {
            AbstractDao caDao = DaoManager.getDaoSession().getCatalogDao();
            if(StringUtils.isNotEmptyOrNull(key)){
                caDao.deleteByKey(key);
            }else{
                caDao.deleteAll();
            }
        }else if (instance instanceof SearchResultItem) {
            AbstractDao seDao = DaoManager.getDaoSession().getSearchResultDao();
            if(StringUtils.isNotEmptyOrNull(key)){
                seDao.deleteByKey(key);
            }else{
                seDao.deleteAll();
            }
        }else if (instance instanceof HotKeyModel) {
            AbstractDao seDao = DaoManager.getDaoSession().getSeachKeyHisDao();
            if(StringUtils.isNotEmptyOrNull(key)){
                seDao.deleteByKey(key);
            }else{
                seDao.deleteAll();
            }
        }
    }

    /**
     * 刷新课程明细
     */
    public void refreshCatalog(AuditRecord instance, String courseId) {
        // Only CatalogItem is handled; any other type returns without touching the database.
        if (instance instanceof CatalogItem) {
            AbstractDao ciDao = DaoManager.getDaoSession().getCatalogDao();
            // Passing a null parent and a null selection makes queryCatalogs match on courseId
            // alone. So every catalog row of the course is collected, whatever its parent or
            // selection.
            List catalogs = (List) queryCatalogs(instance, courseId, null, null);
            if (CollectionUtils.isNotEmpty(catalogs)) {
                // The rows are deleted in one transaction. When the course has none, no delete is
                // issued.
                ciDao.deleteInTx(catalogs);
            }
        }
    }

    /**
     * 加载全部记录
     */
    public Object loadAll(AuditRecord instance) {
        Object rList = null;
        // Handles channel nodes, categories, users, courses, search results and search-key
        // history. Favorite and CatalogItem fall through and return null.
        if (instance instanceof CatagoryNode) {
            rList = DaoManager.getDaoSession().getCatagoryNodeDao().loadAll();
        } else if (instance instanceof Catagory) {
            // No sort is set for categories or search results, so they come back in the order the
            // query builder gives.
            rList = DaoManager.getDaoSession().getCatagoryDao().queryBuilder().list();
        } else if (instance instanceof User) {
            rList = DaoManager.getDaoSession().getUserDao().loadAll();
        } else if (instance instanceof Course) {
            QueryBuilder queryBuilder = DaoManager.getDaoSession().getCourseDao().queryBuilder();
            // Courses come back newest first by insert time, and search-key history below is
            // ordered the same way.
            queryBuilder.orderDesc(CourseModelDao.Properties.InsertTime);
            rList = queryBuilder.list();
        }else if (instance instanceof SearchResultItem) {
            rList = DaoManager.getDaoSession().getSearchResultDao().queryBuilder().list();
        }else if (instance instanceof HotKeyModel) {
            QueryBuilder queryBuilder = DaoManager.getDaoSession().getSeachKeyHisDao().queryBuilder();
            queryBuilder.orderDesc(SeachKeyHisModelDao.Properties.InsertTime);
            rList = queryBuilder.list();
        }
        return rList;
    }


    /**
     * 保存全部对象
     *
     * @param instance 保存类型
     * @param records  保存集合
     */
    public void saveAll(AuditRecord instance, Object records) {
        // records must really be an ArrayList, or the cast throws ClassCastException. Element types
        // are not checked. User, HotKeyModel and CourseItem have no branch here, so passing them
        // does nothing.
        if (instance instanceof CatagoryNode) {
            // Each branch writes the whole list in one transaction and replaces rows that share a
            // key. A failure part way leaves the table as it was.
            List<CatagoryNode> catagoryNodes = (ArrayList<CatagoryNode>) records;
            DaoManager.getDaoSession().getCatagoryNodeDao().insertOrReplaceInTx(catagoryNodes);
        } else if (instance instanceof Favorite) {
            List<Favorite> list = (ArrayList<Favorite>) records;
            DaoManager.getDaoSession().getFavoritesDao().insertOrReplaceInTx(list);
        } else if (instance instanceof Catagory) {
            List<Catagory> list = (ArrayList<Catagory>) records;
            DaoManager.getDaoSession().getCatagoryDao().insertOrReplaceInTx(list);
        } else if (instance instanceof CatalogItem) {
            List<CatalogItem> list = (ArrayList<CatalogItem>) records;
            DaoManager.getDaoSession().getCatalogDao().insertOrReplaceInTx(list);
        } else if (instance instanceof Course) {
            List<Course> list = (ArrayList<Course>) records;
            DaoManager.getDaoSession().getCourseDao().insertOrReplaceInTx(list);
        }else if (instance instanceof SearchResultItem) {
            List<SearchResultItem> list = (ArrayList<SearchResultItem>) records;
            DaoManager.getDaoSession().getSearchResultDao().insertOrReplaceInTx(list);
        }
    }


    /**
     * 保存单个对象
     *
     * @param instance 记录
     */
    public void saveOne(AuditRecord instance) {
        // Unlike saveAll, this handles users, CourseItem and HotKeyModel. A CourseItem goes to the
        // viewing-history table that loadHistoryPage reads.
        if (instance instanceof CatagoryNode) {
            DaoManager.getDaoSession().getCatagoryNodeDao().insertOrReplace((CatagoryNode) instance);
        } else if (instance instanceof Catagory) {
            DaoManager.getDaoSession().getCatagoryDao().insertOrReplace((Catagory) instance);
        } else if (instance instanceof User) {
            DaoManager.getDaoSession().getUserDao().insertOrReplace((User) instance);
        } else if (instance instanceof Favorite) {
            DaoManager.getDaoSession().getFavoritesDao().insertOrReplace((Favorite) instance);
        } else if (instance instanceof Course) {
            DaoManager.getDaoSession().getCourseDao().insertOrReplace((Course) instance);
        } else if (instance instanceof CatalogItem) {
            DaoManager.getDaoSession().getCatalogDao().insertOrReplace((CatalogItem) instance);
        } else if (instance instanceof CourseItem) {
            DaoManager.getDaoSession().getVodeHisDao().insertOrReplace((CourseItem) instance);
        } else if (instance instanceof HotKeyModel) {
            DaoManager.getDaoSession().getSeachKeyHisDao().insertOrReplace((HotKeyModel) instance);
        }
    }

    /**
     * 查询课程明细
     *
     * @param selected 是否选中
     */
    public Object queryCatalogs(AuditRecord instance, String courseId, String parentId, String selected) {
        Object rList = null;
        // There are three filter levels, chosen by which arguments are non-empty: courseId alone;
        // courseId and parentId; or courseId, parentId and selected rows only. Any other type
        // returns null.
        if (instance instanceof CatalogItem) {
            AbstractDao cDao = DaoManager.getDaoSession().getCatalogDao();
            if (StringUtils.isNotEmptyOrNull(parentId)) {
                // Only whether selected is non-empty counts, not its value. Passing "false" still
                // limits the result to rows whose IsSelected is true.
                if(StringUtils.isNotEmptyOrNull(selected)){
                    QueryBuilder queryBuilder = cDao.queryBuilder();
                    queryBuilder.where(CatalogModelDao.Properties.CourseId.eq(courseId),
                            CatalogModelDao.Properties.IsSelected.eq(true),CatalogModelDao.Properties.ParentId.eq(parentId));
                    rList = queryBuilder.build().list();
                }else{
                    QueryBuilder queryBuilder = cDao.queryBuilder();
                    queryBuilder.where(CatalogModelDao.Properties.CourseId.eq(courseId),CatalogModelDao.Properties.ParentId.eq(parentId));
                    rList = queryBuilder.build().list();
                }
            } else {
                // With no parentId, the selected argument is ignored and every catalog row of the
                // course is returned.
                QueryBuilder queryBuilder = cDao.queryBuilder();
                queryBuilder.where(CatalogModelDao.Properties.CourseId.eq(courseId));
                rList = queryBuilder.build().list();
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
        Object result = null;
        // For favorites, args[0] is the ext id and args[1] the user id, so args needs two
        // elements; the other branches read only args[0]. unique() gives null when nothing matches
        // and throws when more than one row does.
        if (instance instanceof Favorite) {
            QueryBuilder queryBuilder = DaoManager.getDaoSession().getFavoritesDao().queryBuilder();
            queryBuilder.where(FavoritesModelDao.Properties.ExtId.eq(args[0]), FavoritesModelDao.Properties.UserId.eq(args[1]));
            result = queryBuilder.build().unique();
        } else if (instance instanceof CatalogItem) {
            QueryBuilder queryBuilder = DaoManager.getDaoSession().getCatalogDao().queryBuilder();
            queryBuilder.where(CatalogModelDao.Properties.CatalogId.eq(args[0]));
            result = queryBuilder.build().unique();
        } else if (instance instanceof Course) {
            QueryBuilder queryBuilder = DaoManager.getDaoSession().getCourseDao().queryBuilder();
            queryBuilder.where(CourseModelDao.Properties.CourseId.eq(args[0]));
            result = queryBuilder.build().unique();
        }else if (instance instanceof HotKeyModel) {
            QueryBuilder queryBuilder = DaoManager.getDaoSession().getSeachKeyHisDao().queryBuilder();
            // HotKeyModel rows are looked up by their CourseId column with args[0].
            queryBuilder.where(SeachKeyHisModelDao.Properties.CourseId.eq(args[0]));
            result = queryBuilder.build().unique();
        }
        return result;
    }

    /**
     * 加载观看历史
     */
    public Object loadHistoryPage(int page) {
        // Returns viewing history newest first, at most 20 rows per call. page is the number of
        // rows skipped, not a page index: 20 skips the first 20 rows.
        QueryBuilder queryBuilder = DaoManager.getDaoSession().getVodeHisDao().queryBuilder();
        queryBuilder.orderDesc(VodeHisModelDao.Properties.InsertTime);
        queryBuilder.offset(page);
        queryBuilder.limit(20);
        return queryBuilder.list();
    }

    public void updateCatalog(AuditRecord instance, String[] args) {
        // For a category, only the display order is copied: the stored row keyed args[0] takes the
        // instance's display order and keeps every other field. If no such row exists, nothing is
        // written.
        if (instance instanceof Catagory) {
            Catagory catagory = (Catagory) instance;
            AbstractDao catagoryDao = DaoManager.getDaoSession().getCatagoryDao();
            Catagory target = (Catagory)catagoryDao.load(args[0]);
            if(target!=null){
                target.setDisplayOrder(catagory.getDisplayOrder());
                catagoryDao.update(target);
            }
        }else if(instance instanceof CatalogItem){
            // For a catalog item, the whole instance is written over the stored row with its key,
            // and args is not used.
            AbstractDao cataDao = DaoManager.getDaoSession().getCatalogDao();
            cataDao.update(instance);
        }
    }

}
