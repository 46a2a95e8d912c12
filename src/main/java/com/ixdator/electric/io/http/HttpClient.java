/*
 * Builds the shared Retrofit client for the server base URL and implements ServiceApi by
 * forwarding each call to the Retrofit proxy from getApi(). Every forwarded Observable goes
 * through schedule, which hands it, together with the Android main-thread scheduler, to the
 * inherited scheduleIO. The shared instance lives in the Holder class and is created the first
 * time getInstance reads it.
 */
package com.ixdator.electric.io.http;

import com.ixdator.electric.base.global.Constants;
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
import com.ixdator.network.RxRetrofitRequest;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class HttpClient extends RxRetrofitRequest<ServiceApi> implements ServiceApi {

    /**
     * A separate static OkHttp client whose logging interceptor is set to NONE, so it logs
     * nothing; it has none of the timeouts set in the constructor.
     */
    private static final OkHttpClient AUTH_CLIENT = new OkHttpClient.Builder()
            .addNetworkInterceptor(new HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.NONE))
            .build();

    /**
     * Initialization-on-demand holder: the JVM runs the static block only when getInstance first
     * reads INSTANCE, and class initialization is thread-safe, so one client is built at that
     * point.
     */
    private static final class Holder {
        private static volatile HttpClient INSTANCE;

        static {
            reset();
        }

        /**
         * Replaces the shared instance with a freshly built client; synchronized, so two resets
         * cannot interleave. Within this class, only the static initializer calls it.
         */
        private synchronized static void reset() {
            INSTANCE = newClient();
        }
    }

    public static HttpClient getInstance() {
        return Holder.INSTANCE;
    }

    private static HttpClient newClient() {
        // Retrofit rejects a base URL whose path does not end in a slash, and the relative paths
        // in ServiceApi are resolved against it.
        String baseUrl = Constants.BASE_URL + "/";
        return new HttpClient(baseUrl);
    }

    public HttpClient(String baseUrl) {
        super(baseUrl);
        // At logging level NONE, HttpLog receives no messages; raising the level here is what
        // turns request logging on.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLog());
        interceptor.level(HttpLoggingInterceptor.Level.NONE);
        // Connect, read and write each time out after 60 seconds.
        setOkHttpClient(new OkHttpClient.Builder()
                .addNetworkInterceptor(interceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build());
    }

    @Override
    public final Scheduler getScheduler() {
        // Used by schedule for every API call below.
        return AndroidSchedulers.mainThread();
    }

    @Override
    public final Class<ServiceApi> getApiClass() {
        return ServiceApi.class;
    }

    @Override
    public List<Converter.Factory> getConverterFactory() {
        // Retrofit asks the factories in list order, so Gson is tried before the scalars
        // converter.
        return Arrays.asList(
                GsonConverterFactory.create()
                , ScalarsConverterFactory.create()
        );
    }

    /**
     * Generic helper, so any Observable, not only a ServiceApi one, can be scheduled the same way.
     */
    public <T> Observable<T> schedule(Observable<T> source) {
        return scheduleIO(source, getScheduler());
    }

    @Override
    public Observable<HttpResult<List<AppVersionInfoEntity>>> getVersionInfo(String type) {
        // Every method below follows this pattern: create the call on the Retrofit proxy, then
        // apply schedule, so the request is only sent once the returned Observable is subscribed.
        return schedule(getApi().getVersionInfo(type));
    }

    @Override
    public Observable<HttpResult<AboutUsBean>> queryAboutUs() {
        return schedule(getApi().queryAboutUs());
    }

    @Override
    public Observable<HttpResult<LoopTotalBean>> queryLoopInfo() {
        return schedule(getApi().queryLoopInfo());
    }

    @Override
    public Observable<HttpResult<List<HomeRecommendEntity.ListBean>>> queryAllTabInfo(String type, String pid, int currentPage, String telCode) {
        return schedule(getApi().queryAllTabInfo(type, pid, currentPage, telCode));
    }

    @Override
    public Observable<HttpResult> queryQuestionBank(String type, String currentPage) {
        return schedule(getApi().queryQuestionBank(type, currentPage));
    }

    @Override
    public Observable<HttpResult> checkActivateCode(String telCode, String phoneNum, String activateCode) {
        // activateCode goes out as the codeId form field and phoneNum as tel.
        return schedule(getApi().checkActivateCode(telCode, phoneNum, activateCode));
    }

    @Override
    public Observable<HttpResult<List<HomeRecommendEntity.ListBean>>> homeTabList(String telCode) {
        return schedule(getApi().homeTabList(telCode));
    }

    @Override
    public Observable<HttpResult<HomeRecommendEntity>> queryAllKinds(String telCode) {
        return schedule(getApi().queryAllKinds(telCode));
    }

    @Override
    public Observable<HttpResult<List<HomeRecommendEntity.ListBean>>> homePageListData(String telCode, int pageIndex) {
        return schedule(getApi().homePageListData(telCode, pageIndex));
    }

    @Override
    public Observable<HttpResult<List<ExerciseBean>>> queryExerciseList(int type, int indexs, int flag, String telCode, int subType) {
        return schedule(getApi().queryExerciseList(type, indexs, flag, telCode, subType));
    }

    @Override
    public Observable<HttpResult<List<ExerciseBean>>> queryExamList(int subType, String telCode) {
        return schedule(getApi().queryExamList(subType, telCode));
    }

    @Override
    public Observable<HttpResult<List<HomeRecommendEntity.ListBean>>> search(String title) {
        return schedule(getApi().search(title));
    }

    @Override
    public Observable<HttpResult<List<ElectronicCounterEntity>>> queryElectronicCounter() {
        return schedule(getApi().queryElectronicCounter());
    }

    @Override
    public Observable<HttpResult<CableCounterEntity>> queryCableCounter(int powerValue, int voltageValue, int flag) {
        return schedule(getApi().queryCableCounter(powerValue, voltageValue, flag));
    }

    @Override
    public Observable<HttpResult<SelectColodBean>> queryActiviCode(String telCode, String tel) {
        return schedule(getApi().queryActiviCode(telCode, tel));
    }

    @Override
    public Observable<HttpResult<List<NoticeEntity>>> queryNoticeList() {
        return schedule(getApi().queryNoticeList());
    }

    @Override
    public Observable<HttpResult<ActiviteNotice>> getActiviteTip(String id) {
        return schedule(getApi().getActiviteTip(id));
    }
}
