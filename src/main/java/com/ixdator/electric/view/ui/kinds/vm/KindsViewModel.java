/*
 * Loads data for the kinds screen through two separate requests and publishes the results as
 * LiveData for the view to observe. search sends the text currently held by edtWatch and puts the
 * returned list into searList. getHomeTabList asks for all kinds using this device's universal ID,
 * then publishes seven placeholder beans followed by the image, PDF and video lists in
 * gridListData. On a rejected response both requests show the server message as a toast; only the
 * tab request also sets error.
 */
package com.ixdator.electric.view.ui.kinds.vm;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.ixdator.electric.base.databind.IACommonViewModel;
import com.ixdator.electric.base.databind.IAViewModel;
import com.ixdator.electric.base.manager.AppManager;
import com.ixdator.electric.io.entity.HomeRecommendEntity;
import com.ixdator.electric.io.entity.HttpResult;
import com.ixdator.electric.io.http.DialogObserver;
import com.ixdator.electric.io.http.HttpClient;
import com.ixdator.electric.utils.ToastUtil;
import com.ixdator.electric.utils.UniversalID;
import com.ixdator.electric.widget.TextWatcherObservable;

import java.util.ArrayList;
import java.util.List;

public class KindsViewModel extends IAViewModel {
    public final MutableLiveData<List<HomeRecommendEntity.ListBean>> searList = new MutableLiveData<>();
    public final MutableLiveData<List<HomeRecommendEntity.ListBean>> gridListData = new MutableLiveData<>();
    /**
     * Only ever set to the literal "error", on a rejected response or a thrown error in
     * getHomeTabList; search failures leave it untouched.
     */
    public final MutableLiveData<String> error = new MutableLiveData<>();
    /**
     * Text source for the search box; its value is read once, at the moment search is called.
     */
    public final TextWatcherObservable edtWatch = new TextWatcherObservable();
    /**
     * Backing list for gridListData; this same instance is appended to and then passed to
     * setValue, so observers receive this object rather than a copy.
     */
    private List<HomeRecommendEntity.ListBean> listBeans = new ArrayList<>();


    public KindsViewModel(Application application, IACommonViewModel owner) {
        super(application, owner);

    }

    public void search() {
        // A successful response replaces searList as a whole, even with an empty or null list if
        // that is what the server returns.
        HttpClient.getInstance().search(edtWatch.get()).subscribe(new DialogObserver<HttpResult<List<HomeRecommendEntity.ListBean>>>() {
            @Override
            public void onNext(HttpResult<List<HomeRecommendEntity.ListBean>> response, boolean success) {
                if (success) {
                    searList.setValue(response.getData());
                } else {
                    ToastUtil.show(response.getMessage());
                }
            }
        });
    }


    public void getHomeTabList() {
        Activity currentActivity = AppManager.getCurrentActivity();
        // The device is identified by the trimmed universal ID taken from the current activity.
        HttpClient.getInstance().queryAllKinds(UniversalID.getUniversalID(currentActivity).trim()).subscribe(new DialogObserver<HttpResult<HomeRecommendEntity>>() {
            @Override
            public void onNext(HttpResult<HomeRecommendEntity> response, boolean success) {
                if (success) {
                    HomeRecommendEntity entity = response.getData();
                    List<HomeRecommendEntity.ListBean> imageList = entity.getImageList();
                    List<HomeRecommendEntity.ListBean> pdfList = entity.getPdfList();
                    List<HomeRecommendEntity.ListBean> videoList = entity.getVideoList();

                    // Seven placeholder beans that carry only the fixed ids programCounter0 to
                    // programCounter6 are added first, so grid positions 0 to 6 hold them and
                    // server items start at position 7.
                    HomeRecommendEntity.ListBean listItemZeroBean = new HomeRecommendEntity.ListBean();
                    listItemZeroBean.id = "programCounter0";
                    listBeans.add(listItemZeroBean);

                    HomeRecommendEntity.ListBean listItemOneBean = new HomeRecommendEntity.ListBean();
                    listItemOneBean.id = "programCounter1";
                    listBeans.add(listItemOneBean);

                    HomeRecommendEntity.ListBean listItemTwoBean = new HomeRecommendEntity.ListBean();
                    listItemTwoBean.id = "programCounter2";
                    listBeans.add(listItemTwoBean);


                    HomeRecommendEntity.ListBean listItemThreeBean = new HomeRecommendEntity.ListBean();
                    listItemThreeBean.id = "programCounter3";
                    listBeans.add(listItemThreeBean);


                    HomeRecommendEntity.ListBean listItemFourBean = new HomeRecommendEntity.ListBean();
                    listItemFourBean.id = "programCounter4";
                    listBeans.add(listItemFourBean);


                    HomeRecommendEntity.ListBean listItemFiveBean = new HomeRecommendEntity.ListBean();
                    listItemFiveBean.id = "programCounter5";
                    listBeans.add(listItemFiveBean);


                    HomeRecommendEntity.ListBean listItemSixBean = new HomeRecommendEntity.ListBean();
                    listItemSixBean.id = "programCounter6";
                    listBeans.add(listItemSixBean);

                    // Each category list may be missing, and null lists are skipped; the order is
                    // images, then PDFs, then videos. For example, 2 images, no PDF list and 3
                    // videos give 7 + 2 + 3 = 12 entries.
                    if (imageList != null) {
                        for (int i = 0; i < imageList.size(); i++) {
                            listBeans.add(imageList.get(i));
                        }
                    }
                    if (pdfList != null) {
                        for (int i = 0; i < pdfList.size(); i++) {
                            listBeans.add(pdfList.get(i));
                        }
                    }

                    if (videoList != null) {
                        for (int i = 0; i < videoList.size(); i++) {
                            listBeans.add(videoList.get(i));
                        }
                    }
                    gridListData.setValue(listBeans);

                } else {
                    ToastUtil.show(response.getMessage());
                    // Unlike search, a failed tab request also sets error, so the view can show
                    // its error state.
                    error.setValue("error");
                }

            }

            @Override
            public void onError(Throwable e) {
                // The base observer's error handling runs first; then error is set, so a network
                // failure reaches the view the same way as a rejected response.
                super.onError(e);
                error.setValue("error");
            }
        });
    }

}
