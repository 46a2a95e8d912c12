/*
 * RecyclerView adapter base that inflates a data-binding layout per view type, attaches view
 * models once per created holder and binds items on each bind. Items live in listData: setData
 * replaces it, while addData either replaces it or appends in place with a range-insert
 * notification, depending on isRefresh. Subclasses choose layouts, bind view models and data, and
 * may apply partial payload updates.
 */
package com.ixdator.electric.base.databind;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class IABindingListAdapter<VDB extends ViewDataBinding, T> extends RecyclerView.Adapter<IABindingListAdapter.BindingHolder<VDB>> {

    protected final ViewModelProvider viewModelProvider;
    protected List<T> listData;
    /**
     * Starts true so the first addData replaces the list; setData clears it, and setRefresh(true)
     * makes the next addData replace again.
     */
    protected boolean isRefresh = true;

    public IABindingListAdapter(ViewModelProvider viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    public void setRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public void setData(List<T> listData) {
        this.listData = listData;
        isRefresh = false;
        notifyDataSetChanged();
    }

    public List<T> getListData() {
        return listData;
    }

    public void addData(List<T> newListData) {
        if (newListData == null) return;
        // Example: with 10 items held and isRefresh false, adding 5 appends them and notifies 5
        // insertions starting at position 10.
        if (listData == null || listData.size() == 0 || isRefresh) {
            setData(newListData);
        } else {
            int positionStart = listData.size();
            int itemCount = newListData.size();
            // Appends into the list object given to setData, so that caller's list changes as
            // well.
            listData.addAll(newListData);
            notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    protected <VM extends IAViewModel> VM createViewModel(VDB dataBinding, Class<VM> modelClass) {
        // Keyed by the binding's toString, so each distinct key gets its own view model from the
        // shared provider.
        return viewModelProvider.get(dataBinding.toString(), modelClass);
    }

    @Override
    public BindingHolder<VDB> onCreateViewHolder(ViewGroup parent, int viewType) {
        VDB binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(viewType), parent, false);
        // View models are attached once, when the holder is created; bindingData then runs on
        // every bind.
        bindingViewModel(binding, viewType);
        return new BindingHolder<VDB>(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder<VDB> holder, int position) {
        bindingData(holder.binding, getItem(position), position);
    }

    @Override
    public void onBindViewHolder(BindingHolder<VDB> holder, int position, List<Object> payloads) {
        T dataItem = getItem(position);
        // A subclass returns true once it has applied the payloads itself; false falls back to a
        // full bindingData.
        boolean payloadsDealDone = bindingDataPayloads(holder.binding, dataItem, position, payloads);
        if (!payloadsDealDone) {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return listData != null ? listData.size() : 0;
    }

    protected T getItem(int position) {
        // Returns null instead of throwing when no list is set or the position is past the end.
        return listData != null && listData.size() > position ? listData.get(position) : null;
    }

    protected abstract void bindingData(VDB dataBinding, T data, int position);

    protected boolean bindingDataPayloads(VDB dataBinding, T data, int position, List<Object> payloads) {
        return false;
    }

    protected abstract void bindingViewModel(VDB dataBinding, int viewType);

    protected abstract int getLayoutId(int viewType);

    public static class BindingHolder<VDB extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public VDB binding;

        BindingHolder(VDB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
