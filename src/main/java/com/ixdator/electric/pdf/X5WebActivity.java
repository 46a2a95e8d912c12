/*
 * Shows a document handed in through the intent inside a TbsReaderView. The list item gives the
 * download URL; the text after its last dot becomes suffix and names the local file ppt.<suffix>
 * under the app's files directory. Download progress goes through myHandler to the progress bar.
 * On success the file is stored, and loadPpt, on the main thread, applies QbSdk settings and opens
 * the file in a reader view placed inside myWebView. Download failures post downloadError to
 * onError, and onErrorClick uses that key to choose between downloading again and reopening the
 * stored file. onDestroy clears myHandler, which the callbacks test to skip opening or to cancel
 * the download, and stops the reader view.
 */
package com.ixdator.electric.pdf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.MutableLiveData;

import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IABindingActivity;
import com.ixdator.electric.base.global.Constants;
import com.ixdator.electric.base.manager.UserManager;
import com.ixdator.electric.databinding.ActivityX5WebBinding;
import com.ixdator.electric.io.entity.HomeRecommendEntity;
import com.ixdator.electric.pdf.vm.X5WebViewModel;
import com.ixdator.electric.utils.PDFDownloadUtil;
import com.ixdator.electric.utils.TitleUtil;
import com.ixdator.electric.utils.ToastUtil;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.util.HashMap;

public class X5WebActivity extends IABindingActivity<X5WebViewModel, ActivityX5WebBinding> {

    public final MutableLiveData<String> onError = new MutableLiveData<>();

    /**
     * Set by the download success callback and read by loadPpt, so a reopen from onErrorClick uses
     * the same downloaded file.
     */
    private File file;
    private String pptUrl;//下载路径
    /**
     * Extension taken from the URL by getFileType, e.g. a URL ending in /doc/a.pptx gives pptx. It
     * names the local file, so the extension of the local path seen by preOpen matches it.
     */
    private String suffix;
    /**
     * Created once by openFile and reused on later opens; onDestroy stops it if it exists.
     */
    private TbsReaderView readerView;//x5 的文件阅读控件
    private HomeRecommendEntity.ListBean listBean;
    /**
     * what 0 tints myWebView's background and what 1 carries the Integer progress for amPb;
     * returning false lets Handler's own empty handleMessage run too.
     */
    private Handler myHandler = new Handler(msg -> {
        switch (msg.what) {
            case 0:
                dataBinding.myWebView.setBackgroundColor(Color.parseColor("#d3d7d4"));
                break;
            case 1:
                dataBinding.amPb.setProgress((int) msg.obj);
                break;
            default:
                break;
        }
        return false;
    });


    @Override
    protected int getLayoutId() {
        return R.layout.activity_x5_web;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before the layout is inflated; it blocks screenshots and screen recording for users
        // whose account does not allow them.
        if (!UserManager.getInstance().userCanScreenshot()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        super.onCreate(savedInstanceState);
        dataBinding.setViewModel(viewModel);
        // Fills listBean, pptUrl and suffix, which the title and downFile both read.
        getTranse();
        titleUtil.initTitle(TitleUtil.LEFTIMG_LEFTTEXT_MIDTITLE, listBean.title);
        dataBinding.amPb.setVisibility(View.GONE);
        dataBinding.progressBg.setVisibility(View.GONE);
        setErrorLayout();
        downFile();
    }

    @Override
    public X5WebViewModel createViewModel() {
        return createViewModel(X5WebViewModel.class);
    }


    /**
     * *********************activity通信相关****************************
     */
    private void getTranse() {
        Intent intent = getIntent();
        if (intent != null) {
            listBean = (HomeRecommendEntity.ListBean) intent.getSerializableExtra("seconde_title");
            pptUrl = Constants.BASE_URL + listBean.imgUrl;
            // Derived once here, so the local file name and the download stay tied to this URL's
            // extension.
            suffix = getFileType(pptUrl);

        }

    }

    /**************************设置加载异常***************************/
    @Override
    public void setErrorLayout() {
        super.setErrorLayout();
        onError.observe(this, s -> {
            // Both keys show the same error content; only onErrorClick tells them apart.
            if (TextUtils.equals(s, "downloadError")) {
                errorLayout.setErrorContent(2);//下载错误
            } else if (TextUtils.equals(s, "readPDFError")) {
                errorLayout.setErrorContent(2);//解析文件错误
            }
        });
    }


    @Override
    public void onErrorClick() {
        super.onErrorClick();
        //根据不同的异常情况重新下载或重新加载
        if (onError.getValue().equals("downloadError")) {
            downFile();
        } else {
            // This branch reopens the file kept from the last successful download instead of
            // fetching it again.
            showLoading();
            loadPpt();
        }

    }


    /**
     * 下载文件
     */
    private void downFile() {
        if (TextUtils.isEmpty(pptUrl)) {
            ToastUtil.show("下载路径为空");
        } else {
            dataBinding.amPb.setVisibility(View.VISIBLE);
            dataBinding.progressBg.setVisibility(View.VISIBLE);
            // One local name per extension under files/ppt, e.g. ppt.pptx; the parent directory is
            // created below when neither it nor the file exists yet.
            File file = new File(getFilesDir(), "/ppt/ppt." + suffix);
            //创建缓存目录
            if (!file.exists() && !file.getParentFile().exists())//判断文件目录是否存在
            {
                file.getParentFile().mkdirs();
            }


            PDFDownloadUtil.get().download(pptUrl, getFilesDir() + "/ppt/", "ppt." + suffix, new PDFDownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    X5WebActivity.this.file = file;
                    // Nothing is opened once onDestroy has cleared the handler (the screen was left
                    // while downloading).
                    runOnUiThread(() -> {
                        if (myHandler == null) return;
                        loadPpt();
                        // Two seconds after opening, message 0 tints the container's background.
                        myHandler.sendEmptyMessageDelayed(0, 2000);
                    });
                }

                @Override
                public void onDownloading(int progress) {
                    // Each progress callback becomes a what-1 message; once onDestroy has nulled
                    // myHandler, the next callback cancels the download instead.
                    Message message = new Message();
                    message.what = 1;
                    message.obj = progress;
                    if (myHandler != null) {
                        myHandler.sendMessage(message);
                    } else {
                        PDFDownloadUtil.get().cancle();
                    }
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    // View changes go through runOnUiThread because failures may arrive off the
                    // main thread; postValue delivers the key to the observer on the main thread.
                    runOnUiThread(() -> {
                        dataBinding.myWebView.setVisibility(View.GONE);
                        dataBinding.amPb.setVisibility(View.GONE);
                        dataBinding.progressBg.setVisibility(View.GONE);
                    });
                    ToastUtil.show("数据加载异常");
                    onError.postValue("downloadError");
                    e.printStackTrace();
                }
            });
        }
    }


    private void loadPpt() {
        // Everything here, including creating and attaching the reader view, must run on the main
        // thread.
        runOnUiThread(() -> {

            errorLayout.setErrorLayoutGone();
            dataBinding.amPb.setVisibility(View.GONE);
            dataBinding.progressBg.setVisibility(View.GONE);

            dataBinding.myWebView.setVisibility(View.VISIBLE);
            //优化 x5webView
            HashMap<String, Object> map = new HashMap<>();
            // These two keys go to QbSdk.initTbsSettings before every open, since the map is
            // rebuilt on each load.
            map.put("use_speedy_classloader", true);
            map.put("use_dexloader_service", true);
            QbSdk.initTbsSettings(map);
            // Relies on file having been set by a successful download; openFile receives its
            // absolute path.
            openFile(file.getAbsolutePath());
        });

    }

    /**
     * 打开文件
     *
     * @param path 文件路径
     */
    private void openFile(String path) {
        // The bundle gives the reader the document path and a scratch folder, files/ppt/temp.
        Bundle bundle = new Bundle();
        bundle.putString("filePath", path);
        bundle.putString("tempPath", getFilesDir() + "/ppt/temp");
        // Reusing the view keeps a single reader for repeated retries within this activity.
        if (readerView == null) {
            readerView = new TbsReaderView(this, null);
        }
        // preOpen is asked with the extension of the local path, e.g. pptx for files/ppt/ppt.pptx.
        // openFile runs only when preOpen returns true, but the reader view is attached either
        // way.
        if (readerView.preOpen(getFileType(path), false)) {
            readerView.openFile(bundle);
        }
        // Removing the old children first detaches the reused reader view, so adding it again does
        // not fail because it already has a parent.
        dataBinding.myWebView.removeAllViews();
        dataBinding.myWebView.addView(readerView);

    }

    /**
     * 获取文件扩展名
     *
     * @param path 文件路径
     * @return 文件扩展名
     */
    private String getFileType(String path) {
        if (TextUtils.isEmpty(path))
            return "";
        int lastP = path.lastIndexOf(".");
        if (lastP <= -1)
            return "";
        return path.substring(lastP + 1);
    }


    @Override
    public void onDestroy() {
        //释放Handler并停止阅读控件
        myHandler.removeCallbacksAndMessages(null);
        // Pending messages are removed first; the null field then tells later download callbacks
        // to skip opening or cancel.
        myHandler = null;
        // readerView exists only if openFile ran at least once, hence the null check.
        if (readerView != null)
            readerView.onStop();
        super.onDestroy();

    }
}
