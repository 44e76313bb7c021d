/*
 * A trigger that fires when a content video's playback reaches the start of a time range. It
 * says whether the ad filter is checked for its video and whether the cue point at the position
 * it fires at goes with it; prepare() arms it afresh, noteActivated() and markFired() record that
 * it was activated and fired.
 */
package unnamed;

public final class VideoTimeTrigger implements AdPlacementItem {
    private final String id;
    private final TriggerType type;
    private final String videoId;
    private final AdTimeRange timeRange;
    private final boolean checksAdFilter;
    private final boolean attachCue;
    public boolean activated;
    public boolean fired;

    public VideoTimeTrigger(String id, TriggerType type, String videoId, AdTimeRange timeRange, boolean checksAdFilter,
            boolean attachCue) {
        this.id = id;
        this.type = type;
        this.videoId = videoId;
        this.timeRange = timeRange;
        this.checksAdFilter = checksAdFilter;
        this.attachCue = attachCue;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public TriggerType getType() {
        return type;
    }

    public String getVideoId() {
        return videoId;
    }

    public AdTimeRange getTimeRange() {
        return timeRange;
    }

    public boolean checksAdFilter() {
        return checksAdFilter;
    }

    public boolean shouldAttachCue() {
        return attachCue;
    }

    public void prepare() {
        activated = false;
        fired = false;
    }

    public void noteActivated() {
        activated = true;
    }

    public void markFired() {
        fired = true;
    }
}
