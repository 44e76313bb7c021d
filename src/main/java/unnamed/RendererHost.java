/*
 * The owner a MessageRecycler runs for: errorSource is the player it tells (a PlayerWrapper), or
 * null while it has none, when the recycler sends nothing. A PlayerVideoRenderer reads its config,
 * the video playing (null while none is) and where it hands supplemental data.
 */
package unnamed;

public final class RendererHost {
    public Object errorSource;
    public RendererPlaybackConfig config;
    public VideoPlayback playback;
    public SupplementalDataHandler supplementalDataHandler;
}
