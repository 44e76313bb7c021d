package unnamed;

import android.view.View;

/** Handles pairing of two views created during element conversion. */
public interface ViewPairListener {
  /**
   * Accepted both by addOnPairListener and by setPairListener.
   */
  void onPair(View unpaired, View paired);
}
