// Stand-in for Google Mobile Ads: with no ad network here, every load fails with no fill, reported
// on the main thread after loadAd returns, and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener = new AdListener() {
    };

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        final AdListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> target.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }

    public void show() {
    }
}
