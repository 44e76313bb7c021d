/*
 * The model of one ad break renderer, as an instream ad break holds it: the renderer proto, under
 * the two names its callers read it by (b is the same renderer as renderer).
 */
package com.google.android.libraries.youtube.innertube.model.ads;

import unnamed.AdBreakRenderer;

public final class AdBreakRendererModel {
  public final AdBreakRenderer renderer;
  public final AdBreakRenderer b;

  public AdBreakRendererModel(AdBreakRenderer renderer) {
    this.renderer = renderer;
    this.b = renderer;
  }
}
