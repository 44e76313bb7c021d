/*
 * Stands for the generated phenotype flag class of the measurement's phenotype validation
 * (Google-internal, not served): INSTANCE.supplier gives the current
 * unnamed.PhenotypeValidationFlags. No phenotype service delivers them here, so the host sets the
 * supplier; until then reading the flags fails.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;

public final class PhenotypeValidation {

  public static final PhenotypeValidation INSTANCE = new PhenotypeValidation();

  /** Gives the current unnamed.PhenotypeValidationFlags. */
  public volatile Supplier supplier = () -> {
    throw new IllegalStateException("No phenotype validation flags were set");
  };

  private PhenotypeValidation() {}
}
