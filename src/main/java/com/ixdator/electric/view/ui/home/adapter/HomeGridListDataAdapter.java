/*
 * Binds items of the home grid. Each item's view model receives the entity, and then an icon is
 * chosen by checking the item in order: an empty id gives the "more" icon, fixed programCounter
 * ids give bundled icons, an item with no logo gets an icon by its type, and any other item gets a
 * remote image built from BASE_URL, unless it is a PDF whose title contains the fault-code text.
 */
package com.ixdator.electric.view.ui.home.adapter;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IABindingListAdapter;
import com.ixdator.electric.base.global.Constants;
import com.ixdator.electric.databinding.AdapterHomeGridListItemBinding;
import com.ixdator.electric.glide.ImageLoader;
import com.ixdator.electric.io.entity.HomeRecommendEntity;
import com.ixdator.electric.view.ui.home.vm.HomeListDataViewModel;

public class HomeGridListDataAdapter extends IABindingListAdapter<AdapterHomeGridListItemBinding, HomeRecommendEntity.ListBean> {

    public HomeGridListDataAdapter(ViewModelProvider provider) {
        super(provider);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_home_grid_list_item;
    }

    @Override
    protected void bindingViewModel(AdapterHomeGridListItemBinding dataBinding, int viewType) {
        // Every new binding gets its own HomeListDataViewModel from the base class's
        // createViewModel, so bindingData can rely on getViewModel() not being null.
        dataBinding.setViewModel(createViewModel(dataBinding, HomeListDataViewModel.class));
    }

    @Override
    protected void bindingData(AdapterHomeGridListItemBinding dataBinding, HomeRecommendEntity.ListBean data, int position) {
        dataBinding.getViewModel().setGridData(data);
        // A null or empty id is treated as the "more" tile and skips every other rule.
        if (TextUtils.isEmpty(data.id)){
            dataBinding.imgItem.setImageResource(R.mipmap.icon_more_tab);
        }else {
            // The ids must match exactly. An id outside this list, such as "programCounter7", goes
            // on to the logo and type rules below.
            if (data.id.equals("programCounter_1")){
                dataBinding.imgItem.setImageResource(R.mipmap.icon_monijisuanqi);
            }else if (data.id.equals("programCounter0")){
                dataBinding.imgItem.setImageResource(R.mipmap.icon_sehuandianzu);
            }else if (data.id.equals("programCounter1")){
                dataBinding.imgItem.setImageResource(R.mipmap.icon_jieliumian);
            }else if (data.id.equals("programCounter2")){
                dataBinding.imgItem.setImageResource(R.mipmap.icon_dianqiyuanjian);
            }else if (data.id.equals("programCounter3")){
                dataBinding.imgItem.setImageResource(R.mipmap.icon_jinzhizhuanhuan);
            }else if (data.id.equals("programCounter4")){
                dataBinding.imgItem.setImageResource(R.mipmap.icon_bujinmaichong);
            }else if (data.id.equals("programCounter5")){
                dataBinding.imgItem.setImageResource(R.mipmap.icon_cifumaichong);
            }else if (data.id.equals("programCounter6")){
                dataBinding.imgItem.setImageResource(R.mipmap.icon_cifudianzi);
            }else if (TextUtils.isEmpty(data.logoUrl)){
                // type must not be null here, because a switch on a null String throws a
                // NullPointerException.
                switch (data.type){
                    case "1":
                        dataBinding.imgItem.setImageResource(R.mipmap.icon_circuit_pics);
                        break;
                    case "2":
                        dataBinding.imgItem.setImageResource(R.mipmap.icon_circuit_book);
                        break;
                    case "3":
                        dataBinding.imgItem.setImageResource(R.mipmap.icon_circuit_video);
                        break;
                    default:
                        // An unknown type with no logo gives ImageLoader no address, only the
                        // HOLDER_SQUARE holder type.
                        new ImageLoader(dataBinding.imgItem.getContext(),dataBinding.imgItem,"")
                                .holderType("HOLDER_SQUARE").show();
                        break;
                }
            }else {
                // Both conditions must hold, and title must not be null here. A PDF logo with any
                // other title is loaded as a remote image.
                if (data.logoUrl.endsWith(".pdf")&&data.title.contains("故障代码查询")){
                    dataBinding.imgItem.setImageResource(R.mipmap.icon_fault_query);
                }else {
                    // logoUrl is a relative path appended directly to BASE_URL; for example,
                    // "img/a.png" becomes BASE_URL followed by "img/a.png".
                    String url=Constants.BASE_URL+data.logoUrl;
                    new ImageLoader(dataBinding.imgItem.getContext(),dataBinding.imgItem,url)
                            .holderType("HOLDER_SQUARE").show();
                }

            }
        }

    }
}
