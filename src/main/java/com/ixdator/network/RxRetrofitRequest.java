/*
 * Lazily builds one Retrofit service proxy per instance and helps run its Observables on the IO
 * scheduler. Subclasses supply the service interface through getApiClass and may override
 * getConverterFactory and getScheduler. Once getApi has built and cached the proxy it is never
 * rebuilt, so a setOkHttpClient call made afterwards has no effect on it.
 */
package com.ixdator.network;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit + RxJava2 请求基类，T 为接口类型
 * Retrofit 在第一次 getApi() 时创建，所以子类可在构造里先 setOkHttpClient
 */
public abstract class RxRetrofitRequest<T> {

    private final String baseUrl;
    private OkHttpClient okHttpClient;
    private T api;

    public RxRetrofitRequest(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    /**
     * 结果回调线程
     */
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }

    public abstract Class<T> getApiClass();

    public List<Converter.Factory> getConverterFactory() {
        return Collections.singletonList(GsonConverterFactory.create());
    }

    /**
     * The method is synchronized so that concurrent first calls build the proxy only once; every
     * later call returns the cached api.
     */
    public synchronized T getApi() {
        if (api == null) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            if (okHttpClient != null) {
                builder.client(okHttpClient);
            }
            // Factories are added in list order, and Retrofit tries converters in the order they
            // were added.
            for (Converter.Factory factory : getConverterFactory()) {
                builder.addConverterFactory(factory);
            }
            api = builder.build().create(getApiClass());
        }
        return api;
    }

    /**
     * io 线程请求，在 scheduler 上回调
     */
    public <R> Observable<R> scheduleIO(Observable<R> source, Scheduler scheduler) {
        // subscribeOn runs the subscription on the IO pool, and observeOn delivers the items on
        // scheduler. getScheduler() provides the main-thread default for that argument.
        return source.subscribeOn(Schedulers.io()).observeOn(scheduler);
    }
}
