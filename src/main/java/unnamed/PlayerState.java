package unnamed;

import java.util.Optional;

/**
 * A state of the player (EMPTY, DEFAULT, PAUSED, READY, ENDED) and the time and config snapshot the
 * callers read from a state.
 */
public class PlayerState {
    public static final PlayerState EMPTY = new PlayerState();
    public long startUs;
    public long offsetMs;
    public int value;
    public static final PlayerState defaultState = new PlayerState();
    public static final PlayerState DEFAULT = new PlayerState();
    public static final PlayerState PAUSED = new PlayerState();
    public static final PlayerState READY = new PlayerState();
    public static final PlayerState ENDED = new PlayerState();
    public Optional currentTimeMs;
    public ExperimentConfig config;

    public Optional getCurrentTimeMs() {
        return currentTimeMs;
    }

    public ExperimentConfig snapshot() {
        return config;
    }
}

