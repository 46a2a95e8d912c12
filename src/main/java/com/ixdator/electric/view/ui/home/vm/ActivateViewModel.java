/*
 * Backs the activation screen: it loads a notice title and text, looks up an activation code for
 * this device and an entered phone number, and submits phone plus code to activate. Submitting is
 * gated by a storage permission request, so checkeActivateCode leads to requestPermission, and
 * only a grant reaches postData. The observable fields are shared state bound to the view:
 * checkeTelNum fills activateCode, and postData reads both activateCode and edtPhoneNum. Server
 * replies arrive through DialogObserver.onNext, whose boolean flag picks the branch each callback
 * takes.
 */
package com.ixdator.electric.view.ui.home.vm;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IACommonViewModel;
import com.ixdator.electric.base.databind.IAViewModel;
import com.ixdator.electric.base.manager.AppManager;
import com.ixdator.electric.io.entity.ActiviteNotice;
import com.ixdator.electric.io.entity.HttpResult;
import com.ixdator.electric.io.entity.SelectColodBean;
import com.ixdator.electric.io.http.DialogObserver;
import com.ixdator.electric.io.http.HttpClient;
import com.ixdator.electric.utils.RegexUtils;
import com.ixdator.electric.utils.SharePreferenceUtil;
import com.ixdator.electric.utils.ToastUtil;
import com.ixdator.electric.utils.UniversalID;
import com.ixdator.electric.widget.TextWatcherObservable;
import com.yanzhenjie.permission.AndPermission;

public class ActivateViewModel extends IAViewModel {

    /**
     * Holds the activation code; postData reads it and checkeTelNum overwrites it with the code
     * the server returns.
     */
    public TextWatcherObservable activateCode = new TextWatcherObservable();
    /**
     * Notice body and title stay as empty strings until getActivateTip receives a reply in which
     * both are non-empty.
     */
    public ObservableField<String> activateTip = new ObservableField<String>("");
    public ObservableField<String> activateTipTitle = new ObservableField<String>("");
    public TextWatcherObservable edtPhoneNum = new TextWatcherObservable();

    public ActivateViewModel(Application application, IACommonViewModel viewModel) {
        super(application, viewModel);

    }

    //申请权限
    private void requestPermission(View v) {
        Activity activity = AppManager.getAppManager().currentActivity();
        AndPermission.with(activity).runtime().permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").onDenied(permissions -> {
            // When the user has chosen not to be asked again, a new request cannot show the system
            // prompt, so the dialog can only send them to the app's settings page.
            if (AndPermission.hasAlwaysDeniedPermission(activity, permissions)) {
                new MaterialDialog.Builder(activity).title(R.string.tip)
                        .content("文件读写权限申请功能已被您设置为不在提示，如需要授权文件读写权限，请前往设置页面允许软件使用该权限")
                        .positiveText(R.string.confirm)
                        .positiveColorRes(R.color.colorConfirm)
                        .negativeText(R.string.cancel)
                        .negativeColorRes(R.color.colorCancel)
                        .onPositive((dialog, which) -> {
                            // 则引导用户到设置中去进行设置
                            Intent intent = new Intent();
                            // The intent is started from the dialog callback, so NEW_TASK is
                            // added.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // API 9 and later open the app-details settings screen for this
                            // package; the other branch names the older settings activity and
                            // passes the package as an extra.
                            if (Build.VERSION.SDK_INT >= 9) {
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                            } else if (Build.VERSION.SDK_INT <= 8) {
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                                intent.putExtra("com.android.settings.ApplicationPkgName", activity.getPackageName());
                            }
                            activity.startActivity(intent);
                        })
                        .show();
            } else {
                // Permission was denied but can still be requested again, so "grant" calls
                // requestPermission recursively and repeats the whole flow.
                new MaterialDialog.Builder(activity).title(R.string.tip)
                        .content("软件需要SD卡存储权限功能,用于存储数据等")
                        .positiveText("授予")
                        .onPositive((dialog, which) -> requestPermission(v))
                        .show();
            }
        }).onGranted(data -> postData(v)).start();
    }

    /**
     * 获取激活码提示
     */
    public void getActivateTip() {
        HttpClient.getInstance().getActiviteTip("4").subscribe(new DialogObserver<HttpResult<ActiviteNotice>>() {
            @Override
            public void onNext(HttpResult<ActiviteNotice> httpResult, boolean netError) {
                if (netError) {
                    ActiviteNotice body = httpResult.getData();
                    if (body != null && !TextUtils.isEmpty(body.getTitle())
                            && !TextUtils.isEmpty(body.getNotice())) {
                        activateTipTitle.set(body.getTitle());
                        activateTip.set(body.getNotice());
                    }
                }
            }
        });
    }

    /**
     * The entry point for submitting activation. Validation happens in postData, which runs only
     * after permission is granted.
     */
    public void checkeActivateCode(View v) {
        requestPermission(v);
    }
    /**
     * Only checks that the phone number is non-empty; unlike postData, it does not check the
     * format.
     */
    public void checkeTelNum(View v) {
        if (TextUtils.isEmpty(edtPhoneNum.get())) {
            ToastUtil.show("请输入手机号");
            return;
        }
        Activity currentActivity = AppManager.getCurrentActivity();
        // The query sends the trimmed device ID from the current activity together with the phone
        // number.
        HttpClient.getInstance().queryActiviCode(UniversalID.getUniversalID(currentActivity).trim(),edtPhoneNum.get()).subscribe(new DialogObserver<HttpResult<SelectColodBean>>() {
            @Override
            public void onNext(HttpResult<SelectColodBean> selectColodBeanHttpResult, boolean netError) {
                if (netError) {
                    SelectColodBean body = selectColodBeanHttpResult.getData();
                    if(body != null){
                        String codeId = body.getCodeId();
                        // An empty codeId leaves activateCode unchanged. The phone number is saved
                        // under "tel" only when a code came back.
                        if(!TextUtils.isEmpty(codeId)) {
                            activateCode.set(codeId);
                            SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.BASE_FILE,"tel",edtPhoneNum.get());
                        }
                    }
                }else {
                    // When the flag is false, the server's message is shown and no field changes.
                    ToastUtil.show(selectColodBeanHttpResult.getMessage());
                }
            }
        });

    }
    /**
     * Validates in order, so the first problem found is the only one shown: empty phone, then
     * phone format, then empty code.
     */
    private void postData(View v) {
        if (TextUtils.isEmpty(edtPhoneNum.get())) {
            ToastUtil.show("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileExact(edtPhoneNum.get())) {
            ToastUtil.show("手机号格式错误");
            return;
        }

        if (TextUtils.isEmpty(activateCode.get())) {
            ToastUtil.show("请输入激活码");
            return;
        }
        Activity currentActivity = AppManager.getCurrentActivity();
        // The device ID here comes from the view's context, while checkeTelNum takes it from the
        // current activity.
        HttpClient.getInstance().checkActivateCode(UniversalID.getUniversalID(v.getContext()).trim(),edtPhoneNum.get(), activateCode.get()).subscribe(new DialogObserver<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult, boolean netError) {
                // Both branches set RESULT_OK and finish the screen. Only the true-flag branch
                // stores is_activate, and only the false-flag branch shows the server message.
                if (netError) {
                    SharePreferenceUtil.put(SharePreferenceUtil.SPFILENAME.BASE_FILE, "is_activate", true);
                    currentActivity.setResult(Activity.RESULT_OK);
                    finishActivity();
                } else {
                    currentActivity.setResult(Activity.RESULT_OK);
                    finishActivity();
                    ToastUtil.show(httpResult.getMessage());
                }
            }
        });
    }


}
