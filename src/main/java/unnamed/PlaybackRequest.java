package unnamed;

/**
 * 
 */
public class PlaybackRequest {
    public CacheContext config;
    public ClientState clientState;
    public Object options;
    public Object currentPlayback;
    public EventLogger eventLogger;
    public String playbackId;
    public SourceListener sourceListener;
    public CacheContext environment;
    public PlaybackPolicy playbackPolicy;
    public byte[] clientData;
    public Object formatSelection;
    public Object streamingData;
    public Object listener;
    public FormatIdSet authorizedFormats;
    public long startPositionMs;
    public long clipStartMs;
    public long clipEndMs;
    public Lifecycle lifecycle;
    public float playbackRate;
    public Object playerConfig;
    public String videoId;
    public Object loadControl;
    public Object licenseManager;
    public Object currentPositionMs;
    public Object mediaClock;
    public DecoderImplementation decoderImplementation;
    public String playlistId;
    public PlaybackStartDescriptor descriptor;
    public PlaybackSettings session;
    public RequestType type;
    public PlaybackStartSettings startSettings;

    public String getSessionId() {
        return null;
    }

    public Object getPlaybackType() {
        return null;
    }

    public PlaybackPreferenceState getPreferenceState() {
        return null;
    }

    public long getCurrentPositionUs() {
        return 0L;
    }

    public PlaybackStartDescriptor getDescriptor() {
        return descriptor;
    }

    public String getToken() {
        return null;
    }

    public void checkState() {
        
    }

    public Object getFlags() {
        return null;
    }

    public Object getSource() {
        return null;
    }
}

