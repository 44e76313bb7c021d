/*
 * Loads what a playback starts with (the player response and the watch-next response) for one
 * start descriptor and tells its listener of each result on the handler's thread. Once cancelled
 * it tells the listener nothing more.
 */
package unnamed;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class PlaybackDataLoader {
    /** The thread the listener is told on. */
    public final Handler handler;
    public final PlaybackListener listener;
    /** Gives the message of the PlaybackError a load error is reported as. */
    public final ErrorMessageMapper errorMapper;
    public final PlaybackStartDescriptor descriptor;
    /** The video the watch-next response is reported for; read when it is reported. */
    public String videoId;
    public boolean cancelled;
    /** The load state that LoaderStateRunnable tells the listener. */
    public int state;
    /** The load error recorded last and not yet told to the listener (checkFailure tells it). */
    public Throwable failure;
    /** The player response loaded last; the acceptors store it before they report it. */
    public PlayerResponseModel playerResponse;
    /** The watch-next response loaded last; the acceptors store it before they report it. */
    public WatchNextResponseModel watchNextResponse;
    /** The loads still running for this loader; cancelPending cancels them. */
    public final List<Future<?>> pending = new CopyOnWriteArrayList<>();
    /** What the loader loads for; set by its creator, read by the player response acceptors. */
    public PlaybackLoaderHost host;
    /**
     * Set until a player response arrives while experiment 45653755 is off (the acceptors only
     * clear it, so it starts set; chosen: nothing reads it yet).
     */
    public boolean experimentEnabled = true;

    public PlaybackDataLoader(Handler handler, PlaybackListener listener, ErrorMessageMapper errorMapper,
            PlaybackStartDescriptor descriptor) {
        this.handler = handler;
        this.listener = listener;
        this.errorMapper = errorMapper;
        this.descriptor = descriptor;
    }

    /**
     * Reports an error of one of the loader's streams (SubscriptionErrorAcceptor): the listener is
     * told of it on the handler's thread, as ErrorConsumer tells it; unless notifyOnly is set, the
     * error fails the load, and the loads still running are cancelled first (chosen: no file
     * shows more of what notifyOnly spares).
     */
    public void reportError(boolean notifyOnly, Throwable error) {
        if (!notifyOnly) {
            cancelPending();
        }
        this.handler.post(Tracing.wrap(new ErrorReportRunnable(this, error)));
    }

    /** Tells the listener, on the handler's thread, of the recorded failure, once. */
    public void checkFailure() {
        Throwable failure = this.failure;
        if (failure != null) {
            this.failure = null;
            this.handler.post(new FailureRunnable(this, failure));
        }
    }

    /**
     * Tells the listener, on the handler's thread, of the stored watch-next response
     * (WatchNextRunnable, which tells nothing once the loader is cancelled). A refresh posts it the
     * same way: the listener gets the newer response again.
     */
    public void loadWatchNext(boolean refresh) {
        this.handler.post(new WatchNextRunnable(this, this.watchNextResponse));
    }

    /**
     * Tells the listener (a PlaybackListenerImpl), on the handler's thread, of the loaded player
     * response and updates its state tracker, unless the loader is cancelled by then
     * (PlayerResponseRunnable).
     */
    public void onPlayerResponseLoaded(PlayerResponseModel response) {
        this.handler.post(new PlayerResponseRunnable(this, response));
    }

    /**
     * Continues a load with the player response it may have found (OptionalForceMapper,
     * OptionalPlayerMapper): a cancelled loader cancels its pending loads and gives the empty
     * stream, as FallbackMapper does; no response gives the empty stream; a found response is
     * given on, and stored and told to the listener (onPlayerResponseLoaded) unless it is the one
     * stored already and force is not set (chosen: no file shows what force does otherwise).
     */
    public ProtoSource handlePlayerOptional(java.util.Optional<?> result, boolean force) {
        if (this.cancelled) {
            cancelPending();
            return EmptyProtoSource.INSTANCE;
        }
        if (result.isEmpty()) {
            return EmptyProtoSource.INSTANCE;
        }
        PlayerResponseModel response = (PlayerResponseModel) result.get();
        if (force || response != this.playerResponse) {
            this.playerResponse = response;
            onPlayerResponseLoaded(response);
        }
        return new ObservableArray(new ArrayWrapper(new Object[] {response}, 1));
    }

    /** Tells the listener, on the handler's thread, that the playback is ready, unless cancelled by then. */
    public void postReady() {
        this.handler.post(() -> {
            if (!this.cancelled) {
                this.listener.onReady();
            }
        });
    }

    /** Cancels the loads still running. */
    public void cancelPending() {
        for (Future<?> load : this.pending) {
            load.cancel(true);
        }
        this.pending.clear();
    }
}
