package unnamed;

import java.util.Optional;

/**
 * 
 */
public class PlayerState {
    public static final PlayerState EMPTY = new PlayerState();
    public Object startUs;
    public Object offsetMs;
    public int value;
    public static final PlayerState defaultState = new PlayerState();
    public static final PlayerState DEFAULT = new PlayerState();
    public static Object PAUSED;
    public static boolean READY;
    public static boolean ENDED;

    public Optional getCurrentTimeMs() {
        return null;
    }

    public ExperimentConfig snapshot() {
        return null;
    }
}

