// Stand-in for Google Mobile Ads: a request carries nothing, as there is no ad network here.
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code that InterstitialAd reports: no ad to show. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        /**
         * Ignores the id; the real builder records it.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
