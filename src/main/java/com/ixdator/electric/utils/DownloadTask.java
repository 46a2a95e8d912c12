/*
 * Downloads the URL passed to execute into the app's external downloads folder, then opens the
 * file with the system package installer. onPreExecute shows the dialog on the UI thread,
 * doInBackground streams the body to disk and publishes percentages, and onPostExecute or
 * onCancelled dismisses the dialog. The target file is shared between the background step and the
 * cancel step through apkFile. A null result stands for every kind of failure.
 */
package com.ixdator.electric.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.ixdator.electric.widget.CommonProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载安装包，进度显示在对话框里，下载完成后调起系统安装
 */
public class DownloadTask extends AsyncTask<String, Integer, File> {

    /**
     * Fixed name, so each download overwrites the previous file.
     */
    private static final String APK_NAME = "electric.apk";

    private final Context context;
    private final CommonProgressDialog progressDialog;
    private File apkFile;

    public DownloadTask(Activity activity, CommonProgressDialog progressDialog) {
        // Holds the application context rather than the Activity, so the running task does not
        // keep a finished Activity alive.
        this.context = activity.getApplicationContext();
        this.progressDialog = progressDialog;
    }

    @Override
    protected void onPreExecute() {
        progressDialog.show();
    }

    @Override
    protected File doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            apkFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), APK_NAME);
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.connect();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            // getContentLength returns -1 when the server sends no length. In that case no
            // progress is published and the dialog keeps its initial state.
            int total = connection.getContentLength();
            try (InputStream is = connection.getInputStream(); OutputStream os = new FileOutputStream(apkFile)) {
                byte[] buf = new byte[8192];
                long sum = 0;
                int len;
                while ((len = is.read(buf)) != -1) {
                    // 取消下载
                    if (isCancelled()) {
                        // Returning inside try-with-resources still closes both streams.
                        return null;
                    }
                    os.write(buf, 0, len);
                    sum += len;
                    if (total > 0) {
                        // Example: 4,096,000 of 8,192,000 bytes gives 50. sum is a long, so sum *
                        // 100 does not overflow for large files.
                        publishProgress((int) (sum * 100 / total));
                    }
                }
            }
            return apkFile;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // The first update switches the dialog from indeterminate to a 0–100 bar.
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        progressDialog.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(File file) {
        progressDialog.dismiss();
        if (file == null) {
            ToastUtil.show("下载失败");
            return;
        }
        installApk(file);
    }

    @Override
    protected void onCancelled(File file) {
        // Runs instead of onPostExecute after a cancel, so no install is started.
        progressDialog.dismiss();
        // 删除未下完的文件
        if (apkFile != null) {
            apkFile.delete();
        }
    }

    private void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android N and later reject file URIs in intents, so the file is shared through a
            // FileProvider whose authority is the package name plus .fileprovider. The read grant
            // lets the installer open it.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Required because startActivity is called on an application context rather than an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
