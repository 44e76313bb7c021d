/*
 * Stands for the generated phenotype flag class of the photo picker's art features (Google-internal,
 * not served): instance.supplier gives the current unnamed.SquareFeatureFlags. No phenotype
 * service delivers flags here, so the supplier gives the flags' defaults, with the feature off.
 */
package googledata.experiments.mobile.photopicker_android.features;

import com.google.common.base.Supplier;
import unnamed.SquareFeatureFlags;

public final class ObakeArt {

  public static final ObakeArt instance = new ObakeArt();

  /** Gives the current unnamed.SquareFeatureFlags. */
  public volatile Object supplier = (Supplier) () -> (SquareFeatureFlags) () -> false;

  private ObakeArt() {}
}
