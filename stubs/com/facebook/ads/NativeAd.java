// Stand-in for the ad service's SDK: loadAd() posts onAdLoaded to the main thread with one plain
// placeholder ad whose texts name its placement id; its icon and media are a solid colour.
package com.facebook.ads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd implements Ad {

    private final String placementId;
    private AdListener adListener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The real SDK fetches the ad over the network and can report onError; this stub never fails.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adListener.onAdLoaded(NativeAd.this);
            }
        });
    }

    public String getAdTitle() {
        return "Placeholder ad " + placementId;
    }

    public String getAdSocialContext() {
        return "Sponsored";
    }

    public String getAdBody() {
        return "A placeholder ad for placement " + placementId;
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public Image getAdIcon() {
        return new Image(0xFFF57C00);
    }

    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
        imageView.setImageDrawable(new ColorDrawable(image.color));
    }

    /**
     * Unlike the real SDK, this stub never calls onLoggingImpression; it only wires clicks.
     */
    public void registerViewForInteraction(View view, List<View> clickableViews) {
        for (View clickableView : clickableViews) {
            clickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adListener.onAdClicked(NativeAd.this);
                }
            });
        }
    }

    public static class Image {

        final int color;

        Image(int color) {
            this.color = color;
        }
    }
}
