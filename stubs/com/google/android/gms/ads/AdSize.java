// Stand-in for Google Mobile Ads: the size of a banner, which AdView does not use.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static AdSize getCurrentOrientationBannerAdSizeWithWidth(Context context, int width) {
        // Width ignored; the real method computes an adaptive size.
        return new AdSize();
    }
}
