// Stand-in for the ad service's SDK: shows an ad's media, here a solid colour.
package com.facebook.ads;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MediaView extends ImageView {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        setImageDrawable(new ColorDrawable(0xFF00838F));
    }
}
