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
    public Object playerConfig;
    public String videoId;
    public Object loadControl;
    public Object licenseManager;
    public Object currentPositionMs;
    public Object mediaClock;
    public DecoderImplementation decoderImplementation;
    public String playlistId;
    public Object descriptor;
    public PlaybackSettings session;
    public Object type;
    public Object startSettings;

    public String getSessionId() {
        return null;
    }

    public Object getPlaybackType() {
        return null;
    }

    public Object getPreferenceState() {
        return null;
    }

    public long getCurrentPositionUs() {
        return 0L;
    }

    public Object getDescriptor() {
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

