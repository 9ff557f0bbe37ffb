/*
 * Shows each item of the given list as a row_related_video row with its name and image, one row
 * per list entry, with no ads or click handling. onCreateViewHolder inflates the row into a
 * MyViewHolder, onBindViewHolder reads the item at the same position, and getItemCount returns the
 * list size.
 */
package com.altebex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.altebex.R;
import com.altebex.bean.CategoryDetailBean;

import java.util.List;

public class RelatedVideoAdapter extends RecyclerView.Adapter<RelatedVideoAdapter.MyViewHolder> {

    private Context context;

    private List<CategoryDetailBean> categoryDetailBeans;

    public RelatedVideoAdapter(Context context, List<CategoryDetailBean> categoryDetailBeans) {
        this.context=context;
        this.categoryDetailBeans=categoryDetailBeans;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_related_video, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final CategoryDetailBean categoryDetailBean=categoryDetailBeans.get(position);

        holder.txtSongName.setText(categoryDetailBean.getName());
        // Glide loads the item's image URL into the row and keeps both the source and the resized
        // image in its disk cache.
        Glide.with(context).load(categoryDetailBean.getImgurl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imgBackGround);
    }

    @Override
    public int getItemCount() {
        return categoryDetailBeans.size();
    }

    /**
     * Looks up the name and image views once per inflated row, so each bind only sets their
     * contents.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgBackGround;
        public TextView txtSongName;

        public MyViewHolder(View view) {
            super(view);
            txtSongName = (TextView) view.findViewById(R.id.txtSongName);
            imgBackGround = (ImageView) view.findViewById(R.id.imgBackGround);
        }

    }
}
