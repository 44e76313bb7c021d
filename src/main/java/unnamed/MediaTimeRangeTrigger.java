/*
 * An ad trigger that fires when the content video it names plays within a time range. It keeps the
 * trigger id and type it was issued with, the config's trigger flag, whether it matches as soon as
 * playback enters the range, whether the range may be extended past its end, whether it fires in
 * landscape and in portrait, the range options and a last flag the builders set (true for a slot
 * derived from another); nothing reads the last one.
 */
package unnamed;

public final class MediaTimeRangeTrigger implements SlotTrigger {
    public final String triggerId;
    public final TriggerType triggerType;
    public final boolean triggerFlag;
    public final String contentVideoId;
    public final AdTimeRange range;
    public final boolean matchOnEntry;
    public final boolean extendRange;
    public final boolean landscapeAllowed;
    public final boolean portraitAllowed;
    public final TimeRangeOptions options;
    public final boolean flag;

    public MediaTimeRangeTrigger(String triggerId, TriggerType triggerType, boolean triggerFlag, String contentVideoId,
            AdTimeRange range, boolean matchOnEntry, boolean extendRange, boolean landscapeAllowed,
            boolean portraitAllowed, TimeRangeOptions options, boolean flag) {
        this.triggerId = triggerId;
        this.triggerType = triggerType;
        this.triggerFlag = triggerFlag;
        this.contentVideoId = contentVideoId;
        this.range = range;
        this.matchOnEntry = matchOnEntry;
        this.extendRange = extendRange;
        this.landscapeAllowed = landscapeAllowed;
        this.portraitAllowed = portraitAllowed;
        this.options = options;
        this.flag = flag;
    }

    public AdTimeRange getRange() {
        return range;
    }

    public AdTimeRange timeRange() {
        return range;
    }

    /** The start of the range: the content time the trigger fires at. */
    @Override
    public long getTriggerTime() {
        return range.startMs;
    }
}
