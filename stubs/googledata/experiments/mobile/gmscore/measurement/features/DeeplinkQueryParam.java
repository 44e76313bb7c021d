/*
 * Stands for the generated phenotype flag class of the deferred deep link query parameters
 * (Google-internal, not served): INSTANCE.supplier gives the current flags, an
 * unnamed.StringAndBooleanFlagProvider (the app id the link parameters are for, and whether they
 * are on). No phenotype service delivers them here, so it gives the tree's measurement flags of
 * that shape, unnamed.DefaultEventParamsFlags, which read their defaults ("" and false).
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;

import unnamed.DefaultEventParamsFlags;

public final class DeeplinkQueryParam {

  public static final DeeplinkQueryParam INSTANCE = new DeeplinkQueryParam();

  /** Gives the current unnamed.StringAndBooleanFlagProvider. */
  public volatile Supplier supplier = DefaultEventParamsFlags::new;

  private DeeplinkQueryParam() {}
}
