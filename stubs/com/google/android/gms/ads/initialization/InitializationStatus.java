// Stand-in for Google Mobile Ads: what initialisation reports; it holds nothing here.
package com.google.android.gms.ads.initialization;

/**
 * Lacks getAdapterStatusMap, which the real interface declares.
 */
public interface InitializationStatus {
}
