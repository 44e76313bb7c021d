/*
 * The audio config of a player config (PlayerConfigProto.audioConfig) as FormatNormalizer reads
 * it: the loudness of the content in dB (presence bit 1), whose negation caps the range gain, and
 * the volume config. FormatSelectorImpl reads the same message as MusicRequestParameters, which
 * extends this class. DEFAULT_INSTANCE stands for a config that carries none.
 */
package unnamed;

public class AudioConfigProto {
    public static final AudioConfigProto DEFAULT_INSTANCE = new AudioConfigProto();

    public int presenceBits;
    public float loudnessDb;
    public VolumeConfigProto volumeConfig;
}
