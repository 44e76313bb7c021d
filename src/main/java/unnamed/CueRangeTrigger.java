/*
 * A trigger armed as a cue range under a cue id; a preloaded one fires only when the playback
 * enters the range, not at once.
 */
package unnamed;

public final class CueRangeTrigger implements AdPlacementItem {
    private final String id;
    private final TriggerType type;
    private final String cueId;
    private final boolean preloaded;

    public CueRangeTrigger(String id, TriggerType type, String cueId, boolean preloaded) {
        this.id = id;
        this.type = type;
        this.cueId = cueId;
        this.preloaded = preloaded;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public TriggerType getType() {
        return type;
    }

    public String getCueId() {
        return cueId;
    }

    public boolean isPreloaded() {
        return preloaded;
    }
}
