/*
 * Predicate over cues that accepts a cue lying wholly inside the given range and passing the
 * timeline's class check for segmentClass.
 */
package unnamed;

public final class CueFilter implements ValueFunction {
    public final CueRangeManager playbackSession;
    public final CueRange range;
    public final Class segmentClass;

    public CueFilter(CueRangeManager    playbackSession,
                     CueRange       range,
                     Class          segmentClass) {
        this.playbackSession = playbackSession;
        this.range = range;
        this.segmentClass = segmentClass;
    }

    @Override
    public Object apply(Object entry) {
        Cue item = (Cue) entry;
        long startTime = item.start.position;
        long endTime = item.end.position;
        CueRange range = this.range;

        // The start must pass range.contains, the cue must not be reversed, and its end may reach
        // but not pass the range's end. For example, with a range end of 1000, a cue from 200 to
        // 1001 fails, and one from 500 to 400 fails as reversed.
        boolean rangeValid = range.contains(startTime) &&
                startTime <= endTime &&
                endTime <= range.end.position;

        CueRangeManager session = this.playbackSession;
        return rangeValid && session
                .shouldRemove(this.segmentClass, item) ?
                true : false;
    }
}
