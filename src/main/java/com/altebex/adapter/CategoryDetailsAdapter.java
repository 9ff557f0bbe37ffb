/*
 * Lists every item of one category as a row with its name and image, and tapping a row opens
 * PlayVideoActivity with the category's id and name and the tapped item. The constructor takes the
 * item list from the category, so a row's position is also its index into that list, and
 * getItemCount reports the list's size.
 */
package com.altebex.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.altebex.PlayVideoActivity;
import com.altebex.R;
import com.altebex.bean.CategoryBean;
import com.altebex.bean.CategoryDetailBean;

import java.util.List;

public class CategoryDetailsAdapter extends RecyclerView.Adapter<CategoryDetailsAdapter.MyViewHolder> {

    private Context context;

    private CategoryBean categoryBean;
    private List<CategoryDetailBean> categoryDetailBeans;

    public CategoryDetailsAdapter(Context context, CategoryBean categoryBean) {
        this.context=context;
        this.categoryBean=categoryBean;
        // Binding and getItemCount read this cached list, while the click handler calls
        // categoryBean.getData() again at tap time.
        categoryDetailBeans=categoryBean.getData();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_category_details, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final CategoryDetailBean categoryDetailBean=categoryDetailBeans.get(position);

        holder.txtSongName.setText(categoryDetailBean.getName());
        Glide.with(context).load(categoryDetailBean.getImgurl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imgBackGround);


        // The listener is set anew on every bind, so a recycled holder opens the item at its
        // current position rather than one from an earlier bind.
        holder.linerContener.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent intent=new Intent(context, PlayVideoActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("categoryId",categoryBean.getCategoryId());
                intent.putExtra("categoryName",categoryBean.getCategoryName());
                // The listener captures the position passed at bind time and uses it as the index
                // of the selected item.
                intent.putExtra("selectedSong",categoryBean.getData().get(position));

                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoryDetailBeans.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgBackGround;
        public TextView txtSongName;
        public LinearLayout linerContener;

        public MyViewHolder(View view) {
            super(view);
            linerContener= (LinearLayout) view.findViewById(R.id.linerContener);
            txtSongName = (TextView) view.findViewById(R.id.txtSongName);
            imgBackGround = (ImageView) view.findViewById(R.id.imgBackGround);
        }

    }
}
