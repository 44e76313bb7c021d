package unnamed;

/**
 * A request to play a video: its start descriptor and settings, and what the player and the media fetch
 * controller read from it while it plays (ids, positions, clip bounds, formats, listeners).
 */
public class PlaybackRequest {
    public CacheContext config;
    public ClientState clientState;
    public Object options;
    public Object currentPlayback;
    public EventLogger eventLogger;
    public EventSink eventSink;
    public String playbackId;
    public Object sourceListener;
    public CacheContext environment;
    public Object playbackPolicy;
    public byte[] clientData;
    public Object formatSelection;
    public Object streamingData;
    public Object listener;
    public Object authorizedFormats;
    public long startPositionMs;
    public long clipStartMs;
    public long clipEndMs;
    public Lifecycle lifecycle;
    public float playbackRate;
    public com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel playerConfig;
    public String videoId;
    public Object loadControl;
    public Object licenseManager;
    public Object currentPositionMs;
    public Object mediaClock;
    public DecoderImplementation decoderImplementation;
    public String playlistId;
    public com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor descriptor;
    public PlaybackSettings session;
    public Object type;
    public Object startSettings;
    public Object playbackType;
    public Object preferenceState;
    public long currentPositionUs;
    public String token;
    public Object flags;
    public Object source;

    public String sessionId;

    public PlaybackRequest() {
    }

    /** A request to play what the descriptor names, with the given playback settings. */
    public PlaybackRequest(com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor descriptor, PlaybackSettings session) {
        this.descriptor = descriptor;
        this.session = session;
    }
    public String getSessionId() {
        return sessionId;
    }

    public Object getPlaybackType() {
        return playbackType;
    }

    public Object getPreferenceState() {
        return preferenceState;
    }

    public long getCurrentPositionUs() {
        return currentPositionUs;
    }

    public com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor getDescriptor() {
        return descriptor;
    }

    public String getToken() {
        return token;
    }

    /** Throws if the request has no descriptor to play. */
    public void checkState() {
        if (this.descriptor == null) {
            throw new IllegalStateException();
        }
    }

    public Object getFlags() {
        return flags;
    }

    public Object getSource() {
        return source;
    }
}

