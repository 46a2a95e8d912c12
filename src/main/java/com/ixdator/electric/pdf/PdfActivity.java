/*
 * Shows a PDF handed in through the intent: onCreate reads the list item, builds the download URL
 * from Constants.BASE_URL plus its imgUrl, and starts a download into the app's files directory.
 * Download progress reaches the progress bar through myHandler. On success the file is stored and
 * opened in pdfView; a download or parse failure is posted to onError, whose observer shows the
 * error layout. onErrorClick reads the last posted error key to choose between downloading again
 * and reparsing the stored file. onDestroy clears myHandler, which the download callbacks test so
 * they skip loading or cancel the download.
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
import com.ixdator.electric.databinding.ActivityPdfBinding;
import com.ixdator.electric.io.entity.HomeRecommendEntity;
import com.ixdator.electric.pdf.vm.PdfViewModel;
import com.ixdator.electric.utils.PDFDownloadUtil;
import com.ixdator.electric.utils.TitleUtil;
import com.ixdator.electric.utils.ToastUtil;

import java.io.File;

public class PdfActivity extends IABindingActivity<PdfViewModel, ActivityPdfBinding> {

    /**
     * Holds the last error key; it is observed in setErrorLayout and read back in onErrorClick to
     * pick the retry action.
     */
    public final MutableLiveData<String> onError = new MutableLiveData<>();

    /**
     * Set by the download success callback and read by loadPdf, so a reparse from onErrorClick
     * reopens the same downloaded file.
     */
    private File file;
    private String pdfUrl;//下载路径
    private HomeRecommendEntity.ListBean listBean;
    /**
     * Runs on the thread that created the activity: what 0 tints the PDF view's background, and
     * what 1 carries the progress value in obj for amPb. Returning false lets Handler's own empty
     * handleMessage run as well.
     */
    private Handler myHandler = new Handler(msg -> {
        switch (msg.what) {
            case 0:
                dataBinding.pdfView.setBackgroundColor(Color.parseColor("#d3d7d4"));
                break;
            case 1:
                // The unboxing cast relies on obj being the Integer that onDownloading puts there.
                dataBinding.amPb.setProgress((int) msg.obj);
                break;
            default:
                break;
        }
        return false;
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before the layout is inflated; it blocks screenshots and screen recording of the
        // document for users whose account does not allow them.
        if (!UserManager.getInstance().userCanScreenshot()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        super.onCreate(savedInstanceState);
        dataBinding.setViewModel(viewModel);
        // Must run before the title is set, since it fills listBean, and before downFile, which
        // reads pdfUrl.
        getTranse();
        // Registers the error observer before any download can post an error key.
        setErrorLayout();
        titleUtil.initTitle(TitleUtil.LEFTIMG_LEFTTEXT_MIDTITLE, listBean.title);
        // The progress views stay hidden until downFile actually starts a download.
        dataBinding.amPb.setVisibility(View.GONE);
        dataBinding.progressBg.setVisibility(View.GONE);
        downFile();
    }

    @Override
    public PdfViewModel createViewModel() {
        return createViewModel(PdfViewModel.class);
    }

    @Override
    public void setErrorLayout() {
        super.setErrorLayout();
        onError.observe(this, s -> {
            if (TextUtils.equals(s, "downloadError")) {
                // Both error keys show the same error content; the key itself only matters to
                // onErrorClick.
                errorLayout.setErrorContent(2);//下载错误
            } else if (TextUtils.equals(s, "readPDFError")) {
                errorLayout.setErrorContent(2);//解析文件错误
            }
        });
    }


    /**
     * *********************activity通信相关****************************
     */
    private void getTranse() {
        Intent intent = getIntent();
        if (intent != null) {
            // The item comes from the serializable extra seconde_title, and its imgUrl is appended
            // to BASE_URL, e.g. an imgUrl of /files/a.pdf gives BASE_URL followed by /files/a.pdf.
            listBean = (HomeRecommendEntity.ListBean) intent.getSerializableExtra("seconde_title");
            pdfUrl = Constants.BASE_URL + listBean.imgUrl;


        }
    }

    @Override
    public void onErrorClick() {
        super.onErrorClick();
        // downloadError means no file was stored, so the whole download runs again; any other key
        // reparses the file already on disk behind a loading indicator.
        if (onError.getValue().equals("downloadError")) {
            downFile();
        } else {
            showLoading();
            loadPdf();
        }
    }

    /**
     * 下载文件
     */
    private void downFile() {
        if (TextUtils.isEmpty(pdfUrl)) {
            ToastUtil.show("下载路径为空");
        } else {
            dataBinding.amPb.setVisibility(View.VISIBLE);
            dataBinding.progressBg.setVisibility(View.VISIBLE);

            // Every document is downloaded to the same name, pdf.pdf, under files/pdf.
            File file = new File(getFilesDir(), "/pdf/pdf.pdf");
            // Creates the pdf directory when neither the file nor its directory exists, so the
            // downloader has a folder to write into.
            if (!file.exists() && !file.getParentFile().exists())//判断文件目录是否存在
            {
                file.getParentFile().mkdirs();
            }

            PDFDownloadUtil.get().download(pdfUrl, getFilesDir() + "/pdf/", "pdf.pdf", new PDFDownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(File file) {
                    PdfActivity.this.file = file;
                    // Loads on the main thread, and not at all once onDestroy has cleared the
                    // handler (the screen was left while downloading).
                    runOnUiThread(() -> {
                        if (myHandler == null) return;
                        loadPdf();
                        // Two seconds after loading starts, message 0 tints the view's background.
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
                    // View changes go through runOnUiThread because the failure may be reported
                    // off the main thread; postValue likewise hands the error key to the observer
                    // on the main thread.
                    runOnUiThread(() -> {
                        dataBinding.pdfView.setVisibility(View.GONE);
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

    /**
     * 加载pdf
     */
    private void loadPdf() {
        // Called on the main thread (from the download callback through runOnUiThread, or from a
        // retry), so the block below runs at once.
        runOnUiThread(() -> {
            errorLayout.setErrorLayoutGone();
            dataBinding.amPb.setVisibility(View.GONE);
            dataBinding.progressBg.setVisibility(View.GONE);

            dataBinding.pdfView.setVisibility(View.VISIBLE);
        });

        // PDFView parses the stored file; onLoad and onError both end the loading indicator a
        // retry may have shown. A failure hides the view and posts readPDFError, so the retry
        // reparses instead of downloading again.
        dataBinding.pdfView.fromFile(file) // all pages are displayed by default
                .swipeHorizontal(false)//是否水平滑动
                .defaultPage(0)//默认显示的页位置
                .spacing(10) // in dp
                .enableAnnotationRendering(false) // don't render annotations (such as comments, colors or forms)
                .onLoad(nbPages -> {
                    ToastUtil.show("加载成功");
                    dismissLoading();
                })
                .onError(t -> {
                    t.printStackTrace();
                    ToastUtil.show("加载失败");
                    dismissLoading();
                    runOnUiThread(() -> dataBinding.pdfView.setVisibility(View.GONE));
                    onError.postValue("readPDFError");
                })
                .load();
    }

    @Override
    public void onDestroy() {
        //释放Handler，下载进度回调发现Handler为空时会取消下载
        myHandler.removeCallbacksAndMessages(null);
        // removeCallbacksAndMessages(null) first drops any pending progress and tint messages,
        // then clearing the field tells later download callbacks to stop.
        myHandler = null;
        super.onDestroy();
    }

}
