/*
 * Maps an integer from a timeline state onto two boolean callbacks: 0 turns both off, 1 enables
 * only the primary and 2 only the secondary. update looks up the EntityState at the given time and
 * applies its f value. reset takes the state's c as the id, or for null clears the id and turns
 * both off. Without allowStale, an update earlier than the last applied time is skipped.
 */
package unnamed;

public final class TriStateSwitch implements StatefulEntity {
    private final BooleanCallback primaryCallback;
    private final BooleanCallback secondaryCallback;
    private final boolean allowStale;
    private long lastTimestamp;
    public String targetId;

    public TriStateSwitch(boolean allowStale, BooleanCallback primaryCallback, BooleanCallback secondaryCallback) {
        this.lastTimestamp = 0;
        this.allowStale = allowStale;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
    }

    /**
     * Nothing happens unless both callbacks are non-null, and any value other than 0, 1 or 2
     * leaves both unchanged.
     */
    private void applyState(Integer state) {
        BooleanCallback primary = this.primaryCallback;
        if(primary != null && this.secondaryCallback != null) {
            if(state.intValue() == 0) {
                primary.setEnabled(false);
                this.secondaryCallback.setEnabled(false);
                return;
            }

            if(state.intValue() == 1) {
                primary.setEnabled(true);
                this.secondaryCallback.setEnabled(false);
                return;
            }

            if(state.intValue() == 2) {
                primary.setEnabled(false);
                this.secondaryCallback.setEnabled(true);
            }
        }
    }

    @Override
    public String getId() {
        return this.targetId;
    }

    @Override
    public void reset(EntityState state) {
        if(state == null) {
            this.targetId = "";
            this.applyState(0);
            this.lastTimestamp = 0;
            return;
        }

        // StateTimestampTracker finds this entity's timeline only when this id equals the c of the
        // states it stored.
        this.targetId = state.c;
    }

    @Override
    public void update(long time, StateTimeline timeline) {
        if(timeline != null) {
            // Without allowStale, after an update at time 500, a call at 400 is skipped while
            // another call at 500 applies again.
            if(this.allowStale || this.lastTimestamp <= time) {
                if(!this.allowStale) {
                    this.lastTimestamp = time;
                }

                EntityState state = (EntityState)timeline.valueAt(time);
                // A null result from valueAt counts as 0 and turns both callbacks off.
                int value = state == null ? 0 : state.f;
                this.applyState(Integer.valueOf(value));
            }
        }
    }
}
