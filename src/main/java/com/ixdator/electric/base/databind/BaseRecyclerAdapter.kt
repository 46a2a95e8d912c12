/*
 * Keeps the rows of a RecyclerView adapter in mDatas and pairs each edit of that list with the
 * matching notify call. getItemCount and getItem read only mDatas. dataList is a separate list
 * that callers may store and read, but it never changes what is shown.
 */
package com.ixdator.electric.base.databind

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<T : Any, VH : RecyclerView.ViewHolder?> :
    RecyclerView.Adapter<VH> {
    private var dataList: List<T>? = null
    lateinit var mContext: Context
    lateinit var mDatas: MutableList<T>
    lateinit var inflater: LayoutInflater

    constructor(context: Context) {
        mContext = context
        mDatas = ArrayList()
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * Stores the caller's list itself rather than a copy, so changes made later through that
     * reference alter the rows without any notify call.
     */
    constructor(context: Context, datas: MutableList<T>) {
        mContext = context
        mDatas = datas
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * The array is copied into a new ArrayList, so the adapter's list can grow and shrink on its
     * own.
     */
    constructor(context: Context, datas: Array<T>) {
        mContext = context
        mDatas = ArrayList()
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mDatas.addAll(datas.toList())
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    /**
     * 与列表显示无关的数据，用来记录和处理数据
     */
    fun getDataList(): List<T>? {
        return dataList
    }

    /**
     * 与列表显示无关的数据，用来记录和处理数据
     */
    fun setDataList(dataList: List<T>?) {
        this.dataList = dataList
    }

    /**
     * 更新整个列表数据
     */
    fun updateItems(items: MutableList<T>) {
        // Replaces the list reference and redraws every row, since no per-item change is known.
        mDatas = items
        notifyDataSetChanged()
    }

    /**
     * 添加某一项于顶部
     */
    fun addItem(item: T) {
        mDatas.add(0, item)
        notifyItemInserted(0)
    }

    /**
     * 添加一个元素项目至某个位置，位置超出列表长度时添加至末尾
     */
    fun addItem(item: T, position: Int) {
        // Clamps only from above: with 3 rows, position 10 inserts at index 3, while a negative
        // position is passed on and add throws.
        val realPosition = position.coerceAtMost(mDatas.size)
        mDatas.add(realPosition, item)
        notifyItemInserted(realPosition)
    }

    /**
     * 添加一个集合至列表末尾
     */
    fun addItems(items: List<T>) {
        // The old size is the index of the first appended item, so it must be read before addAll.
        val lastIndex = mDatas.size
        mDatas.addAll(items)
        notifyItemRangeInserted(lastIndex, items.size)
    }

    fun addLastItem(item: T) {
        val lastIndex = mDatas.size
        mDatas.add(item)
        notifyItemInserted(lastIndex)
    }

    /**
     * 移除指定位置的元素，并刷新该位置之后的列表项
     */
    fun removeItem(position: Int) {
        mDatas.removeAt(position)
        // When the removal leaves the list empty, the whole list is refreshed as well.
        compatibilityDataSizeChanged(0)
        notifyItemRemoved(position)
        // Rebinds the rows from the removed position onward, whose positions have moved down by
        // one.
        notifyItemRangeChanged(position, itemCount)
    }

    /**
     * 数据数量等于size时刷新整个列表
     */
    private fun compatibilityDataSizeChanged(size: Int) {
        if (mDatas.size == size) notifyDataSetChanged()
    }

    fun removeItem(item: T) {
        var position = 0
        // Removing through the iterator lets the list shrink during the loop without a
        // ConcurrentModificationException.
        val iterator = mDatas.listIterator()
        while (iterator.hasNext()) {
            val t = iterator.next()
            // Matches by reference (===), not equals, and removes every matching entry; the
            // position moves on only past a kept entry, so each removal is reported where it is.
            if (t === item) {
                iterator.remove()
                notifyItemRemoved(position)
            } else {
                position++
            }
        }
    }

    fun removeAllItems() {
        mDatas.clear()
        notifyDataSetChanged()
    }


    fun getItem(position: Int): T? {
        // Returns null for any position at or past the end, but a negative position still reaches
        // the list and throws.
        return if (position < mDatas.size) mDatas[position] else null
    }

    @JvmField
    protected var mItemClickListener: OnRecycleItemClickListener? = null

    interface OnRecycleItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    fun setOnRecycleItemClickListener(clickListener: OnRecycleItemClickListener?) {
        mItemClickListener = clickListener
    }
}
