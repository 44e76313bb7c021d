/*
 * The size of the player's viewport in pixels, as the native streaming player takes it.
 */
package com.google.android.libraries.youtube.media.interfaces;

public final class ViewportSize {

  public final int width;

  public final int height;

  public ViewportSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public String toString() {
    return "ViewportSize{width=" + width + ",height=" + height + "}";
  }
}
