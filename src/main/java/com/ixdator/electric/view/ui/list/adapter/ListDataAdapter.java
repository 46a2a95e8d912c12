/*
 * Binds one row of a list of HomeRecommendEntity.ListBean items to the adapter_list_item layout.
 * Each row binding gets its own AdapterListViewModel once. On every bind the item is handed to
 * that view model, and the row's look is chosen from two inputs: the item's type string and
 * whether imgUrl is empty. Items without imgUrl show as an entry row in item1 or item2 with a
 * fixed icon, while items with imgUrl get a sized thumbnail or a file-type icon. Taps on the row
 * go back to the view model with the adapter's list and the row position.
 */
package com.ixdator.electric.view.ui.list.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.ixdator.electric.R;
import com.ixdator.electric.base.databind.IABindingListAdapter;
import com.ixdator.electric.base.global.Constants;
import com.ixdator.electric.databinding.AdapterListItemBinding;
import com.ixdator.electric.glide.ImageLoader;
import com.ixdator.electric.io.entity.HomeRecommendEntity;
import com.ixdator.electric.utils.DensityUtil;
import com.ixdator.electric.view.ui.list.vm.AdapterListViewModel;

public class ListDataAdapter extends IABindingListAdapter<AdapterListItemBinding, HomeRecommendEntity.ListBean> {


    public ListDataAdapter(ViewModelProvider viewModelProvider) {
        super(viewModelProvider);
    }

    @Override
    protected void bindingViewModel(AdapterListItemBinding dataBinding, int viewType) {
        // Runs once per created binding, so every item later bound to this row reuses the same
        // view model, and bindingData relies on getViewModel() returning it.
        dataBinding.setViewModel(createViewModel(dataBinding, AdapterListViewModel.class));
    }

    @Override
    protected void bindingData(AdapterListItemBinding dataBinding, HomeRecommendEntity.ListBean data, int position) {
        AdapterListViewModel viewModel = dataBinding.getViewModel();
        // Stored before the layout work so a later tap reads the item now bound to this row, not
        // one bound earlier.
        viewModel.setListData(data);
        if (TextUtils.isEmpty(data.imgUrl)) {
            // type must not be null, since a switch on a null String throws NullPointerException;
            // any value other than those listed matches no case and leaves the views as they were.
            switch (data.type) {
                case "1":
                    dataBinding.item1.setVisibility(View.VISIBLE);
                    dataBinding.item2.setVisibility(View.GONE);
                    dataBinding.imgItem.setImageResource(R.mipmap.icon_circuit_pics);
                    break;
                case "2":
                case "4":
                    // Types "2" and "4" share this branch: with no file there is no icon to show,
                    // so the image is hidden entirely.
                    dataBinding.imgItem.setVisibility(View.GONE);
                    dataBinding.item1.setVisibility(View.VISIBLE);
                    dataBinding.item2.setVisibility(View.GONE);
                    break;
                case "3":
                    dataBinding.item1.setVisibility(View.GONE);
                    dataBinding.item2.setVisibility(View.VISIBLE);
                    dataBinding.imgItem.setImageResource(R.mipmap.icon_circuit_video);
                    break;
            }
        } else {
            dataBinding.item1.setVisibility(View.VISIBLE);
            dataBinding.item2.setVisibility(View.GONE);
            //设置图片
            switch (data.type) {
                case "1":
                    // With an image, type "1" is given a 70dp square but is then hidden, so only
                    // the text part of item1 appears.
                    ConstraintLayout.LayoutParams param1 = (ConstraintLayout.LayoutParams) dataBinding.imgItem.getLayoutParams();
                    int dp2px = DensityUtil.dp2px(70);
                    param1.width = dp2px;
                    param1.height = dp2px;
                    dataBinding.imgItem.setLayoutParams(param1);
                    dataBinding.imgItem.setVisibility(View.GONE);
                    break;
                case "2":
                case "4":
                    dataBinding.imgItem.setVisibility(View.VISIBLE);
                    ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) dataBinding.imgItem.getLayoutParams();
                    // Documents use a smaller 40dp icon, converted to pixels for the current
                    // screen density.
                    int dp = DensityUtil.dp2px(40);
                    param.width = dp;
                    param.height = dp;
                    dataBinding.imgItem.setLayoutParams(param);

                    // The suffix checks are case-sensitive for just the two spellings listed, so
                    // "a.pdf" and "a.PDF" get the PDF icon while "a.Pdf" falls through to the
                    // generic document icon.
                    if (data.imgUrl.endsWith("pdf") || data.imgUrl.endsWith("PDF")) {
                        //pdf图标
                        String url = Constants.BASE_URL + "/uploads/image/pdf_url.png";
                        new ImageLoader(dataBinding.imgItem.getContext(), dataBinding.imgItem, url)
                                .holderType("HOLDER_SQUARE").show();
                    } else if (data.imgUrl.endsWith("ppt") ||
                            data.imgUrl.endsWith("pptx") ||
                            data.imgUrl.endsWith("PPTX") ||
                            data.imgUrl.endsWith("PPT")
                    ) {
                        //ppt图标
                        dataBinding.imgItem.setImageResource(R.mipmap.icon_ppt);

                    } else {
                        //文档
                        dataBinding.imgItem.setImageResource(R.mipmap.icon_wendang);
                    }
                    break;
                case "3":
                    ConstraintLayout.LayoutParams param2 = (ConstraintLayout.LayoutParams) dataBinding.imgItem.getLayoutParams();
                    int dp2 = DensityUtil.dp2px(70);
                    param2.width = dp2;
                    param2.height = dp2;
                    dataBinding.imgItem.setLayoutParams(param2);
                    // imgUrl is treated as a path relative to the server, so "/uploads/v.jpg"
                    // becomes BASE_URL followed by "/uploads/v.jpg".
                    String url = Constants.BASE_URL + data.imgUrl;
                    new ImageLoader(dataBinding.imgItem.getContext(), dataBinding.imgItem, url)
                            .holderType("HOLDER_SQUARE").show();
                    break;
            }
        }
        // The listener is set again on every bind so the captured position matches the current
        // row; for image items it is passed on as pic_position.
        dataBinding.itemRoot.setOnClickListener(view -> viewModel.itemClickLisener(listData, position));
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.adapter_list_item;
    }
}
