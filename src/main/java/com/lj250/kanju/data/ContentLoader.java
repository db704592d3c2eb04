/*
 * Sends requests to the server API and passes each outcome to a caller-supplied ConsoleReporter.
 * Every public method builds a call on the inherited apiService and hands it to the inherited
 * subscribe together with an anonymous ResultSubscriber, whose onResult receives the decoded body
 * (or null), an error message and a code. Page-style responses are unwrapped to their item list
 * before reporting, while action calls report null data with only the error and code. The login,
 * registration, password and user-info calls first store the returned user locally and only then
 * report. The class declares no fields of its own, so the methods need no particular call order
 * and are independent of one another.
 */
package com.lj250.kanju.data;

import com.lj250.bt.base.BasePresenter;
import com.lj250.bt.base.PageQuery;
import com.lj250.kanju.catagory.model.CatagoryNode;
import com.lj250.kanju.catagory.model.CatagoryPage;
import com.lj250.kanju.catagory.model.CatagoryQuery;
import com.lj250.kanju.comments.model.CommentItem;
import com.lj250.kanju.comments.model.CommentListResult;
import com.lj250.kanju.comments.model.CommentPostParams;
import com.lj250.kanju.comments.model.CommentQueryParams;
import com.lj250.kanju.config.TextViewType;
import com.lj250.kanju.model.CatalogDetailResult;
import com.lj250.kanju.model.CatalogPage;
import com.lj250.kanju.model.CourseIdHolder;
import com.lj250.kanju.model.CoursePage;
import com.lj250.kanju.model.CourseQuery;
import com.lj250.kanju.model.CourseRequest;
import com.lj250.kanju.profile.model.FeedbackRequest;
import com.lj250.kanju.h.model.AppTypeRequest;
import com.lj250.kanju.h.model.CourseQueryParams;
import com.lj250.kanju.h.model.HomeItemsBuilder;
import com.lj250.kanju.banner.model.ItemPage;
import com.lj250.kanju.search.models.SearchAppInfo;
import com.lj250.kanju.search.models.SearchAppModel;
import com.lj250.kanju.search.models.SearchResult;

import app.net.ConsoleReporter;
import app.net.DownloadCatalogView;
import app.net.ResultSubscriber;

import d.c.a.model.Favorite;
import d.c.a.model.FavoriteEntry;
import d.c.a.model.FavoriteList;
import d.c.a.model.ImageInfo;
import d.c.a.model.RegisterRequest;
import d.c.a.model.User;
import d.c.a.model.UserResponse;
import d.c.a.model.VerificationCode;
import d.c.a.model.VerifyRequest;

import app.debug.log.LogUtils;

import okhttp3.MultipartBody;

import java.util.List;
import java.util.Map;

/**
 * Presenter that issues API requests and hands each result to the given reporter.
 */

public class ContentLoader extends BasePresenter<DownloadCatalogView> {

    /**
     * The view is only handed to BasePresenter; nothing in this class reads it.
     */
    public ContentLoader(DownloadCatalogView view) {
        super(view);
    }

    /**
     * Fetches the collected courses for the given page query and reports only the page's item
     * list, so any paging metadata in CoursePage does not reach the reporter.
     */
    public void loadCollectedCourses(PageQuery pageQuery, final ConsoleReporter reporter) {
        subscribe(apiService.searchCollectedCourses(pageQuery), new ResultSubscriber<CoursePage>() {
            @Override
            protected void onResult(CoursePage result, String error, String code) {
                // When the body is missing the reporter still gets one call, with null data plus
                // the error and code. That lets it tell a failure apart from an empty list, which
                // arrives as a non-null list.
                if (result != null){
                    reporter.log(result.getItems(), error, code);
                } else {
                    reporter.log(null, error, code);
                }
            }
        });
    }

    /**
     * Unlike the list loaders, the whole CatalogDetailResult is reported rather than an item list.
     * Both branches pass the same value, because result is already null in the else branch.
     */
    public void loadCourseDetail(CourseIdHolder courseIdHolder, final ConsoleReporter reporter){
        subscribe(apiService.getCourse(courseIdHolder), new ResultSubscriber<CatalogDetailResult>() {
            @Override
            protected void onResult(CatalogDetailResult result, String error, String code) {
                if (result != null) {
                    reporter.log(result, error, code);
                } else {
                    reporter.log(null, error, code);
                }
            }
        });
    }

    /**
     * Comment search reports CommentListResult.getItems(). A missing body becomes a null-data call
     * carrying the server's error and code.
     */
    public void loadComments(CommentQueryParams queryParams, final ConsoleReporter reporter) {
        subscribe(apiService.searchComments(queryParams), new ResultSubscriber<CommentListResult>() {

            @Override
            protected void onResult(CommentListResult result, String error, String code) {
                if (result != null) {
                    reporter.log(result.getItems(), error, code);
                } else {
                    reporter.log(null, error, code);
                }
            }
        });
    }

    /**
     * General course search with a caller-built CourseQuery. searchAllPages calls the same
     * endpoint with the same handling but builds its own query.
     */
    public void loadCourseList(CourseQuery courseQuery, final ConsoleReporter reporter) {
        subscribe(apiService.searchCourses(courseQuery), new ResultSubscriber<CoursePage>() {

            @Override
            protected void onResult(CoursePage result, String error, String code) {
                if (result != null) {
                    reporter.log(result.getItems(), error, code);
                } else {
                    reporter.log(null, error, code);
                }
            }
        });
    }

    /**
     * Adds a favorite and reports its id.
     */
    public void addFavorite(FavoriteEntry favoriteEntry, final ConsoleReporter reporter) {
        // The reporter receives only the favorite's id taken from the returned Favorite. If the
        // body is null, it gets null data instead.
        subscribe(apiService.addFavorite(favoriteEntry), new ResultSubscriber<Favorite>() {

            @Override
            protected void onResult(Favorite result, String error, String code) {
                if (result != null) {
                    reporter.log(result.getFavoriteId(), error, code);
                } else {
                    reporter.log(null, error, code);
                }
            }
        });
    }

    /**
     * Hot-search courses are fetched per app type and reported as the CoursePage item list,
     * handled the same way as loadCourseList.
     */
    public void loadHotSearch(final AppTypeRequest appTypeRequest, final ConsoleReporter reporter) {
        subscribe(apiService.searchHotSearch(appTypeRequest), new ResultSubscriber<CoursePage>() {

            @Override
            protected void onResult(CoursePage result, String error, String code) {
                if (result != null) {
                    reporter.log(result.getItems(), error, code);
                } else {
                    reporter.log(null, error, code);
                }
            }
        });
    }

    /**
     * This calls getHotKeys, which returns a string-to-string map. It is a different endpoint from
     * searchHotKeys used by loadHotKeys, so the two methods are not interchangeable.
     */
    public void loadSearchMap(SearchAppInfo searchAppInfo, final ConsoleReporter reporter) {
        subscribe(apiService.getHotKeys(searchAppInfo), new ResultSubscriber<Map<String, String>>() {

            @Override
            protected void onResult(Map<String, String> result, String error, String code) {
                if (result != null) {
                    // A non-null map is not passed on: the reporter gets null data and no error, with
                    // the server's code last.
                    reporter.log(null, null, code);
                } else {
                    reporter.log(null, error, code);
                }
            }
        });
    }

    /**
     * The server's string body from creating the list is passed straight through as the reported
     * data, and null is passed when there is no body.
     */
    public void createFavoriteList(FavoriteList favoriteList, final ConsoleReporter reporter) {
        subscribe(apiService.createFavoriteList(favoriteList), new ResultSubscriber<String>() {

            @Override
            protected void onResult(String result, String error, String code) {
                if (result != null) {
                    reporter.log(result, error, code);
                } else {
                    reporter.log(null, error, code);
                }
            }
        });
    }

    /**
     * Deletes the favorite with this id; only the outcome reaches the reporter, never the string.
     */
    public void deleteFavorite(String favoriteId, final ConsoleReporter reporter) {
        subscribe(apiService.deleteFavorite(favoriteId), new ResultSubscriber<String>() {

            @Override
            protected void onResult(String result, String error, String code) {
                reporter.log(null, error, code);
            }
        });
    }

    /**
     * Takes no arguments and reports the server's string body. Nothing in this method clears the
     * locally stored user, so a caller that needs that must do it itself.
     */
    public void deleteUser(final ConsoleReporter reporter) {
        subscribe(apiService.deleteUser(), new ResultSubscriber<String>() {

            @Override
            protected void onResult(String result, String error, String code) {
                if (result != null) {
                    reporter.log(result, error, code);
                } else {
                    reporter.log(null, error, code);
                }
            }
        });
    }

    /**
     * Posts a comment.
     */
    public void postComment(CommentPostParams postParams, final ConsoleReporter reporter) {
        // The created CommentItem is dropped and the reporter sees only the error and code. To
        // show the new comment, a caller has to fetch the list again, for example with
        // loadComments.
        subscribe(apiService.postComment(postParams), new ResultSubscriber<CommentItem>() {

            @Override
            protected void onResult(CommentItem result, String error, String code) {
                reporter.log(null, error, code);
            }
        });
    }

    /**
     * The response body is typed as FeedbackRequest but is ignored. The caller learns the outcome
     * from the error and code alone.
     */
    public void submitFeedback(FeedbackRequest feedbackRequest, final ConsoleReporter reporter) {
        subscribe(apiService.submitFeedback(feedbackRequest), new ResultSubscriber<FeedbackRequest>() {

            @Override
            protected void onResult(FeedbackRequest result, String error, String code) {
                reporter.log(null, error, code);
            }
        });
    }

    /**
     * Despite the method name, the request goes to the findPasswordEmail endpoint. Only the error
     * and code are reported, and the echoed RegisterRequest is discarded.
     */
    public void checkVerifyCode(RegisterRequest registerRequest, final ConsoleReporter reporter) {
        subscribe(apiService.findPasswordEmail(registerRequest), new ResultSubscriber<RegisterRequest>() {

            @Override
            protected void onResult(RegisterRequest result, String error, String code) {
                reporter.log(null, error, code);
            }
        });
    }

    /**
     * Takes no request object, so whatever credentials the refresh needs must come from the shared
     * API layer rather than from this method.
     */
    public void refreshToken(final ConsoleReporter reporter) {
        subscribe(apiService.refreshToken(), new ResultSubscriber<UserResponse>() {

            @Override
            protected void onResult(UserResponse result, String error, String code) {
                // The user response is not stored or passed on, unlike the login and register paths.
                reporter.log(null, error, code);
            }
        });
    }

    /**
     * Logs in with email and password and stores the returned user data locally.
     */
    public void loginByEmail(User user, final ConsoleReporter reporter) {
        // The call goes to loginByMobileEmail. On a non-null response the user data is saved
        // before the reporter runs, so a reporter that reads the stored user sees the new login.
        // On failure nothing is written and any previously stored user is left as it was.
        subscribe(apiService.loginByMobileEmail(user), new ResultSubscriber<UserResponse>() {

            @Override
            protected void onResult(UserResponse result, String error, String code) {
                if (result != null){
                    User.saveUserData(result.getUserData());
                }
                reporter.log(null, error, code);
            }
        });
    }

    /**
     * Logs in with an emailed code and stores the returned user data.
     */
    public void loginByEmailCode(RegisterRequest registerRequest, final ConsoleReporter reporter) {
        // Sends the RegisterRequest carrying the emailed code to loginByMobileEmailMessage.
        // Storage and reporting follow the same pattern as loginByEmail.
        subscribe(apiService.loginByMobileEmailMessage(registerRequest), new ResultSubscriber<UserResponse>() {

            @Override
            protected void onResult(UserResponse result, String error, String code) {
                // Same order as the password login: save first, then report, so the reporter sees the
                // new data.
                if (result != null){
                    User.saveUserData(result.getUserData());
                }
                reporter.log(null, error, code);
            }
        });
    }

    /**
     * Registers the user and stores the user data that comes back.
     */
    public void registerByEmail(RegisterRequest registerRequest, final ConsoleReporter reporter) {
        // After a successful registration the returned user data is saved before reporting,
        // exactly as in the login methods. This means a successful registration also leaves the
        // user stored locally.
        subscribe(apiService.registerByMobileEmail(registerRequest), new ResultSubscriber<UserResponse>() {

            @Override
            protected void onResult(UserResponse result, String error, String code) {
                if (result != null){
                    User.saveUserData(result.getUserData());
                }
                reporter.log(null, error, code);
            }
        });
    }

    /**
     * Uses the resetPasswordEmail endpoint. The echoed RegisterRequest body is not used.
     */
    public void resetPassword(RegisterRequest registerRequest, final ConsoleReporter reporter) {
        subscribe(apiService.resetPasswordEmail(registerRequest), new ResultSubscriber<RegisterRequest>() {

            @Override
            protected void onResult(RegisterRequest result, String error, String code) {
                // The password reset reports only its code and message.
                reporter.log(null, error, code);
            }
        });
    }

    /**
     * Advert search for a page query reports ItemPage.getItems(), or null data with the error and
     * code when the body is missing.
     */
    public void loadAdverts(PageQuery pageQuery, final ConsoleReporter reporter) {
        subscribe(apiService.searchAdverts(pageQuery), new ResultSubscriber<ItemPage>() {
            @Override
            protected void onResult(ItemPage result, String error, String code) {
                if (result != null){
                    reporter.log(result.getItems(), error, code);
                } else {
                    reporter.log(null, error, code);
                }
            }
        });
    }

    /**
     * Builds its own course query from the name and page, then runs the same course search as
     * loadCourseList.
     */
    public void searchAllPages(final String catalogName, TextViewType searchType, int page, final ConsoleReporter reporter) {
        // A fresh CourseQuery is built here with only the name, limit and offset set, so no other
        // fields of a caller's query take part in this search.
        CourseQuery courseQuery = new CourseQuery();
        courseQuery.setName(catalogName);
        //每页固定10个课程
        courseQuery.setLimit(10);
        courseQuery.setOffset(page);
        LogUtils.info("搜索全部");
        // The callback is the same as loadCourseList's, so the reporter receives the CoursePage
        // item list or null.
        subscribe(apiService.searchCourses(courseQuery), new ResultSubscriber<CoursePage>() {
            @Override
            protected void onResult(CoursePage result, String error, String code) {
                if (result != null){
                    reporter.log(result.getItems(), error, code);
                } else {
                    reporter.log(null, error, code);
                }
            }
        });
    }

    /**
     * Catalog search takes a CourseRequest rather than a CourseQuery, and it reports the
     * CatalogPage item list.
     */
    public void loadCatalog(CourseRequest courseRequest, final ConsoleReporter reporter) {
        subscribe(apiService.searchCatalog(courseRequest), new ResultSubscriber<CatalogPage>() {
            @Override
            protected void onResult(CatalogPage result, String error, String code) {
                if (result != null){
                    reporter.log(result.getItems(), error, code);
                } else {
                    reporter.log(null, error, code);
                }
            }
        });
    }

    /**
     * On success the reporter receives the value of VerificationCode.getCode() as its data, not
     * the whole response object. Without a body it receives null.
     */
    public void sendVerifyCode(VerifyRequest verifyRequest, final ConsoleReporter reporter) {
        subscribe(apiService.sendEmailVerificationCode(verifyRequest), new ResultSubscriber<VerificationCode>() {
            @Override
            protected void onResult(VerificationCode result, String error, String code) {
                if (result != null){
                    reporter.log(result.getCode(), error, code);
                } else {
                    reporter.log(null, error, code);
                }
            }
        });
    }

    /**
     * Changes the password and stores the returned user.
     */
    public void updatePassword(RegisterRequest registerRequest, final ConsoleReporter reporter) {
        // This endpoint returns a User rather than a UserResponse. It is therefore stored with
        // saveUser on the whole object, unlike the login paths, which store getUserData() through
        // saveUserData.
        subscribe(apiService.updatePassword(registerRequest), new ResultSubscriber<User>() {

            @Override
            protected void onResult(User result, String error, String code) {
                if (result != null){
                    User.saveUser(result);
                }
                reporter.log(null, error, code);
            }
        });
    }

    /**
     * Updates the user info (name, avatar) and stores the returned user.
     */
    public void updateUserInfo(RegisterRequest registerRequest, final ConsoleReporter reporter) {
        // Stores the returned User with saveUser before calling the reporter, so the stored copy
        // already reflects the update when the reporter runs.
        subscribe(apiService.updateUserInfo(registerRequest), new ResultSubscriber<User>() {

            @Override
            protected void onResult(User result, String error, String code) {
                // Same save-then-report order as the password change.
                if (result != null){
                    User.saveUser(result);
                }
                reporter.log(null, error, code);
            }
        });
    }

    /**
     * Flat category search via searchCategoryList, reporting the CatagoryPage item list. For the
     * nested form, use loadCatagoryTree.
     */
    public void loadCatagories(CatagoryQuery catagoryQuery, final ConsoleReporter reporter) {
        subscribe(apiService.searchCategoryList(catagoryQuery), new ResultSubscriber<CatagoryPage>() {

            @Override
            protected void onResult(CatagoryPage result, String error, String code) {
                if (result != null) {
                    reporter.log(result.getItems(), error, code);
                } else {
                    reporter.log(null, error, code);
                }
            }
        });
    }

    /**
     * searchCategories returns the list of CatagoryNode directly, with no page wrapper, so it is
     * reported as-is.
     */
    public void loadCatagoryTree(CatagoryQuery catagoryQuery, final ConsoleReporter reporter) {
        subscribe(apiService.searchCategories(catagoryQuery), new ResultSubscriber<List<CatagoryNode>>() {

            @Override
            protected void onResult(List<CatagoryNode> result, String error, String code) {
                if (result != null) {
                    reporter.log(result, error, code);
                } else {
                    reporter.log(null, error, code);
                }
            }
        });
    }

    /**
     * The raw HomeItemsBuilder response is converted by the static buildHomeItems, and that
     * converted value is what gets reported. The converter runs only for a non-null body, so it is
     * never given null.
     */
    public void loadHomeItems(CourseQueryParams params, final ConsoleReporter reporter) {
        subscribe(apiService.searchKanJu(params), new ResultSubscriber<HomeItemsBuilder>() {
            @Override
                protected void onResult(HomeItemsBuilder result, String error, String code) {
                    if (result != null){
                        reporter.log(HomeItemsBuilder.buildHomeItems(result), error, code);
                    } else {
                        reporter.log(null, error, code);
                    }
                }
            });
    }
    /**
     * Reports the SearchResult item list from searchHotKeys. A missing body gives null data with
     * the error and code.
     */
    public void loadHotKeys(SearchAppModel searchAppModel, final ConsoleReporter reporter) {
        subscribe(apiService.searchHotKeys(searchAppModel), new ResultSubscriber<SearchResult>() {

            @Override
            protected void onResult(SearchResult result, String error, String code) {
                if (result != null){
                    reporter.log(result.getItems(), error, code);
                } else {
                    reporter.log(null, error, code);
                }
            }
        });
    }

    /**
     * Sends the given multipart parts in one upload request and reports the List of ImageInfo
     * returned by the server, or null when there is no body.
     */
    public void uploadFiles(List<MultipartBody.Part> parts, final ConsoleReporter reporter) {
        subscribe(apiService.uploadFiles(parts), new ResultSubscriber<List<ImageInfo>>() {
            @Override
            protected void onResult(List<ImageInfo> result, String error, String code) {
                if (result != null){
                    reporter.log(result, error, code);
                } else {
                    reporter.log(null, error, code);
                }
            }
        });
    }

}
