/*
 * The volume part of the player config's audio config: whether stateful loudness normalization
 * (levelling against the previous video) is on, and the gain offset in dB that the other modes add
 * to their adjustment. DEFAULT_INSTANCE stands for a config that carries none.
 */
package unnamed;

public final class VolumeConfigProto {
    public static final VolumeConfigProto DEFAULT_INSTANCE = new VolumeConfigProto();

    public boolean statefulEnabled;
    public float gainOffsetDb;
}
