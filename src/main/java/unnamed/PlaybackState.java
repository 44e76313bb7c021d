/*
 * Holds the latest playback flags, written by PlaybackStateUpdater from eventStream, plus a
 * DisposableGroup that keeps the subscription made in PlaybackStateSupplier.
 */
package unnamed;

public final class PlaybackState {
    /**
     * Volatile, so a reader on another thread sees the latest value written by the event callback.
     */
    public volatile boolean isPaused;
    public volatile boolean isMuted;
    public volatile boolean isSeeking;
    public volatile boolean isPrepared;
    final DisposableGroup disposables;
    public final Source eventStream;
    public volatile boolean isLive;
    /** The player's state (2 while it buffers) and whether it was stopped, which BufferFullCheck reads. */
    public volatile int state;
    public volatile boolean stopped;
    /** The session this state is of (its captions config picks TrackChangeSubscriber's stream); none unless set. */
    public volatile PlayerSession session;
    /** The format (track) the player plays now, as TrackChangeSubscriber's FormatTrackHandler keeps it. */
    public volatile FormatEvent format;

    public PlaybackState(Source eventStreamSource) {
        this.disposables = new DisposableGroup(0);
        this.eventStream = eventStreamSource;
    }

    /*
     * The ad code names its layouts PlaybackState too: an ad layout has an id and type, a category
     * and source, normal and skip exit triggers, logging and rendering data and its params (its
     * metadata entries). builder() makes one; the playback flags above stay unset in it.
     */
    public String layoutId;
    public LayoutType layoutType;
    public int layoutCategory;
    public int layoutSource;
    public java.util.List exitNormalTriggers;
    public java.util.List exitSkipTriggers;
    public FlagStore loggingData;
    public FlagStore renderingData;
    public AdSlotList params;

    PlaybackState(PlaybackStateBuilderImpl builder) {
        this.disposables = null;
        this.eventStream = null;
        this.layoutId = builder.layoutId;
        this.layoutType = builder.layoutType;
        this.layoutCategory = builder.layoutCategory;
        this.layoutSource = builder.layoutSource;
        this.exitNormalTriggers = builder.exitNormalTriggers;
        this.exitSkipTriggers = builder.exitSkipTriggers;
        this.loggingData = builder.loggingData;
        this.renderingData = builder.renderingData;
        this.params = builder.params;
    }

    public static PlaybackStateBuilder builder() {
        return new PlaybackStateBuilderImpl();
    }

    public String getLayoutId() {
        return layoutId;
    }

    public LayoutType getLayoutType() {
        return layoutType;
    }

    /** The layout's metadata entries; AdSlotList.get(Class) finds one by its key class. */
    public AdSlotList getLayoutDataMap() {
        return params;
    }

    public AdSlotList getContext() {
        return params;
    }

    /** True when the layout has the given type and its metadata holds an entry for every key class. */
    public boolean matchesLayout(LayoutType type, java.util.List keys) {
        if (layoutType != type) {
            return false;
        }
        for (Object key : keys) {
            if (params.get((Class) key) == null) {
                return false;
            }
        }
        return true;
    }

    /** The layout's rendering content (its server renderer and extension details), when set. */
    public RenderingContent renderingContent;

    public RenderingContent getRenderingContent() {
        return renderingContent;
    }

    /** The server's renderer message for the layout (its rendering content's), absent when none was sent. */
    public FlagStore getPayloadStore() {
        return renderingContent != null && renderingContent.hasServerContent() ? new LazyHolder(renderingContent.getServerContent()) : EmptyLazy.INSTANCE;
    }
}
