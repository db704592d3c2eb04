/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation from these
 * annotations. Each method names a path relative to the client's base URL and sends its argument
 * as the request body. It returns an RxJava Observable of ApiResult wrapping the reply type, and
 * nothing is sent until that Observable is subscribed. Every method is a POST except
 * deleteFavorite, which is a DELETE.
 */
package com.lj250.kanju.api;

import com.lj250.bt.base.PageQuery;
import com.lj250.kanju.banner.model.ItemPage;
import com.lj250.kanju.catagory.model.CatagoryNode;
import com.lj250.kanju.catagory.model.CatagoryPage;
import com.lj250.kanju.catagory.model.CatagoryQuery;
import com.lj250.kanju.model.CatalogDetailResult;
import com.lj250.kanju.model.CatalogPage;
import com.lj250.kanju.model.CourseIdHolder;
import com.lj250.kanju.model.CoursePage;
import com.lj250.kanju.model.CourseQuery;
import com.lj250.kanju.model.CourseRequest;
import com.lj250.kanju.comments.model.CommentItem;
import com.lj250.kanju.comments.model.CommentListResult;
import com.lj250.kanju.comments.model.CommentPostParams;
import com.lj250.kanju.comments.model.CommentQueryParams;
import com.lj250.kanju.profile.model.FeedbackRequest;
import com.lj250.kanju.h.model.AppTypeRequest;
import com.lj250.kanju.h.model.CourseQueryParams;
import com.lj250.kanju.h.model.HomeItemsBuilder;
import com.lj250.kanju.search.models.SearchAppInfo;
import com.lj250.kanju.search.models.SearchAppModel;
import com.lj250.kanju.search.models.SearchResult;

import d.c.a.model.Favorite;
import d.c.a.model.FavoriteEntry;
import d.c.a.model.FavoriteList;
import d.c.a.model.ImageInfo;
import d.c.a.model.RegisterRequest;
import d.c.a.model.User;
import d.c.a.model.UserResponse;
import d.c.a.model.VerificationCode;
import d.c.a.model.VerifyRequest;
import app.net.ApiResult;

import okhttp3.MultipartBody;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

import rx.Observable;

public interface ApiService {

    @POST("mobile/home/searchKanJu")
    Observable<ApiResult<HomeItemsBuilder>> searchKanJu(@Body CourseQueryParams param);

    @POST("mobile/catalog/search")
    Observable<ApiResult<CatalogPage>> searchCatalog(@Body CourseRequest param);

    @POST("mobile/course/search")
    Observable<ApiResult<CoursePage>> searchCourses(@Body CourseQuery param);

    /**
     * Unlike the other course searches, this path has no mobile/ prefix and takes a plain
     * PageQuery. It still returns the same CoursePage as searchCourses.
     */
    @POST("course/searchCol")
    Observable<ApiResult<CoursePage>> searchCollectedCourses(@Body PageQuery param);

    @POST("mobile/course/getCourse")
    Observable<ApiResult<CatalogDetailResult>> getCourse(@Body CourseIdHolder param);

    /**
     * Returns a bare list of category nodes. searchCategoryList sends the same CatagoryQuery type
     * and gets a paged CatagoryPage instead.
     */
    @POST("mobile/catagory/searchOneAndSec")
    Observable<ApiResult<List<CatagoryNode>>> searchCategories(@Body CatagoryQuery param);

    @POST("mobile/catagory/search")
    Observable<ApiResult<CatagoryPage>> searchCategoryList(@Body CatagoryQuery param);

    @POST("mobile/comment/search")
    Observable<ApiResult<CommentListResult>> searchComments(@Body CommentQueryParams params);

    /**
     * Posting a comment uses the bare comment path and replies with the single CommentItem;
     * searching goes through mobile/comment/search.
     */
    @POST("comment")
    Observable<ApiResult<CommentItem>> postComment(@Body CommentPostParams params);

    /**
     * The reply body is a map from string keys to string values rather than a model type.
     */
    @POST("mobile/hotKey")
    Observable<ApiResult<Map<String, String>>> getHotKeys(@Body SearchAppInfo appInfo);

    @POST("mobile/hotSearch/search")
    Observable<ApiResult<CoursePage>> searchHotSearch(@Body AppTypeRequest request);

    @POST("mobile/advert/search")
    Observable<ApiResult<ItemPage>> searchAdverts(@Body PageQuery param);

    @POST("mobile/hotKey/search")
    Observable<ApiResult<SearchResult>> searchHotKeys(@Body SearchAppModel model);


    @POST("mobile/verificationCode/email")
    Observable<ApiResult<VerificationCode>> sendEmailVerificationCode(@Body VerifyRequest request);

    @POST("userRegister/mobileEmail")
    Observable<ApiResult<UserResponse>> registerByMobileEmail(@Body RegisterRequest request);

    /**
     * Password login sends a User as the body, while message login and registration send a
     * RegisterRequest. All three reply with UserResponse.
     */
    @POST("userLogin/mobileEmail")
    Observable<ApiResult<UserResponse>> loginByMobileEmail(@Body User request);

    @POST("userLogin/mobileEmailMessage")
    Observable<ApiResult<UserResponse>> loginByMobileEmailMessage(@Body RegisterRequest request);

    /**
     * Both password-recovery calls reply with the same RegisterRequest type that they send.
     */
    @POST("mobile/user/findPwdEmail")
    Observable<ApiResult<RegisterRequest>> findPasswordEmail(@Body RegisterRequest request);


    @POST("mobile/user/resetPwdEmail")
    Observable<ApiResult<RegisterRequest>> resetPasswordEmail(@Body RegisterRequest request);

    /**
     * Takes no arguments; like refreshToken, this POST carries no body of its own.
     */
    @POST("user/deleteUser")
    Observable<ApiResult<String>> deleteUser();

    @POST("user/updatePwd")
    Observable<ApiResult<User>> updatePassword(@Body RegisterRequest request);

    @POST("user/updateUserInfo")
    Observable<ApiResult<User>> updateUserInfo(@Body RegisterRequest request);

    @Multipart
    @POST("fileUpload/otherUpload")
    Observable<ApiResult<List<ImageInfo>>> uploadFiles(@Part List<MultipartBody.Part> parts);

    @POST("user/autoRefreshToken")
    Observable<ApiResult<UserResponse>> refreshToken();

    @POST("feedBack")
    Observable<ApiResult<FeedbackRequest>> submitFeedback(@Body FeedbackRequest feedback);

    @POST("favorite")
    Observable<ApiResult<Favorite>> addFavorite(@Body FavoriteEntry param);

    /**
     * favoriteId replaces {favoriteId} in the path and is URL-encoded; for example, "42" requests
     * favorite/42.
     */
    @DELETE("favorite/{favoriteId}")
    Observable<ApiResult<String>> deleteFavorite(@Path("favoriteId") String favoriteId);

    /**
     * Replies with a plain string, as deleteFavorite and deleteUser also do.
     */
    @POST("favorite/createList")
    Observable<ApiResult<String>> createFavoriteList(@Body FavoriteList params);
}
