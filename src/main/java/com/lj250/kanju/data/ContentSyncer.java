/*
 * Pushes locally stored data to the server and pulls server data into the local database, all
 * through one lazily built ContentLoader and the DbManager singleton. syncCategories sends the
 * stored categories as one favorite list for the logged-in user. syncChannels and syncSearchTerms
 * fetch a list and replace the whole local table with it, but only when the reply succeeds with at
 * least one row. buildCategoryIds joins the stored category ids into a comma-separated string held
 * in one shared buffer.
 */
package com.lj250.kanju.data;

import app.net.ConsoleReporter;
import app.net.DownloadCatalogView;
import app.util.CollectionUtils;
import app.debug.log.LogUtils;

import com.lj250.kanju.catagory.model.Catagory;
import com.lj250.kanju.catagory.model.CatagoryNode;
import com.lj250.kanju.catagory.model.CatagoryQuery;
import com.lj250.kanju.search.models.SearchAppModel;
import com.lj250.kanju.search.models.SearchResultItem;

import d.c.a.model.FavoriteEntry;
import d.c.a.model.FavoriteList;
import d.c.a.model.User;

import java.util.ArrayList;

/**
 * 内容同步器
 *
 */
public class ContentSyncer implements DownloadCatalogView {

    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static ContentSyncer instance;

    /**
     * Shared by every buildCategoryIds call, which clears it first, so a result a caller still
     * holds is overwritten by the next call.
     */
    private StringBuffer builder;

    private ContentLoader remote;

    private ContentSyncer(){
        builder = new StringBuffer();
    }

    public static ContentSyncer getInstance() {
        if (instance == null) {
            instance = new ContentSyncer();
        }
        return instance;
    }

    /**
     * 同步目录
     */
    public void syncCategories() {
        ArrayList<Catagory> categories = (ArrayList<Catagory>) DbManager.getInstance().loadAll(new Catagory());

        // No request is sent when no categories are stored, or when no user is logged in: the
        // server keeps followed categories per user.
        if (CollectionUtils.isNotEmpty(categories) && User.hasUser()) {
            // Makes one entry per stored category, tagged "FA_CATE", with the category id as ext
            // id and its name as short description. Two stored categories give one request with
            // two entries.
            ArrayList<FavoriteEntry> favorites = new ArrayList<>();
            for (Catagory category : categories) {
                FavoriteEntry favoriteEntry = new FavoriteEntry();
                favoriteEntry.setFunctionType("FA_CATE");
                favoriteEntry.setExtId(category.getCatagoryId());
                // The current user is looked up again for each entry.
                favoriteEntry.setUserId(User.getCurrentUser().getUserId());
                favoriteEntry.setShortDes(category.getName());
                favorites.add(favoriteEntry);
            }
            FavoriteList favoriteList = new FavoriteList();
            favoriteList.setFunctionType("FA_CATE");
            favoriteList.setFavorites(favorites);
            // All entries go in a single request. The reporter only forwards to the base log, so
            // no local table changes whatever the reply.
            getRemote().createFavoriteList(favoriteList, new ConsoleReporter() {
                @Override
                public void log(Object object, String error, String message) {
                    super.log(object, error, message);
                }
            });
        }
    }


    /**
     * 同步频道
     */
    public void syncChannels() {
        // Asks for the first 60 channel nodes, oldest createTime first; nodes past that count are
        // not fetched.
        CatagoryQuery query = new CatagoryQuery();
        query.setOrderByTimer("createTime ASC");
        query.setOffset(0);
        query.setLimit(60);
        getRemote().loadCatagoryTree(query, new ConsoleReporter() {
            @Override
            public void log(Object object, String error, String message) {
                super.log(object, error, message);
                if (error == null) {
                    ArrayList<CatagoryNode> rList = (ArrayList<CatagoryNode>) object;
                    if (CollectionUtils.isNotEmpty(rList)) {
                        // Clearing comes before saving and happens only when the reply holds rows,
                        // so an error or an empty reply keeps the previous nodes rather than
                        // leaving the table empty.
                        DbManager.getInstance().clearByType(new CatagoryNode(), null);
                        DbManager.getInstance().saveAll(new CatagoryNode(), rList);
                    }
                }
            }
        });
    }


    public void syncSearchTerms() {
        // Requests the first 10 hot search terms.
        SearchAppModel searchAppModel = new SearchAppModel();
        searchAppModel.setOffset(0);
        searchAppModel.setLimit(10);
        LogUtils.info("搜索全部");
        getRemote().loadHotKeys(searchAppModel, new ConsoleReporter() {
            @Override
            public void log(Object object, String error, String message) {
                super.log(object, error, message);
                if (error == null) {
                    ArrayList<SearchResultItem> rList = (ArrayList<SearchResultItem>) object;
                    if (CollectionUtils.isNotEmpty(rList)) {
                        // Follows the same replace rule as the channels: old terms are dropped
                        // only when a non-empty list came back.
                        DbManager.getInstance().clearByType(new SearchResultItem(), null);
                        DbManager.getInstance().saveAll(new SearchResultItem(), rList);
                    }
                }
            }
        });
    }


    /**
     * 目录id字符串
     */
    public StringBuffer buildCategoryIds() {
        builder.setLength(0);
        ArrayList<Catagory> categories = (ArrayList<Catagory>) DbManager.getInstance().loadAll(new Catagory());
        if (CollectionUtils.isNotEmpty(categories)) {
            // Example: stored ids 3, 7 and 9 give "3,7,9", and a single id gives no comma. No
            // stored categories give an empty buffer.
            final int count = categories.size();
            for (int i = 0; i < categories.size(); i++) {
                Catagory category = categories.get(i);
                builder.append(category.catagoryId);
                if (i < count - 1) {
                    builder.append(",");
                }
            }
        }
        return builder;
    }


    /**
     * Built once with this syncer as its DownloadCatalogView, and shared by all three sync
     * methods.
     */
    public ContentLoader getRemote() {
        if (remote == null) {
            remote = new ContentLoader(this);
        }
        return remote;
    }


}
