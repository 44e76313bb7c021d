/*
 * A media ad that plays in the player, such as the ads of a media break.
 */
package com.google.android.libraries.youtube.ads.model;

public class PlayerAd extends MediaAd {
}
