// Stand-in for the ad service's interstitial ad, which the registries here do not serve and which
// is not rebuilt. The screens only declare a field of this type and call nothing on it.
package com.google.android.gms.ads;

/**
 * Empty here, unlike the real ad class.
 */
public class InterstitialAd {
}
