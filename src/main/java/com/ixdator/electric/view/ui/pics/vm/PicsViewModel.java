/*
 * Holds the image URL for one page and relays page-step requests to PicsActivity. setData prefixes
 * the item's imgUrl with Constants.BASE_URL, and pageChange publishes the requested direction
 * through LiveData.
 */
package com.ixdator.electric.view.ui.pics.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.ixdator.electric.base.databind.IACommonViewModel;
import com.ixdator.electric.base.databind.IAViewModel;
import com.ixdator.electric.base.global.Constants;
import com.ixdator.electric.io.entity.HomeRecommendEntity;

public class PicsViewModel extends IAViewModel {

    public final ObservableField<String> imgUrlObservable = new ObservableField<>();
    /**
     * PicsActivity treats 1 as "previous page" and any other value as "next page".
     */
    public final MutableLiveData<Integer> pageChangeTypeLiveData = new MutableLiveData<>();

    public PicsViewModel(@NonNull Application application, IACommonViewModel commonViewModel) {
        super(application, commonViewModel);
    }

    public void setData(HomeRecommendEntity.ListBean dataBean) {
        imgUrlObservable.set(Constants.BASE_URL + dataBean.imgUrl);
    }

    public void pageChange(int pageChangeType, View view) {
        // setValue delivers synchronously and must run on the main thread.
        pageChangeTypeLiveData.setValue(pageChangeType);
    }
}
