package unnamed;

import android.os.Handler;

import androidx.media3.common.PriorityTaskManager;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;

import com.google.android.libraries.youtube.media.interfaces.BufferManager;
import com.google.common.base.Supplier;

/**
 * The core of one media player: the ExoPlayer it drives, the original length of its media and its
 * accessibility helper. The position of the current media comes from the concrete player. It is
 * also the player side of its media fetch controller, which is built from its media queue, main
 * handler, player parameters, task manager, supplier and track selection source. Its error reporter
 * tells the player's listener of errors; its buffer manager holds the buffers of pushed media.
 */
public abstract class PlayerCore implements PlaybackSessionManager {
    public ExoPlayer player;
    public long originalLengthMs;
    public Object accessibilityHelper;
    public PlayerBundle mediaQueue;
    public Handler mainHandler;
    public PlayerParams captionController;
    public PriorityTaskManager sessionTokens;
    public Supplier clockSupplier;
    public Source callbackHub;
    public ErrorReporter errorReporter;
    /** The analytics listener the player is built with. */
    public AnalyticsCollector listener;
    public BufferManager bufferManager;

    /** The position of the current media, or null when there is none. */
    public abstract PlaybackPosition getPlaybackPosition();
}
