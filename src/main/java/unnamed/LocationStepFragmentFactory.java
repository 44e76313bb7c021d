/*
 * Creates a LocationStepFragment whose arguments hold the renderer as bytes and set the settings
 * flag to false, the two keys the fragment reads back.
 */
package unnamed;

import android.os.Bundle;

public final class LocationStepFragmentFactory {

  public LocationStepFragmentFactory() {}

  public static final BaseDialogFragment newInstance(LocationStepRenderer renderer) {
    LocationStepFragment locationStepFragment = new LocationStepFragment();
    Bundle bundle = new Bundle();
    bundle.putByteArray("location_step_renderer_key", renderer.toByteArray());
    bundle.putBoolean("is_settings_screen_key", false);
    locationStepFragment.setArguments(bundle);
    return locationStepFragment;
  }

  public LocationStepFragmentFactory(int i) {}
}
