/*
 * A player ad that only forecasts an ad break: it carries the break's forecasting renderer and is
 * not counted as a played ad.
 */
package com.google.android.libraries.youtube.ads.model;

import unnamed.ForecastingRenderer;

public class ForecastingAd extends PlayerAd {
  public ForecastingRenderer renderer;
}
