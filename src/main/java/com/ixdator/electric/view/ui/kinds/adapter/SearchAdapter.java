/*
 * Binds each search result bean to one list row: every row binding gets its own
 * SearchAdapterViewModel, and each bind hands that row's bean to it, so the row's display and
 * click handling live in the view model.
 */
package com.ixdator.electric.view.ui.kinds.adapter;

import androidx.lifecycle.ViewModelProvider;

import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IABindingListAdapter;
import com.ixdator.electric.databinding.AdapterSearchListItemBinding;
import com.ixdator.electric.io.entity.HomeRecommendEntity;
import com.ixdator.electric.view.ui.kinds.vm.SearchAdapterViewModel;

public class SearchAdapter extends IABindingListAdapter<AdapterSearchListItemBinding, HomeRecommendEntity.ListBean> {


    public SearchAdapter(ViewModelProvider provider) {
        super(provider);

    }

    @Override
    protected void bindingViewModel(AdapterSearchListItemBinding dataBinding, int viewType) {
        dataBinding.setViewModel(createViewModel(dataBinding, SearchAdapterViewModel.class));
    }

    @Override
    protected void bindingData(AdapterSearchListItemBinding dataBinding, HomeRecommendEntity.ListBean data, int position) {
        // Uses the view model set on this binding, and setData replaces its bean, so a recycled
        // row shows its new item.
        dataBinding.getViewModel().setData(data);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_search_list_item;
    }
}
