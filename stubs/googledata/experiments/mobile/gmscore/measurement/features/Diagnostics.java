/*
 * Stands for the generated phenotype flag class of the measurement diagnostics (Google-internal,
 * not served): INSTANCE.supplier gives the current unnamed.DiagnosticsFlagValues. No phenotype
 * service delivers them here, so the host sets the supplier; until then reading the flags fails
 * and the config flags keep their defaults.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;

public final class Diagnostics {

  public static final Diagnostics INSTANCE = new Diagnostics();

  /** Gives the current unnamed.DiagnosticsFlagValues. */
  public volatile Supplier supplier = () -> {
    throw new IllegalStateException("No measurement diagnostics flags were set");
  };

  private Diagnostics() {}
}
