/*
 * Hosts any Fragment in one generic activity. Each static start overload attaches the optional
 * arguments, puts the fragment into a static ThreadLocal and launches this activity. onCreate
 * takes the fragment from that slot, adds it to frame_container and clears the slot. The handoff
 * only works when start runs on the same thread that later delivers onCreate, the main thread. If
 * onCreate finds the slot empty, for example in a recreated instance, the activity finishes at
 * once.
 */
package com.ixdator.electric.view.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IABindingActivity;
import com.ixdator.electric.base.databind.IAViewModel;
import com.ixdator.electric.base.manager.UserManager;

public class FragmentContainerActivity extends IABindingActivity {

    private static final ThreadLocal<Fragment> LOCAL_FRAGMENT = new ThreadLocal<>();

    private Fragment fragment;


    public static void start(Activity context, Class<? extends Fragment> fragmentClass) {
        start(context, fragmentClass, null);
    }

    public static void start(Activity context, Fragment fragment) {
        start(context, fragment, null);
    }


    /**
     * newInstance needs an accessible no-argument constructor; any exception is printed and no
     * activity is started.
     */
    public static void start(Activity context, Class<? extends Fragment> fragmentClass, Bundle arguments) {
        try {
            start(context, fragmentClass.newInstance(), arguments);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void start(Activity context, Fragment fragment, Bundle arguments) {
        // Null arguments leave whatever arguments the fragment already has.
        if (arguments != null) {
            fragment.setArguments(arguments);
        }
        LOCAL_FRAGMENT.set(fragment);
        context.startActivity(new Intent(context, FragmentContainerActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!UserManager.getInstance().userCanScreenshot()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);//禁止截屏
        }
        super.onCreate(savedInstanceState);
        // commitAllowingStateLoss lets the add go through even when state has already been saved,
        // at the cost of that transaction not being restored.
        if ((fragment = LOCAL_FRAGMENT.get()) != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.frame_container, fragment)
                    .commitAllowingStateLoss();
        } else {
            finish();
        }
        // The slot is cleared on both paths, so a later launch can never pick up this fragment
        // again.
        LOCAL_FRAGMENT.remove();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_container;
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public IAViewModel createViewModel() {
        return createViewModel(IAViewModel.class);
    }




}
