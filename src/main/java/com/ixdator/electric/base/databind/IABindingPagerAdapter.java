/*
 * ViewPager adapter base that inflates a data-binding page per position, binds its view model and
 * data, and wraps it in a CommonItem that the pager keeps as the page key. destroyItem and
 * isViewFromObject work off that item's root view. getItemPosition rebinds pages that are still in
 * range, so setData refreshes them without recreating them.
 */
package com.ixdator.electric.base.databind;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class IABindingPagerAdapter<T> extends PagerAdapter {
    protected List<T> listData;
    protected final ViewModelProvider viewModelProvider;

    public IABindingPagerAdapter(ViewModelProvider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }


    public void setData(List<T> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    protected <VM extends IAViewModel> VM createViewModel(ViewDataBinding binding, Class<VM> modelClass) {
        // Keyed by the binding's toString, so each distinct key gets its own view model from the
        // shared provider.
        return viewModelProvider.get(binding.toString(), modelClass);
    }

    @Override
    public int getCount() {
        return listData != null ? listData.size() : 0;
    }

    public T getItem(int position) {
        return listData.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot true adds the page to the container, and destroyItem removes it again; the
        // layout comes from position modulo the list size, so position 7 with 5 items asks
        // getItemLayoutId for 2.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), getItemLayoutId(position % listData.size()), container, true);
        bindingViewModel(dataBinding, position);
        bindingData(dataBinding, getItem(position), position);
        return new CommonItem(dataBinding, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((CommonItem) object).dataBinding.getRoot());
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((CommonItem) object).dataBinding.getRoot();
    }

    /**
     * Holds the page's binding and the position it was created for; getItemPosition compares that
     * position with the new count.
     */
    class CommonItem {
        ViewDataBinding dataBinding;
        int position;

        public CommonItem(ViewDataBinding dataBinding, int position) {
            this.dataBinding = dataBinding;
            this.position = position;
        }
    }

    protected abstract void bindingData(ViewDataBinding dataBinding, T data, int position);

    protected abstract void bindingViewModel(ViewDataBinding dataBinding, int position);

    protected abstract int getItemLayoutId(int position);

    @Override
    public int getItemPosition(Object object) {
        CommonItem item = (CommonItem) object;
        // Rebinds pages whose position is still in range before returning the default result, so
        // notifyDataSetChanged refreshes their content in place; a page past the new end is removed.
        if (item.position < getCount()) {
            bindingData(item.dataBinding, getItem(item.position), item.position);
        } else {
            return POSITION_NONE;
        }
        // PagerAdapter's default is POSITION_UNCHANGED, so rebound pages keep their place.
        return super.getItemPosition(object);
    }
}
