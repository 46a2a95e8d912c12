/*
 * Downloads a URL with OkHttp and streams it into destDir/fileName, reporting success,
 * whole-percent progress or failure to a listener on OkHttp's threads. One lazily created shared
 * instance owns a single client and remembers only the latest Call, so cancle stops the newest
 * download. A cancelled call reports nothing, because both failure paths check isCanceled first.
 */
package com.ixdator.electric.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载，回调都在后台线程
 */
public class PDFDownloadUtil {

    private static PDFDownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();
    /**
     * The most recent call, written under the instance lock. Starting a new download replaces it
     * without stopping the earlier one.
     */
    private Call call;

    public static synchronized PDFDownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new PDFDownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * @param url      下载地址
     * @param destDir  保存目录
     * @param fileName 文件名
     */
    public void download(String url, String destDir, String fileName, OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        Call newCall = okHttpClient.newCall(request);
        synchronized (this) {
            call = newCall;
        }
        // enqueue runs the request on OkHttp's dispatcher, and download returns at once.
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 主动取消的不再回调
                if (!call.isCanceled()) {
                    listener.onDownloadFailed(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file;
                // try-with-resources closes the response body on every path, including the HTTP
                // error thrown just below.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // A non-2xx status or a missing body becomes an IOException, so it reaches
                        // onDownloadFailed through the same catch as stream errors.
                        throw new IOException("HTTP " + response.code());
                    }
                    File dir = new File(destDir);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    file = new File(dir, fileName);
                    // contentLength is -1 when the server sends no length; the total > 0 check
                    // then skips progress and only success is reported.
                    long total = body.contentLength();
                    long sum = 0;
                    int lastProgress = -1;
                    byte[] buf = new byte[8192];
                    try (InputStream is = body.byteStream(); OutputStream fos = new FileOutputStream(file)) {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // Long arithmetic avoids overflow on large files. Example: 4096 of
                                // 8192 bytes gives 50. Only a change of the whole percent fires
                                // onDownloading, so there are at most 101 progress calls.
                                int progress = (int) (sum * 100 / total);
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    listener.onDownloading(progress);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    if (!call.isCanceled()) {
                        listener.onDownloadFailed(e);
                    }
                    return;
                }
                // Reached only after both streams have closed, so the file is fully written when
                // the listener receives it.
                listener.onDownloadSuccess(file);
            }
        });
    }

    /**
     * 取消当前下载
     */
    public synchronized void cancle() {
        if (call != null) {
            call.cancel();
        }
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
