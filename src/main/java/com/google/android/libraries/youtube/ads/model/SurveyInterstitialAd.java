/*
 * The interstitial of a survey in a media break: entered and left at once, or shown by a display
 * listener when its layout carries the survey override.
 */
package com.google.android.libraries.youtube.ads.model;

public class SurveyInterstitialAd extends MediaBreakAd {
}
