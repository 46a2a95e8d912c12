/*
 * Declares the server's HTTP endpoints as a Retrofit interface; HttpClient builds the proxy and
 * wraps each call. All requests are POST. Methods marked FormUrlEncoded send their Field
 * parameters as an application/x-www-form-urlencoded body, and the rest send no parameters, except
 * getActiviteTip, whose id goes in the query string. Responses are decoded into HttpResult
 * wrappers by the converters HttpClient registers.
 */
package com.ixdator.electric.io.http;

import com.ixdator.electric.io.entity.AboutUsBean;
import com.ixdator.electric.io.entity.ActiviteNotice;
import com.ixdator.electric.io.entity.AppVersionInfoEntity;
import com.ixdator.electric.io.entity.CableCounterEntity;
import com.ixdator.electric.io.entity.ElectronicCounterEntity;
import com.ixdator.electric.io.entity.ExerciseBean;
import com.ixdator.electric.io.entity.HomeRecommendEntity;
import com.ixdator.electric.io.entity.HttpResult;
import com.ixdator.electric.io.entity.LoopTotalBean;
import com.ixdator.electric.io.entity.NoticeEntity;
import com.ixdator.electric.io.entity.SelectColodBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ServiceApi {
    /**
     * base url地址
     */
    String BASE_URL = "/";

    /**
     * Sends type as the only form field and expects a list of version entries.
     */
    @FormUrlEncoded
    @POST("versionUpdate/selectVersionPhone.do")
    Observable<HttpResult<List<AppVersionInfoEntity>>> getVersionInfo(@Field("type") String type);

    /**
     * 关于我们的接口
     *
     * @return
     */
    @POST("about/aboutUsPhone.do")
    Observable<HttpResult<AboutUsBean>>  queryAboutUs() ;


    /**
     * 启动轮播
     *
     * @return
     */
    @POST("afterAdvert/selectIndexPicPhone.do")
    Observable<HttpResult<LoopTotalBean>> queryLoopInfo();

    /**
     * 分页获取分类列表
     *
     * @param type
     * @param pid
     * @param currentPage   当前页
     * @return
     */
    @FormUrlEncoded
    @POST("pictureBook/selectPictureBookListPhone.do")
    Observable<HttpResult<List<HomeRecommendEntity.ListBean>>> queryAllTabInfo(@Field("type") String type,
                                                                                 @Field("pid") String pid,
                                                                                 @Field("currentPage") int currentPage,@Field("telCode") String telCode);

    /**
     * 复习习题
     * @return
     */
    @FormUrlEncoded
    @POST("question/selectQuestionListPhone.do")
    Observable<HttpResult> queryQuestionBank(@Field("type") String type, @Field("currentPage") String currentPage);

    /**
     * 验证激活码
     * @param telCode
     * @param phoneNum
     * @param activateCode
     * @return
     */
    @FormUrlEncoded
    @POST("telCode/checkTelCodePhone.do")
    Observable<HttpResult> checkActivateCode(@Field("telCode") String telCode, @Field("tel") String phoneNum, @Field("codeId") String activateCode);

    /**
     * 产品分类
     */
    @FormUrlEncoded
    @POST("pictureBook/selectIndexTypeListPhone.do")
    Observable<HttpResult<List<HomeRecommendEntity.ListBean>>> homeTabList(@Field("telCode") String telCode);


    /*推荐列表数据*/
    @FormUrlEncoded
    @POST("pictureBook/selectIndexListPhone.do")
    Observable<HttpResult<HomeRecommendEntity>> queryAllKinds( @Field("telCode")String telCode);

    /**
     * Paged variant of the recommendation feed: it sends telCode plus currentPage and returns a
     * plain list, rather than the HomeRecommendEntity wrapper that queryAllKinds gets from
     * selectIndexListPhone.do.
     */
    @FormUrlEncoded
    @POST("pictureBook/selectIndexListPhone2.do")
    Observable<HttpResult<List<HomeRecommendEntity.ListBean>>> homePageListData(@Field("telCode") String telCode,
                                                                                  @Field("currentPage") int currentPage);


    /**
     * Shares its endpoint with queryQuestionBank but sends type, indexs, flag, telCode and subType
     * and decodes data as a list of ExerciseBean, whereas queryQuestionBank sends only type and
     * currentPage and keeps an untyped HttpResult.
     */
    @FormUrlEncoded
    @POST("question/selectQuestionListPhone.do")
    Observable<HttpResult<List<ExerciseBean>>> queryExerciseList(@Field("type") int type, @Field("indexs") int indexs,
                                                                   @Field("flag") int flag, @Field("telCode") String telCode, @Field("subType") int subType);

    /**
     * Fetches the exam list for subType and telCode in one call, with no paging field.
     */
    @FormUrlEncoded
    @POST("question/selectExamListPhone.do")
    Observable<HttpResult<List<ExerciseBean>>> queryExamList(@Field("subType") int subType, @Field("telCode") String telCode);


    /**
     * Same endpoint as queryAllTabInfo, but sends only title, leaving type, pid, currentPage and
     * telCode out of the form.
     */
    @FormUrlEncoded
    @POST("pictureBook/selectPictureBookListPhone.do")
    Observable<HttpResult<List<HomeRecommendEntity.ListBean>>> search(@Field("title") String title);

    /**
     * No FormUrlEncoded and no parameters, so the POST carries an empty body.
     */
    @POST("tagsBean/selectCounterFlag2Phone.do")
    Observable<HttpResult<List<ElectronicCounterEntity>>> queryElectronicCounter();

    /**
     * powerValue and voltageValue are sent as the form fields arge1 and arge2; flag is passed
     * through unchanged.
     */
    @FormUrlEncoded
    @POST("tagsBean/selectCounterFlag1Phone.do")
    Observable<HttpResult<CableCounterEntity>> queryCableCounter(@Field("arge1") int powerValue,
                                                                   @Field("arge2") int voltageValue,
                                                                   @Field("flag") int flag);
    /**
     * 根据手机号获取激活码
     * @param telCode
     * @param tel
     * @return
     */
    @FormUrlEncoded
    @POST("telCode/selectTelCodePhone.do")
    Observable<HttpResult<SelectColodBean>> queryActiviCode(@Field("telCode") String telCode, @Field("tel") String tel);

    /**
     * Parameterless, like queryElectronicCounter; its data is decoded as a list of NoticeEntity.
     */
    @POST("about/aboutListPhone.do")
    Observable<HttpResult<List<NoticeEntity>>> queryNoticeList();
    /**
     * Same path as queryAboutUs, but with id appended as a query parameter and the data decoded as
     * ActiviteNotice instead of AboutUsBean; the POST body stays empty.
     */
    @POST("about/aboutUsPhone.do")
    Observable<HttpResult<ActiviteNotice>> getActiviteTip(@Query("id")String id);
}
