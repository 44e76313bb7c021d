/*
 * The ad state of the content playback that ad break responses are turned into slots for: the
 * content video's id, the experiments its settings are read from, the clock, when the last cue
 * point's slot was made (epoch ms) and the id of the last pause ad (for the frequency cap and the
 * duplicate check), the slots waiting for their break (SlotEntry), and the providers of the slot
 * factory and the slot manager with the session id its events go under.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Provider;

public final class AdSessionState {
    public String videoId;
    public ExperimentValues experiments;
    public final Clock clock;
    public long lastCuepointMs;
    public String lastAdId;
    public final List pendingSlots = new ArrayList();
    public final Provider slotFactoryProvider;
    public final Factory slotManagerProvider;
    public final String slotSessionId;

    public AdSessionState(Clock clock, Provider slotFactoryProvider, Factory slotManagerProvider, String slotSessionId) {
        this.clock = clock;
        this.slotFactoryProvider = slotFactoryProvider;
        this.slotManagerProvider = slotManagerProvider;
        this.slotSessionId = slotSessionId;
    }
}
