/*
 * Declares the app's HTTP endpoints as a Retrofit interface, which RetroAdapter turns into an
 * implementation. Each method maps to a path resolved against the service's base url. Each returns
 * an RxJava 2 Observable of ModelBase wrapping the parsed data, and the call runs when subscribed.
 * Arguments become query parameters, except in passWordLogin, which sends form fields in a POST
 * body. The client's interceptors append common and extra parameters to every call.
 */
package com.dortatia.migrate.network;

import com.dortatia.migrate.mvp.model.ArticleBean;
import com.dortatia.migrate.mvp.model.CountryCodeBean;
import com.dortatia.migrate.mvp.model.CountryList;
import com.dortatia.migrate.mvp.model.HomeNoticeBean;
import com.dortatia.migrate.mvp.model.LiveBean;
import com.dortatia.migrate.mvp.model.LiveData;
import com.dortatia.migrate.mvp.model.MigrateBean;
import com.dortatia.migrate.mvp.model.MigrateCompanyBean;
import com.dortatia.migrate.mvp.model.MigrateDetailBean;
import com.dortatia.migrate.mvp.model.MigrateIndexBean;
import com.dortatia.migrate.mvp.model.MigrateListBean;
import com.dortatia.migrate.mvp.model.ModelBase;
import com.dortatia.migrate.mvp.model.NewsDetailData;
import com.dortatia.migrate.mvp.model.SearchBean;
import com.dortatia.migrate.mvp.model.SearchHotData;
import com.dortatia.migrate.mvp.model.SellerIdBean;
import com.dortatia.migrate.mvp.model.UserBean;
import com.dortatia.migrate.mvp.model.UserInfo;
import com.dortatia.migrate.mvp.model.ValueData;
import com.dortatia.migrate.mvp.model.VideoBean;
import com.dortatia.migrate.mvp.model.VideoDetailData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 被观察者
 */
public interface RetroApiService {

    /**
     * 发送验证码
     */
    @GET("api/user/send_code")
    Observable<ModelBase<SellerIdBean>> sendCode(
            @Query("mobile") String mobile, @Query("country") String country, @Query("type") String type);

    /**
     * 验证码登录
     */
    @GET("api/user/login_code")
    Observable<ModelBase<UserInfo>> codeLogin(@Query("mobile") String mobile, @Query("code") String code, @Query("country") String country);

    /**
     * 密码登录
     */
    @FormUrlEncoded
    @POST("api/user/login_pwd")
    Observable<ModelBase<UserInfo>> passWordLogin(@Field("mobile") String mobile, @Field("password") String password, @Field("country") String country);

    /**
     * 获取国家区号列表
     */
    @GET("countryAreaCodel")
    Observable<ModelBase<List<CountryList>>> getCountryList();

    /**
     * 获取个人信息
     */
    @GET("api/user/my")
    Observable<ModelBase<UserBean>> getUserinfo();

    /**
     * Its path starts with a v6_2 segment, shared only with getCompanyDetail among these
     * endpoints.
     */
    @GET("v6_2/house/regioncode")
    Observable<ModelBase<CountryCodeBean>> getCodeList();

    /**
     * The passed id is sent as the passport_id parameter.
     */
    @GET("v6_2/migrate/company")
    Observable<ModelBase<MigrateCompanyBean>>getCompanyDetail(@Query("passport_id")String id);

    @GET("home")
    Observable<ModelBase<MigrateIndexBean>>getMain();

    @GET("notice")
    Observable<ModelBase<HomeNoticeBean>>getHomeNotice();

    /**
     * getVideo and getLive take no arguments; their detail counterparts below take the item id as
     * a string query parameter.
     */
    @GET("video/video")
    Observable<ModelBase<VideoBean>>getVideo();

    @GET("video/live")
    Observable<ModelBase<LiveBean>>getLive();

    @GET("video/live_detail")
    Observable<ModelBase<LiveData>>getLiveDetail(@Query("id")String id);

    @GET("video/video_detail")
    Observable<ModelBase<VideoDetailData>>getVideoDetail(@Query("id")String id);

    @GET("migrate/search_page")
    Observable<ModelBase<SearchHotData>>getMigrateHot();

    /**
     * Each map entry becomes one query parameter, so callers choose the filter keys.
     */
    @GET("migrate/list")
    Observable<ModelBase<MigrateListBean>>getMigrateList(@QueryMap Map<String,String> params);

    @GET("migrate/detail")
    Observable<ModelBase<MigrateDetailBean>>getMigrateDetail(@Query("id")String id);

    /**
     * Same trailing segments as getMigrateHot, but under home and parsed as a list of MigrateBean.
     */
    @GET("home/migrate/search_page")
    Observable<ModelBase<List<MigrateBean>>>getMigrateRecomend();

    @GET("migrate/condition")
    Observable<ModelBase<SearchBean>>getMigrateCondition();

    /**
     * page is sent as a string, so callers format the page number themselves.
     */
    @GET("article/review")
    Observable<ModelBase<List<ArticleBean>>> getArticle(@Query("country_id")String country_id,@Query("page")String page);


    /**
     * Takes arbitrary query pairs like getMigrateList, but returns a single MigrateBean.
     */
    @GET("migrate/booking_migrate")
    Observable<ModelBase<MigrateBean>>getBookIndex(@QueryMap Map<String,String> params);


    /**
     * Shares its path with getArticleDetail; the two differ only in the model the response is
     * parsed into.
     */
    @GET("article/review_detail")
    Observable<ModelBase<NewsDetailData>>getNewsDetail(@Query("id")String id);


    /**
     * Takes no arguments; the data is a list inside ModelBase, like getArticle.
     */
    @GET("article/review_condition")
    Observable<ModelBase<List<ValueData>>>getReviewCondition();
    /**
     * Same endpoint as getNewsDetail, but parsed as SearchHotData instead of NewsDetailData.
     */
    @GET("article/review_detail")
    Observable<ModelBase<SearchHotData>>getArticleDetail(@Query("id")String id);



}
