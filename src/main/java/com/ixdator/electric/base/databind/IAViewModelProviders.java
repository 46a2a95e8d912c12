/*
 * Builds ViewModelProviders whose Factory passes the Application and an IACommonViewModel to each
 * IAViewModel subclass it constructs. Every of() call makes a new Factory around the given
 * activity's or fragment's store. The provider returns an instance already in that store, so the
 * factory only runs the first time a class is requested there.
 */
package com.ixdator.electric.base.databind;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * 创建带公共 ViewModel 的页面 ViewModel
 */
public class IAViewModelProviders {

    public static ViewModelProvider of(FragmentActivity activity, IACommonViewModel commonViewModel) {
        return new ViewModelProvider(activity, new Factory(activity.getApplication(), commonViewModel));
    }

    public static ViewModelProvider of(Fragment fragment) {
        // Passes null, so IAViewModels created here receive no common view model.
        return of(fragment, null);
    }

    public static ViewModelProvider of(Fragment fragment, IACommonViewModel commonViewModel) {
        return new ViewModelProvider(fragment, new Factory(fragment.requireActivity().getApplication(), commonViewModel));
    }

    /**
     * IAViewModel 子类走 (Application, IACommonViewModel) 构造，其它 ViewModel 走无参构造
     */
    private static class Factory implements ViewModelProvider.Factory {
        private final Application application;
        private final IACommonViewModel commonViewModel;

        Factory(Application application, IACommonViewModel commonViewModel) {
            this.application = application;
            this.commonViewModel = commonViewModel;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            try {
                if (IAViewModel.class.isAssignableFrom(modelClass)) {
                    // Needs a public constructor with exactly these two parameter types; without
                    // one, the NoSuchMethodException is wrapped below.
                    return modelClass.getConstructor(Application.class, IACommonViewModel.class)
                            .newInstance(application, commonViewModel);
                }
                // getDeclaredConstructor finds a no-argument constructor of any visibility, but
                // newInstance still throws if that constructor is private.
                return modelClass.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }
}
