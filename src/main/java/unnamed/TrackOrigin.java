/*
 * Where a video's default caption track comes from, as the caption controller weighs it: UNKNOWN
 * (the user's settings decide), CAPTIONS_OFF (captions stay hidden), CAPTIONS_ON (shown), and
 * CAPTIONS_ON_UNLESS_SET (shown unless the user's enabled setting is set). of() maps the default
 * track's origin number to its constant by declaration order, null for a number it doesn't know.
 */
package unnamed;

public enum TrackOrigin {
    UNKNOWN,
    CAPTIONS_OFF,
    CAPTIONS_ON,
    CAPTIONS_ON_UNLESS_SET;

    public static TrackOrigin of(TrackDefault trackDefault) {
        int origin = trackDefault.origin;
        TrackOrigin[] values = values();
        return origin >= 0 && origin < values.length ? values[origin] : null;
    }
}
