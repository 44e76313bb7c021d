/*
 * What a media break's slot and layout say about the break: its type (the slot's break type, else
 * that of the layout's instream ad break, else a mid-roll: a break at a cue point in the content)
 * and its timeout (none: no file gives a media break one).
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.InstreamAdBreak;

public final class AdUtil {
    private AdUtil() {
    }

    public static AdBreakType getBreakType(AdSlotRequest slot, PlaybackState layout) {
        AdBreakType type = (AdBreakType) slot.getSlotMetadata().get(AdBreakTypeParam.class);
        if (type != null) {
            return type;
        }
        InstreamAdBreak adBreak = (InstreamAdBreak) layout.getLayoutDataMap().get(AdBreakEntry.class);
        return adBreak != null ? InstreamAdBreak.getBreakType(adBreak.b) : AdBreakType.MID_ROLL;
    }

    public static Long getTimeoutMillis(AdSlotRequest slot, PlaybackState layout, ClientContext clientContext) {
        return null;
    }
}
