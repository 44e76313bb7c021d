/*
 * Stands for the generated phenotype flag class of the measurement config (Google-internal, not
 * served): INSTANCE.supplier gives the current ConfigFlagsFlags. No phenotype service delivers
 * them here, so the host sets the supplier; until then reading the flags fails.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;

public final class ConfigFlags {

  public static final ConfigFlags INSTANCE = new ConfigFlags();

  /** Gives the current unnamed.ConfigFlagsFlags. */
  public volatile Supplier supplier = () -> {
    throw new IllegalStateException("No measurement config flags were set");
  };

  private ConfigFlags() {}
}
