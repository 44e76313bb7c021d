/*
 * The audio part of the media config that the adaptive track selector reads: whether audio may be
 * offloaded while a video track plays, whether offload needs every matched audio format to allow
 * it, and whether (or from which level on) the audio track adapts among several formats. DEFAULT
 * is the block before the server sent one: everything off.
 */
package unnamed;

public final class AudioOffloadConfig {
    public static final AudioOffloadConfig DEFAULT = new AudioOffloadConfig();

    public boolean allowWithVideo;
    public boolean requireAllMatch;
    public int adaptiveAudioLevel;
    public boolean adaptiveAudioEnabled;
}
