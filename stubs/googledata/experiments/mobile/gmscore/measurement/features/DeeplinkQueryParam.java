/*
 * Stands for the generated phenotype flag class of the deferred deep link query parameters
 * (Google-internal, not served): INSTANCE.supplier gives the current flags, an
 * unnamed.StringAndBooleanFlagProvider (the app id the link parameters are for, and whether they
 * are on). No phenotype service delivers them here, so the host sets the supplier; until then
 * reading the flags fails and the config flags keep their defaults.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;

public final class DeeplinkQueryParam {

  public static final DeeplinkQueryParam INSTANCE = new DeeplinkQueryParam();

  /** Gives the current unnamed.StringAndBooleanFlagProvider. */
  public volatile Supplier supplier = () -> {
    throw new IllegalStateException("No deep link query parameter flags were set");
  };

  private DeeplinkQueryParam() {}
}
