/*
 * The flag reader of the player settings: its flag index (offset; count where PlaybackPositionClamp
 * reads it) and the config it reads flags from (experiments, a snapshot of the client config;
 * state, the client state, for PlaybackPositionClamp).
 */
package unnamed;

public final class PlayerHelper {
    public int offset;
    public int count;
    public ExperimentValuesSnapshot experiments;
    public ClientState state;
}
