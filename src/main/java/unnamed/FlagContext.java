package unnamed;

/**
 * The context a flag is read in: the client config and context it comes from, the flag reader of
 * the secondary config, the experiment sources of playback and bandwidth, and the offsets at
 * which reads are counted. create() gives a new context for one device flag read. A component's
 * ExperimentFlags are such a context (OnesieRequestManager reads its flags through them).
 */
public class FlagContext {
    public int versionCode;
    public int buildCode;
    public ClientConfig clientConfig;
    public ClientContext clientContext;
    public FlagReader secondaryConfig;
    public ExperimentSource playbackSource;
    public ExperimentSource bandwidthSource;

    public static FlagContext create() {
        return new FlagContext();
    }
}
