/*
 * The audio track of a format stream as the server sends it: the track id, the name shown to the
 * viewer, whether it is the default track and whether it is the primary (original) one. DEFAULT
 * stands for a stream that carries none.
 */
package unnamed;

public final class AudioTrackProto {
    public static final AudioTrackProto DEFAULT = new AudioTrackProto();

    public String trackId;
    public String displayName;
    public boolean defaultTrack;
    public boolean primary;
}
