/*
 * Stands for the generated phenotype flag class of the profile cache features (Google-internal, not
 * served): a.b gives the current unnamed.FeatureCheck. No phenotype service delivers flags here, so
 * the supplier gives the flags' defaults, with the feature off for every account.
 */
package googledata.experiments.mobile.mdi_sync.features;

import com.google.common.base.Supplier;
import unnamed.FeatureCheck;

public final class ProfileCacheFeature {

  public static final ProfileCacheFeature a = new ProfileCacheFeature();

  /** Gives the current unnamed.FeatureCheck. */
  public volatile Object b = (Supplier) () -> (FeatureCheck) account -> false;

  private ProfileCacheFeature() {}
}
