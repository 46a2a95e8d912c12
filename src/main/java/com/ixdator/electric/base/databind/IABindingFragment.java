/*
 * Base fragment matching IABindingActivity. onCreate registers EventBus handlers and creates the
 * view model, onCreateView inflates the binding, and onDestroy unregisters the handlers and
 * dismisses the loading dialog. The common view model comes from the fragment callback when one is
 * set and supplies it; otherwise the fragment makes its own and observes its toast, finish, route,
 * dialog and title channels itself. The loading dialog needs an attached activity, tracked through
 * onAttach and onDetach.
 */
package com.ixdator.electric.base.databind;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.ixdator.electric.R;
import com.ixdator.electric.base.model.ActivityFinishMessage;
import com.ixdator.electric.base.model.DialogMessage;
import com.ixdator.electric.base.model.PageRouteMessage;
import com.ixdator.electric.utils.ErrorLayoutUtil;
import com.ixdator.electric.utils.ProgressBarUtil;
import com.ixdator.electric.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class IABindingFragment<M extends IAViewModel, T extends ViewDataBinding> extends Fragment implements IAMvvmInterface<M>, IACommonInterface {
    private BaseEventHandler[] eventHandlers;
    private IACommonViewModel mCommonViewModel;
    private IAFragmentCallback mFragmentCallback;
    protected M viewModel;
    protected T dataBinding;
    public ErrorLayoutUtil errorLayout;
    protected Dialog mLoadingDialog;

    protected Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casts the host context to Activity; the loading dialog is built on it and checked for
        // finishing.
        mActivity = (Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public void setFragmentCallback(IAFragmentCallback callback) {
        mFragmentCallback = callback;
    }

    public IACommonViewModel getCommonViewModel() {
        if (mCommonViewModel == null) {
            // A model supplied by the host is returned on every call without being cached or
            // observed here, so the host's own observers handle its posts.
            if (mFragmentCallback != null && mFragmentCallback.getCommonViewModel() != null) {
                return mFragmentCallback.getCommonViewModel();
            } else {
                // These observers use the fragment's lifecycle, so they stop when the fragment is
                // destroyed.
                mCommonViewModel = IAViewModelProviders.of(this).get(IACommonViewModel.class);
                mCommonViewModel.toastLiveData.observe(this, this::showToast);
                mCommonViewModel.pageFinishLiveData.observe(this, this::onFinishActivity);
                mCommonViewModel.pageRouteLiveData.observe(this, this::pageRoute);
                mCommonViewModel.dialogMessageLiveData.observe(this, this::showDialog);
                mCommonViewModel.titleBitmapLiveData.observe(this, this::setTitleImage);
            }
        }
        return mCommonViewModel;
    }

    @Override
    public M getViewModel() {
        return viewModel;
    }

    @Override
    public void setViewModel(M viewModel) {
        this.viewModel = viewModel;
    }

    public <VM extends IAViewModel> VM createViewModel(Class<VM> modelClass) {
        // Goes through getCommonViewModel, so a callback set after this call no longer changes the
        // model given to this view model.
        return IAViewModelProviders.of(this, getCommonViewModel()).get(modelClass);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventHandlers = genEventHandlers();
        if (eventHandlers != null) {
            for (BaseEventHandler eventHandler : eventHandlers) {
                EventBus.getDefault().register(eventHandler);
            }
        }
        // Runs in onCreate, before onCreateView, so dataBinding is still null while
        // createViewModel runs.
        setViewModel(createViewModel());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (eventHandlers != null) {
            for (BaseEventHandler eventHandler : eventHandlers) {
                EventBus.getDefault().unregister(eventHandler);
            }
        }
        eventHandlers = null;
        // A loading dialog still showing would leak the activity's window.
        dismissLoading();
    }

    /**
     * Left empty here; IABindingActivity forwards title images and dialogs to its fragment through
     * these two methods.
     */
    @Override
    public void setTitleImage(Bitmap bitmap) {

    }

    @Override
    public void showDialog(DialogMessage dialogMessage) {

    }

    protected void pageRoute(PageRouteMessage pageRouteMessage) {
        Intent intent;
        if (pageRouteMessage.intent != null) {
            intent = pageRouteMessage.intent;
        } else {
            intent = new Intent();
        }
        if (pageRouteMessage.targetClazz != null) {
            intent.setClass(getContext(), pageRouteMessage.targetClazz);
        }
        if (pageRouteMessage.requestCode != -1) {
            // Started from the fragment, so the result returns to this fragment's
            // onActivityResult.
            startActivityForResult(intent, pageRouteMessage.requestCode);
        } else {
            startActivity(intent);
        }
    }

    protected void onFinishActivity(ActivityFinishMessage message) {
        // Acts on the host activity as a whole: its result is set and its back action runs.
        getActivity().setResult(message.resultCode);
        getActivity().onBackPressed();
    }

    protected void showToast(String msg) {
        ToastUtil.showLong(msg);
    }


    public void setErrorLayout() {
        try {
            // Searches inside this fragment's root view, so it must run after onCreateView.
            errorLayout = new ErrorLayoutUtil(dataBinding.getRoot().findViewById(R.id.errorLayout));
            errorLayout.setTryListener(() -> onErrorClick());
        } catch (Exception e) {
            ToastUtil.show(" errorLayout");
        }
    }

    public void onErrorClick() {
    }

    public void showLoading() {
        if (mActivity != null && !mActivity.isFinishing()) {
            // Returns early when the dialog is already showing, so repeated calls show a single
            // dialog.
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                return;
            }
            getLoadingDialog().show();
        }
    }

    public void dismissLoading() {
        dismissLoading(mLoadingDialog);
    }

    public void dismissLoading(Dialog loadingDialog) {
        // Dismisses the held dialog and stores the argument in its place; the no-argument form
        // keeps the same instance.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        mLoadingDialog = loadingDialog;
    }

    public Dialog getLoadingDialog() {
        // Returns null while detached, because there is no activity to build the dialog on.
        if (mActivity != null && mLoadingDialog == null) {
            mLoadingDialog = ProgressBarUtil.getWaitingProgressDialogMatch(mActivity);
        }
        return mLoadingDialog;
    }

    /**
     * As in IABindingActivity: each handler needs a concrete onEvent with its own @Subscribe.
     */
    public BaseEventHandler[] genEventHandlers() {
        return null;
    }

    /**
     * Layout inflated in onCreateView; its generated binding class must be T.
     */
    protected abstract int getLayoutId();

    public abstract static class BaseEventHandler<T> {

        @Subscribe
        public abstract void onEvent(T event);
    }
}
