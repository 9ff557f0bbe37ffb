/*
 * Lists a category's items and inserts a native ad row at positions 5, 10, 15 and so on.
 * getItemViewType marks those positions as type 1. onCreateViewHolder inflates native_ad_layout2
 * for type 1 and row_category_more for type 0, and getItemCount and onBindViewHolder use matching
 * arithmetic to map a list position back to an item index. Item rows open PlayVideoActivity with
 * the category id, the category name and the tapped item; ad rows request a fresh NativeAd on each
 * bind and fill their views once it loads.
 */
package com.altebex.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.altebex.PlayVideoActivity;
import com.altebex.R;
import com.altebex.bean.CategoryBean;
import com.altebex.bean.CategoryDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a category's items, with a native ad row at every fifth position after the first.
 */
public class CategoryMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private CategoryBean categoryBean;
    private List<CategoryDetailBean> categoryDetailBeans;

    public CategoryMoreAdapter(Context context, CategoryBean categoryBean, List<CategoryDetailBean> categoryDetailBeansNew) {
        this.context = context;
        this.categoryBean = categoryBean;
        this.categoryDetailBeans = categoryDetailBeansNew;
    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Log.d("item type", "-------");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;

        // getItemViewType returns only 0 and 1; any other value would leave viewHolder null.
        switch (viewType) {
            case 0:
                View itemView = layoutInflater.inflate(R.layout.row_category_more, parent, false);
                viewHolder = new MyViewHolder(itemView);
                break;

            case 1:
                // Fb ads
                View AdItemView = layoutInflater.inflate(R.layout.native_ad_layout2, parent, false);
                viewHolder = new NativAdViewHolder(AdItemView);
                break;

        }
        return viewHolder;

    }


    @Override
    public int getItemViewType(int position) {
        // position != 0 is needed because 0 % 5 is also 0, so the first row is never an ad.
        if ((position % 5) == 0 && position != 0) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * For 6 items this gives 6 + 4/4 = 7 rows: items at 0-4 and 6, and an ad at 5. For 10 items it
     * gives 10 + 2 = 12 rows, with ads at 5 and 10. With 0 or 1 item, (n - 2) / 4 truncates toward
     * zero to 0, so no ad row is added.
     */
    @Override
    public int getItemCount() {
        // Adds the ad rows at 5, 10, 15 and so on that have an item after them.
        return categoryDetailBeans.size() + (categoryDetailBeans.size() - 2) / 4;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        if (holder instanceof MyViewHolder) {

            final MyViewHolder myViewHolder = (MyViewHolder) holder;

            // The ad rows before this position hold no item.
            final int index = position - position / 5;
            // For position 11 the index is 11 - 2 = 9. Positions 0-4 hold items 0-4, positions 6-9
            // hold items 5-8 and position 11 holds item 9.
            final CategoryDetailBean categoryDetailBean = categoryDetailBeans.get(index);

            myViewHolder.txtSongName.setText(categoryDetailBean.getName());
            Glide.with(context).load(categoryDetailBean.getImgurl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(myViewHolder.imgBackGround);
            Log.d("tag", categoryDetailBean.getTag());

            // The listener is replaced on each bind so a recycled holder opens the item it now
            // shows.
            myViewHolder.linerContener.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    Intent intent = new Intent(context, PlayVideoActivity.class);
                    // Required for startActivity when context is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("categoryId", categoryBean.getCategoryId());
                    intent.putExtra("categoryName", categoryBean.getCategoryName());
                    // Reads the list at click time with the index captured at bind.
                    intent.putExtra("selectedSong", categoryDetailBeans.get(index));

                    context.startActivity(intent);
                }
            });
        } else {

            final NativAdViewHolder nativAdHolder = (NativAdViewHolder) holder;
            // Every bind of an ad row creates its own NativeAd.
            final NativeAd nativeAd = new NativeAd(context, "YOUR_PLACEMENT_ID");
            // The listener is attached before loadAd is called below, and the ad unit is made
            // visible only in onAdLoaded. onError does nothing, so a failed load leaves the ad
            // row's views untouched.
            nativeAd.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {


                    // Ignores a callback for any Ad other than the one created in this bind.
                    if (ad != nativeAd) {
                        return;
                    }
                    // Set the Text.
                    nativAdHolder.nativeAdunit.setVisibility(View.VISIBLE);
                    nativAdHolder.nativeAdTitle.setText(nativeAd.getAdTitle());
                    nativAdHolder.nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                    nativAdHolder.nativeAdBody.setText(nativeAd.getAdBody());
                    nativAdHolder.nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                    // Download and display the ad icon.
                    NativeAd.Image adIcon = nativeAd.getAdIcon();
                    NativeAd.downloadAndDisplayImage(adIcon, nativAdHolder.nativeAdIcon);
                    // Download and display the cover image.
                    nativAdHolder.nativeAdMedia.setNativeAd(nativeAd);
                    // Add the AdChoices icon
                    AdChoicesView adChoicesView = new AdChoicesView(context, nativeAd, true);
                    // Clearing the container first keeps a single AdChoices view when a holder is
                    // bound and loaded again.
                    nativAdHolder.adChoicesContainer.removeAllViews();
                    nativAdHolder.adChoicesContainer.addView(adChoicesView);
                    // Register the Title and CTA button to listen for clicks.
                    List<View> clickableViews = new ArrayList<View>();
                    clickableViews.add(nativAdHolder.nativeAdTitle);
                    clickableViews.add(nativAdHolder.nativeAdCallToAction);
                    // The whole row is registered as the ad view, and the title and call-to-action
                    // button are listed as the views that react to clicks.
                    nativeAd.registerViewForInteraction(nativAdHolder.itemView, clickableViews);


                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });

            // Starts the request; the views are filled only when onAdLoaded runs for this ad.
            nativeAd.loadAd();
        }
    }

    /**
     * Holds the views of native_ad_layout2, looked up once when the row is inflated and refilled
     * by each ad load.
     */
    class NativAdViewHolder extends RecyclerView.ViewHolder {

        public ImageView nativeAdIcon;
        public TextView nativeAdTitle;
        public MediaView nativeAdMedia;
        public TextView nativeAdSocialContext;
        public TextView nativeAdBody;
        public Button nativeAdCallToAction;
        public LinearLayout adChoicesContainer;
        public LinearLayout nativeAdunit;


        public NativAdViewHolder(View view) {
            super(view);


            nativeAdIcon = (ImageView) view.findViewById(R.id.native_ad_icon);
            nativeAdTitle = (TextView) view.findViewById(R.id.native_ad_title);
            nativeAdMedia = (MediaView) view.findViewById(R.id.native_ad_media);
            nativeAdSocialContext = (TextView) view.findViewById(R.id.native_ad_social_context);
            nativeAdBody = (TextView) view.findViewById(R.id.native_ad_body);
            nativeAdCallToAction = (Button) view.findViewById(R.id.native_ad_call_to_action);
            adChoicesContainer = (LinearLayout) view.findViewById(R.id.ad_choices_container);
            nativeAdunit = (LinearLayout) view.findViewById(R.id.native_ad_unit);

        }
    }

    /**
     * Holds the views of row_category_more; linerContener is the tap target for opening the item.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgBackGround;
        public TextView txtSongName;
        public RelativeLayout linerContener;

        public MyViewHolder(View view) {
            super(view);
            linerContener = (RelativeLayout) view.findViewById(R.id.linerContener);
            txtSongName = (TextView) view.findViewById(R.id.txtSongName);
            imgBackGround = (ImageView) view.findViewById(R.id.imgBackGround);
        }
    }
}
