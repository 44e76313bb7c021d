/*
 * A media ad whose video plays in the app's own player (a local video ad); the ad commands of type
 * 0 add its local-video commands.
 */
package com.google.android.libraries.youtube.ads.model;

public class LocalVideoAd extends MediaAd {
}
