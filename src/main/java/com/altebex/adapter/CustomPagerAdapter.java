/*
 * Supplies one pager page per category, each showing the image of that category's item at index 1
 * on a row_category layout. instantiateItem adds the inflated view to the container and returns
 * that view as the page key. isViewFromObject matches pages by identity, and destroyItem removes
 * the same view when the pager drops the page.
 */
package com.altebex.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.altebex.R;
import com.altebex.bean.CategoryBean;

import java.util.List;

public class CustomPagerAdapter extends PagerAdapter {

    Context mContext;
    LayoutInflater mLayoutInflater;
    private List<CategoryBean> categoryBeanList;

    public CustomPagerAdapter(Context context, List<CategoryBean> categoryBeanList) {
        mContext = context;
        // The inflater is fetched once from the context and reused by every instantiateItem call.
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.categoryBeanList = categoryBeanList;
    }

    @Override
    public int getCount() {
        return categoryBeanList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view itself, so identity comparison matches.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.row_category, container, false);

        CategoryBean categoryBean=categoryBeanList.get(position);
        ImageView imgBackGround = (ImageView) itemView.findViewById(R.id.imgBackGround);

        // Reads the second item of the category, so each category shown here needs at least two
        // items.
        Glide.with(mContext).load(categoryBean.getData().get(1).getImgurl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(imgBackGround);

        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
