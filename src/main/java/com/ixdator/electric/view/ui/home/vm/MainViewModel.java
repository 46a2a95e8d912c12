/*
 * Drives the home screen by fetching notices, banners, a paged recommendation list and a category
 * grid, and publishing each through the public LiveData and ObservableField members the view binds
 * to. Requests run through DialogObserver callbacks that report an isSuccess flag, and failures
 * fall back to cached banner JSON or post marker strings such as "error" and "finish". A granted
 * storage permission leads to getVersionInfo, which may offer an update dialog and APK download
 * and then starts delayGetData for the home requests. The fields data, version and dialog are
 * shared between the version check, the update dialog and onStop, and pageIndex with list carry
 * paging state across getHomeDataList calls.
 */
package com.ixdator.electric.view.ui.home.vm;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IACommonViewModel;
import com.ixdator.electric.base.databind.IAViewModel;
import com.ixdator.electric.base.global.Constants;
import com.ixdator.electric.base.manager.AppManager;
import com.ixdator.electric.base.manager.UserManager;
import com.ixdator.electric.io.entity.AppVersionInfoEntity;
import com.ixdator.electric.io.entity.HomeRecommendEntity;
import com.ixdator.electric.io.entity.HttpResult;
import com.ixdator.electric.io.entity.LoopTotalBean;
import com.ixdator.electric.io.entity.LooperBannerBean;
import com.ixdator.electric.io.entity.NoticeEntity;
import com.ixdator.electric.io.entity.TelCodeListBean;
import com.ixdator.electric.io.http.DialogObserver;
import com.ixdator.electric.io.http.HttpClient;
import com.ixdator.electric.utils.DownloadTask;
import com.ixdator.electric.utils.JsonUtils;
import com.ixdator.electric.utils.SharePreferenceUtil;
import com.ixdator.electric.utils.ToastUtil;
import com.ixdator.electric.utils.UniversalID;
import com.ixdator.electric.view.ui.exercise.ExerciseHomePageActivity;
import com.ixdator.electric.view.ui.home.ActivateActivity;
import com.ixdator.electric.widget.AppDialog;
import com.ixdator.electric.widget.CommonProgressDialog;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public class MainViewModel extends IAViewModel {

    /**
     * Receives "error" or "noData"; both getHomeDataList and getHomeTabList write to it.
     */
    public final MutableLiveData<String> error = new MutableLiveData<>();
    /**
     * Set to "finish" on every success, failure and error of getHomeDataList, and on every outcome
     * of getHomeTabList.
     */
    public final MutableLiveData<String> refreshFinish = new MutableLiveData<>();
    /**
     * Set to "noMore" whenever a successful page comes back null or empty, page 1 included.
     */
    public final MutableLiveData<String> noMore = new MutableLiveData<>();
    public final MutableLiveData<List<LooperBannerBean>> loopLiveData = new MutableLiveData<>();
    /**
     * Holds the comma-joined notice text, or null after a failed or erroring request.
     */
    public final MutableLiveData<String> notice = new MutableLiveData<>();
    /**
     * Always posted the same list instance, so after loadMoreData it holds every page loaded so
     * far, not just the newest one.
     */
    public final MutableLiveData<List<HomeRecommendEntity.ListBean>> recommendListData = new MutableLiveData<>();
    public final MutableLiveData<List<HomeRecommendEntity.ListBean>> gridListData = new MutableLiveData<>();
    /**
     * Starts VISIBLE and is hidden only when the grid request errors before any grid data was ever
     * posted.
     */
    public final ObservableField<Integer> gridRootVisiable = new ObservableField<>(View.VISIBLE);

    /**
     * First entry of the version reply; upLoadVersionDlg reads it, so that method must run only
     * after a successful getVersionInfo has set it.
     */
    private AppVersionInfoEntity data;
    private String version;
    /**
     * Kept as a field so onStop can dismiss it and the dialog's own button listener can close it.
     */
    private AppDialog dialog;

    /**
     * One-based page for getHomeDataList; loadMoreData raises it before the request and failures
     * lower it back while it is above 1.
     */
    public int pageIndex = 1;

    private boolean isfirst = true;

    /**
     * Accumulates recommendation pages and is cleared only when page 1 succeeds.
     */
    private List<HomeRecommendEntity.ListBean> list = new ArrayList<>();

    public MainViewModel(Application application, IACommonViewModel commonViewModel) {
        super(application, commonViewModel);
    }

    /**
     * 查询滚动消息
     */
    public void getNoticeData() {
        HttpClient.getInstance().queryNoticeList().subscribe(new DialogObserver<HttpResult<List<NoticeEntity>>>() {
            @Override
            public void onNext(HttpResult<List<NoticeEntity>> result, boolean isSuccess) {
                if (isSuccess) {
                    List<NoticeEntity> noticeList = result.getData();
                    // Each notice is followed by a comma, so notices "A" and "B" give "A,B,", and
                    // a null list gives an empty string.
                    String s = "";
                    if (noticeList != null) {
                        for (int i = 0; i < noticeList.size(); i++)
                            s = s + noticeList.get(i).getNoticeInfor() + ",";
                    }
                    notice.setValue(s);
                } else {
                    ToastUtil.show(result.getMessage());
                    // Null rather than the empty string lets the observer tell a failure apart
                    // from an empty notice list.
                    notice.setValue(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                notice.setValue(null);
            }
        });
    }

    public void requestPermission() {
        // Dialogs and settings intents attach to whichever activity AppManager reports as current
        // at call time.
        Activity activity = AppManager.getAppManager().currentActivity();
        AndPermission.with(activity)
                .runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .onDenied(permissions -> {
                    // Handles the "don't ask again" case, where only the system settings page can
                    // still grant the permission.
                    if (AndPermission.hasAlwaysDeniedPermission(activity, permissions)) {
                        new MaterialDialog.Builder(activity)
                                .title(R.string.tip)
                                .content("文件读写权限申请功能已被您设置为不在提示，如需要授权文件读写权限，请前往设置页面允许软件使用该权限")
                                .positiveText(R.string.confirm)
                                .positiveColorRes(R.color.colorConfirm)
                                .negativeText(R.string.cancel)
                                .negativeColorRes(R.color.colorCancel)
                                .onPositive((dialog1, which) -> {
                                    Intent intent = new Intent();
                                    // The flag lets startActivity launch the settings page in its
                                    // own task.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        // A "package" URI naming this app makes the settings
                                        // screen open the app's own details page.
                                        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                        intent.setData(uri);
                                    } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                                        intent.setAction(Intent.ACTION_VIEW);
                                        intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                                        intent.putExtra("com.android.settings.ApplicationPkgName", activity.getPackageName());
                                    }
                                    activity.startActivity(intent);
                                })
                                .show();
                    } else {
                        // On a plain denial, explains why and asks again on accept; dismissing
                        // ends the chain without calling getVersionInfo, so no home data request
                        // starts from here.
                        new MaterialDialog.Builder(activity)
                                .title(R.string.tip)
                                .content("软件需要SD卡存储权限功能,用于存储数据等")
                                .positiveText("授予")
                                .onPositive((dialog1, which) -> {
                                    requestPermission();
                                })
                                .show();
                    }
                })
                .onGranted(data -> {
                    // Granting leads to the version check, which in turn starts the home data
                    // requests.
                    getVersionInfo();
                })
                .start();
    }

    /**
     * 获取轮播图数据
     */
    public void getLooperInfo() {
        HttpClient.getInstance().queryLoopInfo().subscribe(new DialogObserver<HttpResult<LoopTotalBean>>() {
            @Override
            public void onNext(HttpResult<LoopTotalBean> loopTotalBeanHttpResult, boolean isSuccess) {
                if (isSuccess) {
                    LoopTotalBean data = loopTotalBeanHttpResult.getData();

                    if (data != null) {
                        List<LooperBannerBean> picList = data.getPicList();
                        if (picList != null) {
                            // Caches the banner list as JSON under "looperdata" so later failures
                            // can still show the last banners.
                            SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.BASE_FILE,
                                    "looperdata", JsonUtils.toJson(picList));
                            loopLiveData.setValue(picList);
                        } else {
                            // A reply without a picture list reuses the last cached banners.
                            String looperData = (String) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.BASE_FILE
                                    , "looperdata", "");
                            loopLiveData.setValue(JsonUtils.fromJsonList(looperData, LooperBannerBean.class));
                        }

                        // The screenshot flag is true only when some telCode equals the trimmed
                        // device ID; a reply without a list leaves the saved flag unchanged.
                        List<TelCodeListBean> telCodeList = data.getTelCodeList();
                        if (telCodeList != null) {
                            boolean b = false;
                            Activity currentActivity = AppManager.getCurrentActivity();
                            for (int i = 0; i < telCodeList.size(); i++) {
                                if (telCodeList.get(i).getTelCode().equals(UniversalID.getUniversalID(currentActivity).trim())) {
                                    b = true;
                                    break;
                                }
                            }
                            UserManager.getInstance().saveUserCanScreenshot(b);
                        }
                    }
                } else {
                    ToastUtil.show(loopTotalBeanHttpResult.getMessage());
                    // Failure replies and transport errors both fall back to the cached banner
                    // JSON.
                    String looperData = (String) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.BASE_FILE
                            , "looperdata", "");
                    loopLiveData.setValue(JsonUtils.fromJsonList(looperData, LooperBannerBean.class));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                String looperData = (String) SharePreferenceUtil.get(SharePreferenceUtil.SPFILENAME.BASE_FILE
                        , "looperdata", "");
                loopLiveData.setValue(JsonUtils.fromJsonList(looperData, LooperBannerBean.class));
            }
        });
    }

    /**
     * 延迟进行数据请求
     */
    private void delayGetData() {
        // Posts the four home requests 100 ms later on the looper of the calling thread; each runs
        // independently, with no fixed order of completion.
        new Handler().postDelayed(() -> {
            getLooperInfo();
            getHomeDataList();
            getHomeTabList();
            getNoticeData();
        }, 100);
    }

    /**
     * 获取version信息
     */
    public void getVersionInfo() {
        HttpClient.getInstance().getVersionInfo("1").subscribe(new DialogObserver<HttpResult<List<AppVersionInfoEntity>>>() {
            @Override
            public void onNext(HttpResult<List<AppVersionInfoEntity>> appVersionInfoEntityResult, boolean isSuccess) {
                // Each branch, onError included, ends in delayGetData, so every getVersionInfo
                // call starts exactly one round of home requests.
                if (isSuccess) {
                    List<AppVersionInfoEntity> appVersionInfoEntityList = appVersionInfoEntityResult.getData();
                    if (appVersionInfoEntityList != null && appVersionInfoEntityList.size() > 0) {
                        // Only the first entry of the returned list is used; any others are
                        // ignored.
                        data = appVersionInfoEntityList.get(0);

                        version = data.getVersionName();
                        Integer versionCode = data.getVersionCode();
                        // The update prompt appears only for a version code above 112: a reply
                        // with 113 shows it, while 112 or null skips it.
                        if (versionCode != null && versionCode > 112) {
                            //检查版本更新
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requestApkPermission();
                            } else {
                                upLoadVersionDlg();
                            }
                        }
                        // Home data loads whether or not an update is offered.
                        delayGetData();

                    } else
                        delayGetData();
                } else {
                    ToastUtil.show(appVersionInfoEntityResult.getMessage());
                    delayGetData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                delayGetData();
            }
        });
    }

    /**
     * 授予版本更新sd卡权限申请
     *
     */
    private void requestApkPermission() {
        Activity activity = AppManager.getAppManager().currentActivity();
        AndPermission.with(activity)
                .runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .onDenied(permissions -> {
                    if (AndPermission.hasAlwaysDeniedPermission(activity, permissions)) {
                        new MaterialDialog.Builder(activity)
                                .title(R.string.tip)
                                .content("文件读写权限申请功能已被您设置为不在提示，如需要授权文件读写权限，请前往设置页面允许软件使用该权限")
                                .positiveText(R.string.confirm)
                                .positiveColorRes(R.color.colorConfirm)
                                .negativeText(R.string.cancel)
                                .negativeColorRes(R.color.colorCancel)
                                .onPositive((dialog1, which) -> {
                                    Intent intent = new Intent();
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                        intent.setData(uri);
                                    } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                                        intent.setAction(Intent.ACTION_VIEW);
                                        intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                                        intent.putExtra("com.android.settings.ApplicationPkgName", activity.getPackageName());
                                    }
                                    activity.startActivity(intent);
                                })
                                .show();
                    } else {
                        new MaterialDialog.Builder(activity)
                                .title(R.string.tip)
                                .content("电工图文大全将要SD卡存储权限功能,用于存储软件包等")
                                .positiveText("授予")
                                .onPositive((dialog1, which) -> {
                                    // Asks again when the user accepts. Dismissing leaves the
                                    // update prompt unshown.
                                    requestApkPermission();
                                })
                                .show();
                    }
                })
                .onGranted(data -> {
                    // The update dialog opens only after write permission is granted.
                    upLoadVersionDlg();
                })
                .start();
    }

    /**
     * 弹出版本更新提示
     */
    public void upLoadVersionDlg() {
        Activity activity = AppManager.getAppManager().currentActivity();
        // Reassigning the field drops any earlier dialog reference, so onStop only reaches the
        // newest one.
        dialog = new AppDialog(activity, R.layout.dialog_upversion_layout, false);
        dialog.setVersion(version);
        dialog.setChangeLog(data.getMessage());
        dialog.setOnDlgBtnListener((v, position) -> {
            // Only position 1 starts a download; any other position just closes the dialog.
            if (position == 1) {
                String downloadUrl = data.getDownloadUrl();
                // An empty or null URL shows an error toast instead of starting a download.
                if (!TextUtils.isEmpty(downloadUrl)) {
                    downLoadApk(downloadUrl);
                    ToastUtil.show("下载");
                } else {
                    ToastUtil.show("下载地址不正确");
                }
            }
            // The dialog closes after every button press, whether or not a download began.
            dialog.dismiss();
        });
        dialog.showDialog();
    }


    /**
     * Must be called from the owner's stop callback; it dismisses the update dialog only while it
     * is showing.
     */
    public void onStop() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    private void downLoadApk(String url) {
        // 实例化进度条
        Activity activity = AppManager.getAppManager().currentActivity();
        CommonProgressDialog pd = new CommonProgressDialog(activity);
        pd.setCanceledOnTouchOutside(false);
        pd.setTitle("正在下载");
        pd.setCustomTitle(LayoutInflater.from(activity)
                .inflate(R.layout.dialog_up_progress_layout, null));
        pd.setMessage("下载中...");
        // The bar starts indeterminate because the file size is unknown when the dialog is built.
        pd.setIndeterminate(true);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setCancelable(true);
        // 实例化下载器
        DownloadTask downloadTask = new DownloadTask(activity, pd);
        // The server URL is appended to Constants.BASE_URL, so it must be a path relative to that
        // base.
        downloadTask.execute(Constants.BASE_URL + url);
        // 取消下载
        pd.setOnCancelListener(dialog -> downloadTask.cancel(true));
    }


    /**
     * 加载更多数据
     */
    public void loadMoreData() {
        // Raised before the request so getHomeDataList fetches the next page; a failure rolls it
        // back.
        pageIndex++;
        getHomeDataList();
    }

    /**
     * 获取推荐数据
     */
    public void getHomeDataList() {
        Activity currentActivity = AppManager.getCurrentActivity();
        // Sends the trimmed device ID together with the current page.
        HttpClient.getInstance().homePageListData(UniversalID.getUniversalID(currentActivity).trim(), pageIndex).subscribe(new DialogObserver<HttpResult<List<HomeRecommendEntity.ListBean>>>() {
            @Override
            public void onNext(HttpResult<List<HomeRecommendEntity.ListBean>> result, boolean isSuccess) {
                if (isSuccess) {
                    refreshFinish.setValue("finish");

                    List<HomeRecommendEntity.ListBean> listBeans = result.getData();
                    // Checked before the page test, so an empty first page posts both "noMore" and
                    // "noData".
                    if (listBeans == null || listBeans.size() == 0)
                        noMore.setValue("noMore");

                    // A page-1 result replaces earlier pages; for example, a refresh returning an
                    // empty list clears the list, posts "noData" and then posts the empty list.
                    if (pageIndex == 1) {
                        list.clear();
                        if (listBeans == null)
                            error.setValue("error");
                        else if (listBeans.size() == 0)
                            error.setValue("noData");
                    }
                    // Later pages append, so the observer always receives the whole list so far.
                    if (listBeans != null)
                        list.addAll(listBeans);
                    recommendListData.setValue(list);
                } else {
                    // Undoes loadMoreData's increment so a retry requests the same page; page 1
                    // stays at 1.
                    if (pageIndex > 1)
                        pageIndex--;
                    refreshFinish.setValue("finish");
                    error.setValue("error");
                    // Result code -2 opens ActivateActivity with request code 19.
                    if (result.getCode() == -2) {
                        startActivityForResult(ActivateActivity.class, 19);
                    }
                    ToastUtil.show(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (pageIndex > 1)
                    pageIndex--;
                refreshFinish.setValue("finish");
                error.setValue("error");
            }
        });
    }

    /**
     * 获取分类Tablayout数据
     */
    public void getHomeTabList() {
        Activity currentActivity = AppManager.getCurrentActivity();
        HttpClient.getInstance().queryAllKinds(UniversalID.getUniversalID(currentActivity).trim()).subscribe(new DialogObserver<HttpResult<HomeRecommendEntity>>() {
            @Override
            public void onNext(HttpResult<HomeRecommendEntity> result, boolean isSuccess) {
                // Posted before the success check, so failed replies also end the refresh state.
                refreshFinish.setValue("finish");
                if (isSuccess) {
                    List<HomeRecommendEntity.ListBean> listAll = new ArrayList<>();
                    // A reply without data adds no server items to the fixed entries.
                    HomeRecommendEntity homeRecommendEntity = result.getData() != null ? result.getData() : new HomeRecommendEntity();

                    List<HomeRecommendEntity.ListBean> imageList = homeRecommendEntity.getImageList();
                    List<HomeRecommendEntity.ListBean> pdfList = homeRecommendEntity.getPdfList();
                    List<HomeRecommendEntity.ListBean> videoList = homeRecommendEntity.getVideoList();

                    // Eight fixed entries, programCounter_1 through programCounter6, always lead
                    // the grid. Server items therefore start at index 8. Their order here is the
                    // order the view receives.
                    HomeRecommendEntity.ListBean minusOne = new HomeRecommendEntity.ListBean();
                    minusOne.id = "programCounter_1";
                    listAll.add(minusOne);

                    HomeRecommendEntity.ListBean zero = new HomeRecommendEntity.ListBean();
                    zero.id = "programCounter0";
                    listAll.add(zero);

                    HomeRecommendEntity.ListBean one = new HomeRecommendEntity.ListBean();
                    one.id = "programCounter1";
                    listAll.add(one);

                    HomeRecommendEntity.ListBean two = new HomeRecommendEntity.ListBean();
                    two.id = "programCounter2";
                    listAll.add(two);

                    HomeRecommendEntity.ListBean three = new HomeRecommendEntity.ListBean();
                    three.id = "programCounter3";
                    listAll.add(three);

                    HomeRecommendEntity.ListBean four = new HomeRecommendEntity.ListBean();
                    four.id = "programCounter4";
                    listAll.add(four);

                    HomeRecommendEntity.ListBean five = new HomeRecommendEntity.ListBean();
                    five.id = "programCounter5";
                    listAll.add(five);

                    HomeRecommendEntity.ListBean six = new HomeRecommendEntity.ListBean();
                    six.id = "programCounter6";
                    listAll.add(six);

                    // Server items follow the fixed entries in order: images, then PDFs, then
                    // videos, with null lists skipped; 2 images and 1 PDF give 11 entries, images
                    // at 8 and 9 and the PDF at 10.
                    if (imageList != null) {
                        for (int i = 0; i < imageList.size(); i++) {
                            listAll.add(imageList.get(i));
                        }
                    }

                    if (pdfList != null) {
                        for (int i = 0; i < pdfList.size(); i++) {
                            listAll.add(pdfList.get(i));
                        }
                    }

                    if (videoList != null) {
                        for (int i = 0; i < videoList.size(); i++) {
                            listAll.add(videoList.get(i));
                        }
                    }

                    gridListData.setValue(listAll);
                    // Restores the grid if an earlier error had hidden it.
                    gridRootVisiable.set(View.VISIBLE);

                } else {
                    ToastUtil.show(result.getMessage());
                    // A failure reply posts "error" but leaves the grid data and its visibility
                    // unchanged.
                    error.setValue("error");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshFinish.setValue("finish");
                // Hides the grid only when nothing was ever posted, so grid data from an earlier
                // load stays visible.
                if (gridListData.getValue() == null)
                    gridRootVisiable.set(View.GONE);
            }
        });
    }


    /**
     * 答题页面弹出
     */
    public void exercise() {
        // Delegates directly; no code check happens in this class before the exercise page opens.
        queryActiviCode();
    }

    /**
     * 跳转答题页面入口
     */
    public void queryActiviCode() {
        // Opens ExerciseHomePageActivity unconditionally.
        startActivity(ExerciseHomePageActivity.class);
    }
}
