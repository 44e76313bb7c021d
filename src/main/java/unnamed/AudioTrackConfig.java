/*
 * The audio track settings of a player config (PlayerConfigProto.audioTrackConfig): the highest
 * audio bitrate in bits per second (0: no cap) and whether the ABR state also reports that cap as
 * an int. DEFAULT is the config of no setting.
 */
package unnamed;

public final class AudioTrackConfig {
    public static final AudioTrackConfig DEFAULT = new AudioTrackConfig(0L, false);

    public final long maxBitrate;
    public final boolean reportAsInt;

    public AudioTrackConfig(long maxBitrate, boolean reportAsInt) {
        this.maxBitrate = maxBitrate;
        this.reportAsInt = reportAsInt;
    }
}
