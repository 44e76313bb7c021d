/*
 * The mutable context of a player response model: the extras it was made with (null when none).
 */
package com.google.android.libraries.youtube.innertube.model.player;

public final class PlayerResponseModelImpl$MutableContext {
  public final Object extras;

  public PlayerResponseModelImpl$MutableContext(Object extras) {
    this.extras = extras;
  }
}
