/*
 * A marker on the time bar: the span it covers, from start to end (milliseconds), and two optional
 * values that the ad markers leave empty (no file sets or reads one). Markers with the same values
 * are equal.
 */
package com.google.android.libraries.youtube.player.features.overlay.timebar;

import java.util.Objects;
import java.util.Optional;

public final class TimelineMarker {
    public final long startMs;
    public final long endMs;
    public final Optional first;
    public final Optional second;

    public TimelineMarker(long startMs, long endMs, Optional first, Optional second) {
        this.startMs = startMs;
        this.endMs = endMs;
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TimelineMarker)) {
            return false;
        }
        TimelineMarker other = (TimelineMarker) o;
        return startMs == other.startMs && endMs == other.endMs && first.equals(other.first)
            && second.equals(other.second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(startMs, endMs, first, second);
    }
}
