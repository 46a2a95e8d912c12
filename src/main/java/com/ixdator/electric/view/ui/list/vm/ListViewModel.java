/*
 * Loads the paged children of one list item and exposes the results through LiveData. getData must
 * run first to store the parent item whose type and id select the content. onRefresh and
 * onLoadMore then move currentPage and call the same request. Each response appends to one
 * accumulated list, which is cleared for page 1. Empty, exhausted or failed states are reported as
 * strings on error and noMore, while refreshFinish fires on every response and error so the UI can
 * stop its refresh indicator.
 */
package com.ixdator.electric.view.ui.list.vm;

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
import com.ixdator.electric.view.ui.home.ActivateActivity;

import java.util.ArrayList;
import java.util.List;

public class ListViewModel extends IAViewModel {
    public ListViewModel(Application application, IACommonViewModel commonViewModel) {
        super(application, commonViewModel);
    }

    /**
     * Carries "noData", "noMore" or "error" as plain strings, so observers compare against these
     * literals.
     */
    public final MutableLiveData<String> error = new MutableLiveData<>();
    public final MutableLiveData<String> noMore = new MutableLiveData<>();
    public final MutableLiveData<String> refreshFinish = new MutableLiveData<>();
    public final MutableLiveData<List<HomeRecommendEntity.ListBean>> listLiveData = new MutableLiveData<>();

    /**
     * Null until getData is called; getListData reads its type and id, so calling onRefresh or
     * onLoadMore first throws NullPointerException.
     */
    private HomeRecommendEntity.ListBean listBean;
    /**
     * Accumulates all pages; the same list object is posted to listLiveData after each page.
     */
    private List<HomeRecommendEntity.ListBean> listData = new ArrayList<>();
    private int currentPage = 1;

    public void getData(HomeRecommendEntity.ListBean listBean) {
        this.listBean = listBean;
        getListData();
    }

    public void onRefresh() {
        currentPage = 1;
        getListData();
    }

    public void onLoadMore() {
        // The page is bumped before the request and stays bumped when it comes back empty; a
        // failure rolls it back, so the next load asks for the same page again.
        currentPage++;
        getListData();
    }

    private void getListData() {
        String university_ID = UniversalID.getUniversalID(AppManager.getCurrentActivity()).trim();
        HttpClient.getInstance().queryAllTabInfo(listBean.type, listBean.id, currentPage, university_ID).subscribe(new DialogObserver<HttpResult<List<HomeRecommendEntity.ListBean>>>() {
            @Override
            public void onNext(HttpResult<List<HomeRecommendEntity.ListBean>> resultData, boolean isOk) {
                refreshFinish.setValue("finish");
                if (isOk) {
                    List<HomeRecommendEntity.ListBean> data = resultData.getData();
                    if (data != null) {
                        // Page 1 replaces the contents and later pages append, so pages of 10, 10
                        // and 4 items leave 24 items posted.
                        if (currentPage == 1) {
                            listData.clear();
                            if (data.size() == 0) {
                                error.setValue("noData");
                            }
                        } else {
                            // An empty later page reports "noMore" on error, while a null later
                            // page reports it on noMore, so the end of data arrives on different
                            // LiveData depending on which the server returns.
                            if (data.size() == 0) {
                                error.setValue("noMore");

                            }
                        }
                        // Runs even for an empty page, so the list is still posted, for example as
                        // an empty list after a first page with no items.
                        listData.addAll(data);
                        listLiveData.setValue(listData);
                    } else {
                        if (currentPage == 1) {
                            error.setValue("noData");
                        } else {
                            noMore.setValue("noMore");
                        }
                    }
                } else {
                    if (currentPage == 1) {
                        error.setValue("error");
                    } else {
                        // Undoes the increment from onLoadMore so the next load asks for this page
                        // again.
                        currentPage--;
                    }
                    // Code -2 resets paging after any rollback and opens ActivateActivity, so a
                    // failed page 3 goes to 2 and then to 1.
                    if (resultData.getCode() == -2) {
                        error.setValue("error");
                        currentPage = 1;
                        startActivity(ActivateActivity.class);
                    }
                    ToastUtil.show(resultData.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors reaching onError roll back a load-more the same way, but leave page 1 as
                // it is and post no error value.
                if (currentPage > 1)
                    currentPage--;
                refreshFinish.setValue("finish");

            }
        });
    }
}
