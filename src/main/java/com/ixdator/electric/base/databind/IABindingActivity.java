/*
 * Base activity for data-binding screens. onCreate builds a shared IACommonViewModel, inflates the
 * layout from getLayoutId, creates the subclass view model with that common model, styles the
 * status bar and registers EventBus handlers, and onDestroy undoes the registration. The common
 * model's LiveData channels are observed here, so a toast, route, finish, dialog or title bitmap
 * posted by a view model is carried out by this activity. Dialogs and title images are handed on
 * to the fragment field when it implements IACommonInterface. A single cached loading dialog is
 * shown and dismissed through showLoading and dismissLoading.
 */
package com.ixdator.electric.base.databind;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.ixdator.electric.R;
import com.ixdator.electric.base.manager.AppManager;
import com.ixdator.electric.base.model.ActivityFinishMessage;
import com.ixdator.electric.base.model.DialogMessage;
import com.ixdator.electric.base.model.PageRouteMessage;
import com.ixdator.electric.utils.AdjustResizeHelper;
import com.ixdator.electric.utils.ErrorLayoutUtil;
import com.ixdator.electric.utils.ProgressBarUtil;
import com.ixdator.electric.utils.TitleUtil;
import com.ixdator.electric.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class IABindingActivity<M extends IAViewModel, T extends ViewDataBinding> extends AppCompatActivity implements IAMvvmInterface<M>, IAFragmentCallback,
        IACommonInterface {

    public M viewModel;
    public T dataBinding;
    public TitleUtil titleUtil;
    public IACommonViewModel commonViewModel;
    public ErrorLayoutUtil errorLayout;
    /**
     * Handlers returned by genEventHandlers, kept so that onDestroy unregisters exactly those
     * registered in onCreate.
     */
    private BaseEventHandler[] eventHandlers;
    /**
     * When set, startActivity, setTitleImage and showDialog go through this fragment instead of
     * the activity.
     */
    public Fragment fragment;
    protected ImmersionBar immersionBar;
    protected Dialog mLoadingDialog;

    private View contentView;
    private AdjustResizeHelper resizeHelper;
    private View decorView;
    /**
     * Set to this in onCreate and cleared in onDestroy, so showLoading does nothing once the
     * activity is destroyed.
     */
    private IABindingActivity mActivity;

    @Override
    public M getViewModel() {
        return viewModel;
    }

    @Override
    public void setViewModel(M viewModel) {
        this.viewModel = viewModel;
    }

    public <VM extends IAViewModel> VM createViewModel(Class<VM> modelClass) {
        // Passes commonViewModel to the provider, so this must run after setupCommonViewModel in
        // onCreate; before that the field is still null.
        return IAViewModelProviders.of(this, commonViewModel).get(modelClass);
    }

    @Override
    public IACommonViewModel getCommonViewModel() {
        return commonViewModel;
    }

    @Override
    public void startActivity(Intent intent) {
        // Starting through the fragment makes the fragment's startActivity run instead of the
        // activity's own.
        if (fragment != null) {
            fragment.startActivity(intent);
        } else {
            super.startActivity(intent);
        }
    }

    protected Bundle getExtras() {
        return getIntent().getExtras();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        AppManager.getAppManager().addActivity(this);
        // Runs before setContentView and createViewModel because createViewModel(Class) needs
        // commonViewModel already set.
        setupCommonViewModel();
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        setViewModel(createViewModel());
        initStatuBar();
        // The title helper exists only for layouts that contain app_bar_layout; otherwise
        // titleUtil stays null.
        View appbar = findViewById(R.id.app_bar_layout);
        if (appbar != null)
            titleUtil = new TitleUtil(this, appbar);
        eventHandlers = genEventHandlers();
        if (eventHandlers != null) {
            for (BaseEventHandler eventHandler : eventHandlers) {
                EventBus.getDefault().register(eventHandler);
            }
        }
    }

    public void initStatuBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    public void showLoading() {
        // Skips a finishing or destroyed activity; the dialog is built once and then reused on
        // later calls.
        if (mActivity != null && !mActivity.isFinishing()) {
            if (mLoadingDialog == null) {
                mLoadingDialog = ProgressBarUtil.getWaitingProgressDialogMatch(mActivity);
            }
            if (!mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
        }
    }

    public void dismissLoading() {
        dismissLoading(mLoadingDialog);
    }

    public void dismissLoading(Dialog loadingDialog) {
        // Dismisses the dialog currently held, then stores the argument as the new one; the
        // no-argument form passes the current dialog, so it is dismissed but kept for reuse.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = loadingDialog;
    }

    public Dialog getLoadingDialog() {
        if (mLoadingDialog == null) {
            // Creates the same dialog showLoading would, so a later showLoading shows this
            // instance.
            mLoadingDialog = ProgressBarUtil.getWaitingProgressDialogMatch(mActivity);
        }
        return mLoadingDialog;
    }

    protected void hideIMM(View v) {
        if (v != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate.
        AppManager.getAppManager().finishActivity(this);
        if (eventHandlers != null) {
            for (BaseEventHandler eventHandler : eventHandlers) {
                EventBus.getDefault().unregister(eventHandler);
            }
        }
        eventHandlers = null;
        // A loading dialog still showing would leak this activity's window.
        dismissLoading();
        mActivity = null;
    }

    private void setupCommonViewModel() {
        commonViewModel = ViewModelProviders.of(this).get(IACommonViewModel.class);
        // Each observer is tied to this activity's lifecycle, so posts are handled only while it
        // is started and stop after it is destroyed.
        commonViewModel.toastLiveData.observe(this, this::showToast);
        commonViewModel.pageFinishLiveData.observe(this, this::onFinishActivity);
        commonViewModel.pageRouteLiveData.observe(this, this::pageRoute);
        commonViewModel.dialogMessageLiveData.observe(this, this::showDialog);
        commonViewModel.titleBitmapLiveData.observe(this, this::setTitleImage);
    }

    @Override
    public void setTitleImage(Bitmap bitmap) {
        if (fragment != null && fragment instanceof IACommonInterface) {
            ((IACommonInterface) fragment).setTitleImage(bitmap);
        }
    }

    @Override
    public void showDialog(DialogMessage dialogMessage) {
        if (fragment != null && fragment instanceof IACommonInterface) {
            ((IACommonInterface) fragment).showDialog(dialogMessage);
        }
    }

    protected void pageRoute(PageRouteMessage pageRouteMessage) {
        Intent intent;
        // A supplied intent keeps its extras and flags; targetClazz, when given, sets its
        // component.
        if (pageRouteMessage.intent != null) {
            intent = pageRouteMessage.intent;
        } else {
            intent = new Intent();
        }
        if (pageRouteMessage.targetClazz != null) {
            intent.setClass(this, pageRouteMessage.targetClazz);
        }
        // A requestCode of -1 means no result is expected; any other value starts the activity for
        // a result delivered to onActivityResult.
        if (pageRouteMessage.requestCode != -1) {
            startActivityForResult(intent, pageRouteMessage.requestCode);
        } else {
            startActivity(intent);
        }
    }

    protected void onFinishActivity(ActivityFinishMessage message) {
        // The result is set before onBackPressed so the caller receives it when the back action
        // finishes the activity.
        setResult(message.resultCode);
        onBackPressed();
    }

    public void showToast(String msg) {
        ToastUtil.showLong(msg);
    }

    public void hidKeyBord() {
        if (((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).isActive()) {
            // Hiding needs a focused view's window token, so nothing happens when no view has
            // focus.
            if (getCurrentFocus() != null)
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void setErrorLayout() {
        // Any exception while finding or wrapping the errorLayout view ends in a toast instead of
        // propagating.
        try {
            errorLayout = new ErrorLayoutUtil(findViewById(R.id.errorLayout));
            errorLayout.setTryListener(new ErrorLayoutUtil.TryListener() {
                @Override
                public void onClick() {
                    onErrorClick();
                }
            });
        } catch (Exception e) {
            ToastUtil.show(" errorLayout");
        }
    }

    public void onErrorClick() {
    }

    public void videoPlayOver() {

    }

    public void adjustKeyboardResize() {
        // If any of the three is missing, the views are looked up again and a new helper is built;
        // enable runs only when both views were found.
        if (decorView == null || contentView == null || resizeHelper == null) {
            Window window = getWindow();
            if (window != null) decorView = window.getDecorView();
            ViewGroup content = findViewById(android.R.id.content);
            if (content != null) {
                if (content.getChildCount() > 0)
                    contentView = content.getChildAt(0);
            }
            resizeHelper = new AdjustResizeHelper(decorView, contentView, this);
        }
        if (decorView != null && contentView != null && resizeHelper != null)
            resizeHelper.enable();
    }

    /**
     * Override to return handlers for the default EventBus. Each needs a concrete onEvent with its
     * own @Subscribe: the bus skips the abstract one, so a handler without it fails to register.
     */
    public BaseEventHandler[] genEventHandlers() {
        return null;
    }

    protected IABindingFragment getFragment() {
        return null;
    }

    @Override
    public void setFragmentCallback(IAFragmentCallback ac) {

    }

    /**
     * Layout resource inflated by DataBindingUtil.setContentView in onCreate; its generated
     * binding class must be T.
     */
    protected abstract int getLayoutId();

    public abstract static class BaseEventHandler<T> {

        @Subscribe
        public abstract void onEvent(T event);
    }
}
