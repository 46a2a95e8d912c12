/*
 * Shows a list of strings as single-line rows, each a bare TextView built in code, 40 dp high and
 * full width. Rows whose text contains one of a fixed set of codes get two color spans, and all
 * other rows get one plain color. Tapping a row passes the row view and its position to the
 * item-click listener held by the base adapter.
 */
package com.ixdator.electric.view.ui.counter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdator.electric.base.databind.BaseRecyclerAdapter;
import com.ixdator.electric.utils.DensityUtil;

/**
 * mDatas, mContext and mItemClickListener are inherited from BaseRecyclerAdapter; this class only
 * reads them.
 */
public class PopupPullDownListAdapter extends BaseRecyclerAdapter<String,PopupPullDownListAdapter.ViewHolder> {

    public PopupPullDownListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(mContext);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(40));
        layoutParams.height = DensityUtil.dp2px(40);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(layoutParams);
        view.setGravity(Gravity.CENTER_VERTICAL);
        // The padding is in raw pixels, 25 px on the left, while the height is converted from dp.
        view.setPadding(25,0,0,0);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String data = mDatas.get(position);
        holder.view.setText(data);
        // Text containing one of these codes is drawn in two shades. For example, in "CAT score"
        // the "CAT " part is #999999 and "score" is #666666. Other rows are drawn entirely in
        // #999999. A row shorter than four characters, such as "CAT" alone, is all #999999.
        if(data.contains("CAT")||data.contains("SGRQ")||data.contains("SDS")||data.contains("SAS")||data.contains("PSQI")||data.contains("MNA")){
            SpannableString spannableString = new SpannableString(data);
            // Capping at the text length keeps both span ranges inside the string; for "SDS",
            // split is 3 and the second span covers nothing.
            int split = Math.min(4, data.length());
            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#999999"));
            spannableString.setSpan(colorSpan1, 0, split, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#666666"));
            spannableString.setSpan(colorSpan2, split, data.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.view.setText(spannableString);
        }else {
            // Only this branch sets a view-wide color; in the other branch the two spans color
            // every character.
            holder.view.setTextColor(Color.parseColor("#999999"));
        }
        // The listener is replaced on every bind, so a recycled row reports the position it was
        // last bound to.
        holder.view.setOnClickListener(view -> {
            mItemClickListener.onItemClick(holder.view,position);
        });
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView view;

        public ViewHolder(View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder always creates a TextView as the item
            // view.
            view=(TextView)itemView;
        }
    }
}
