/*
 * Binds each HomeRecommendEntity.ListBean to one page of the adapter_vp2_img_item layout. Each
 * item binding gets its own PicsViewModel from the provider the activity supplies. On bind, the
 * image view is enabled with zoom capped at 10 and the view model builds the image URL from the
 * item.
 */
package com.ixdator.electric.view.ui.pics.adapter;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IABindingListAdapter;
import com.ixdator.electric.databinding.AdapterVp2ImgItemBinding;
import com.ixdator.electric.io.entity.HomeRecommendEntity;
import com.ixdator.electric.view.ui.pics.vm.PicsViewModel;

public class Vp2FragmentStateAdapter extends IABindingListAdapter<AdapterVp2ImgItemBinding, HomeRecommendEntity.ListBean> {

    public Vp2FragmentStateAdapter(@NonNull ViewModelProvider viewModelProvider) {
        super(viewModelProvider);
    }

    @Override
    protected void bindingViewModel(AdapterVp2ImgItemBinding dataBinding, int viewType) {
        dataBinding.setViewModel(createViewModel(dataBinding, PicsViewModel.class));
    }

    @Override
    protected void bindingData(AdapterVp2ImgItemBinding dataBinding, HomeRecommendEntity.ListBean data, int position) {
        // The view model read here is the one set in bindingViewModel.
        PicsViewModel viewModel = dataBinding.getViewModel();
        dataBinding.imgItem.enable();
        dataBinding.imgItem.setMaxScale(10f);
        viewModel.setData(data);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_vp2_img_item;
    }
}
