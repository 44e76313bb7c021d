/*
 * A media ad whose video plays outside the app's own player (a remote video ad, the ad of a type-4
 * request); a media layout keeps it under RemoteVideoAdKey.
 */
package com.google.android.libraries.youtube.ads.model;

public class RemoteVideoAd extends MediaAd {
}
