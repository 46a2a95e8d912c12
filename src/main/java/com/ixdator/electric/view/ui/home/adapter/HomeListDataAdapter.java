/*
 * Binds rows of the home list. Each row's view model receives the entity, and the row shows either
 * a bundled icon chosen by type, when the item has no logo, or a remote image loaded from BASE_URL
 * plus the logo path.
 */
package com.ixdator.electric.view.ui.home.adapter;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IABindingListAdapter;
import com.ixdator.electric.base.global.Constants;
import com.ixdator.electric.databinding.AdapterHomePageListItemBinding;
import com.ixdator.electric.glide.ImageLoader;
import com.ixdator.electric.io.entity.HomeRecommendEntity;
import com.ixdator.electric.view.ui.home.vm.HomeListDataViewModel;

public class HomeListDataAdapter extends IABindingListAdapter<AdapterHomePageListItemBinding, HomeRecommendEntity.ListBean> {

    public HomeListDataAdapter(ViewModelProvider provider) {
        super(provider);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_home_page_list_item;
    }

    @Override
    public int getItemViewType(int position) {
        //返回position,这样就设置了position的type唯一
        return position;
    }

    @Override
    protected void bindingViewModel(AdapterHomePageListItemBinding dataBinding, int viewType) {
        dataBinding.setViewModel(createViewModel(dataBinding, HomeListDataViewModel.class));
    }

    @Override
    protected void bindingData(AdapterHomePageListItemBinding dataBinding, HomeRecommendEntity.ListBean data, int position) {
        dataBinding.getViewModel().setListData(data);
        if (TextUtils.isEmpty(data.logoUrl)) {
            // type must not be null, because a switch on a null String throws a
            // NullPointerException. Types "2" and "4" share the book icon.
            switch (data.type) {
                case "1":
                    dataBinding.imgItem.setImageResource(R.mipmap.icon_circuit_pics);

                    break;
                case "2":
                case "4":
                    dataBinding.imgItem.setImageResource(R.mipmap.icon_circuit_book);

                    break;
                case "3":
                    dataBinding.imgItem.setImageResource(R.mipmap.icon_circuit_video);

                    break;
                // Any other type sets no image, so the view keeps whatever it was already showing.
                default:
                    break;
            }
        } else {
            // The relative logo path is appended directly to BASE_URL, and HOLDER_SQUARE is passed
            // as the holder type.
            String url=Constants.BASE_URL+data.logoUrl;
            new ImageLoader(dataBinding.imgItem.getContext(),dataBinding.imgItem,url)
                    .holderType("HOLDER_SQUARE").show();
        }
    }
}
