/*
 * Shows one row per category, with the category name plus the name and image of one item picked at
 * random from that category, and opens PlayVideoActivity for that item when the row is tapped.
 * onCreateViewHolder inflates row_category into a MyViewHolder that looks up its views once.
 * onBindViewHolder fills the row and sets its click listener, and getItemCount takes its size from
 * the list handed to the constructor. The pick is made again on every bind, so a row scrolled away
 * and back can show another item.
 */
package com.altebex.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.altebex.PlayVideoActivity;
import com.altebex.R;
import com.altebex.bean.CategoryBean;

import java.util.List;

import kr.pe.burt.android.lib.androidgradientimageview.AndroidGradientImageView;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.MyViewHolder> {

    private Context context;
    private List<CategoryBean> categoryBeanList;

    public CategoryAdapter(Context context,List<CategoryBean> categoryBeanList) {
        this.context=context;
        this.categoryBeanList=categoryBeanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_category, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        final CategoryBean categoryBean=categoryBeanList.get(position);
        // random item index within the category's data
        final int index=(int) (Math.random() * categoryBean.getData().size());
        // If the category's data list is empty the index is 0 and get(0) throws. The empty catch
        // then leaves the row's text, image and click listener as they were before this bind.
        try
        {
            holder.txtSongName.setText(categoryBean.getData().get(index).getName());
            holder.txtCategoryName.setText(categoryBean.getCategoryName());

            // Glide loads the chosen item's image URL into the gradient image view and keeps both
            // the fetched and the resized image in its disk cache (DiskCacheStrategy.ALL).
            Glide.with(context).load(categoryBean.getData().get(index).getImgurl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imgBackGround);

            holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent=new Intent(context, PlayVideoActivity.class);
                    // Starting an activity from a context that is not an Activity requires a new
                    // task, and context here may be any Context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("categoryId",categoryBean.getCategoryId());
                    intent.putExtra("categoryName",categoryBean.getCategoryName());
                    // Sends the same item the row displays, since index was fixed when this row
                    // was bound.
                    intent.putExtra("selectedSong",categoryBean.getData().get(index));

                    context.startActivity(intent);


                }
            });
        }
        catch (Exception e)
        {

        }
    }

    @Override
    public int getItemCount() {
        return categoryBeanList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public AndroidGradientImageView imgBackGround;
        public TextView txtSongName;
        public TextView txtCategoryName;
        public RelativeLayout relativeLayout;


        public MyViewHolder(View view) {
            super(view);
            relativeLayout= (RelativeLayout) view.findViewById(R.id.relativeLayout);
            txtSongName = (TextView) view.findViewById(R.id.txtSongName);
            txtCategoryName = (TextView) view.findViewById(R.id.txtCategoryName);
            imgBackGround = (AndroidGradientImageView) view.findViewById(R.id.imgBackGround);
        }

    }
}
