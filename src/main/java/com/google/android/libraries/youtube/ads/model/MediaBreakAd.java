/*
 * An ad of a media break: a player ad that a break's slot shows, or hands on as another player ad.
 */
package com.google.android.libraries.youtube.ads.model;

public class MediaBreakAd extends PlayerAd {
}
