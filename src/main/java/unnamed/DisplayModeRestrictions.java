/*
 * The display modes an ad break placement may play in, as numbers (an empty list: any mode).
 * ALLOWED_MODES_CONVERTER reads a number as the PlayerViewMode of that ordinal (chosen: the ad
 * code reads the view modes by ordinal), null for any other number.
 */
package unnamed;

import com.google.protobuf.Internal;

import java.util.List;

public final class DisplayModeRestrictions {
    public static final Internal.ListAdapter.Converter<Integer, PlayerViewMode> ALLOWED_MODES_CONVERTER =
            number -> number >= 0 && number < PlayerViewMode.values().length ? PlayerViewMode.values()[number] : null;

    public final List<Integer> allowedModes;

    public DisplayModeRestrictions(List<Integer> allowedModes) {
        this.allowedModes = allowedModes;
    }
}
