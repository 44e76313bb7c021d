/*
 * The MDX browser channel to the cloud (lounge) server: the connect, poll, reconnect and disconnect
 * state that AsyncConnectTask drives. Each lock guards the field declared after it. state is 0
 * when disconnected, 1 while a (re)connect is scheduled and 2 once a bind succeeded. A reconnect
 * waits 1 s after the first failure and twice as long after each further one, at most 60 s (no
 * file shows the delays); a disconnect stops polling and a waiting reconnect, drops the client
 * and, for a reason of the server's, tells the listener.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class CloudChannel {
    static final long FIRST_RETRY_DELAY_MS = 1000;
    static final long MAX_RETRY_DELAY_MS = 60000;

    public final Context context;
    public final CloudSessionProvider sessionProvider;
    public final ScheduledExecutorService reconnectExecutor;
    public final Clock3 clock;
    public final ElementsTransformer executorProvider;
    public final ElementsTransformer callbackExecutorProvider;
    public final SessionInfo session;
    public final Timing timing;
    public final Optional listener;
    public final MdxFlagReader flagReader;
    public final ChannelHolder channelHolder = new ChannelHolder(this);

    public final Object connectLock = new Object();
    public boolean connecting;
    public final Object stateLock = new Object();
    public int state;
    public final Object retryLock = new Object();
    public int retryCount;
    public final Object futureLock = new Object();
    public Future connectionFuture;

    public volatile BrowserChannelClient browserChannel;
    /** The client-side reason of the last disconnect, or null after one the server caused. */
    public volatile String clientDisconnectReason;
    public volatile DisconnectDetails lastDisconnect;

    public CloudChannel(Context context, CloudSessionProvider sessionProvider, ScheduledExecutorService reconnectExecutor, Clock3 clock, ElementsTransformer executorProvider, SessionInfo session, Timing timing, Optional listener) {
        this.context = context;
        this.sessionProvider = sessionProvider;
        this.reconnectExecutor = reconnectExecutor;
        this.clock = clock;
        // The connected callback is posted on the same executor the poll runs on.
        this.executorProvider = executorProvider;
        this.callbackExecutorProvider = executorProvider;
        this.session = session;
        this.timing = timing;
        this.listener = listener;
        this.flagReader = new MdxFlagReader(session);
    }

    /** Schedules the next connect attempt after the backoff delay, unless one is already waiting. */
    public final void scheduleReconnect() {
        synchronized (connectLock) {
            if (connecting) {
                return;
            }
            connecting = true;
        }
        long delay;
        synchronized (retryLock) {
            retryCount++;
            delay = Math.min(FIRST_RETRY_DELAY_MS << Math.min(retryCount - 1, 16), MAX_RETRY_DELAY_MS);
        }
        synchronized (stateLock) {
            state = 1;
        }
        synchronized (futureLock) {
            connectionFuture = reconnectExecutor.schedule(TracedRunnables.wrap(new AsyncConnectTask(this, 1)), delay, TimeUnit.MILLISECONDS);
        }
    }

    /** Disconnects for a reason of the server's and tells the listener (an MdxSessionListener). */
    public final void disconnect(DisconnectReason reason, DisconnectDetails details, boolean userInitiated, Optional extra) {
        lastDisconnect = details;
        clientDisconnectReason = null;
        close();
        listener.ifPresent(l -> ((MdxSessionListener) l).onConnectionStateChanged(reason, userInitiated, false, extra));
    }

    /** Disconnects for a reason of the client's (a name such as ..._REASON_CANCELLED). */
    public final void disconnectWithClientReason(boolean userInitiated, String reason, Optional extra) {
        clientDisconnectReason = reason;
        close();
    }

    private void close() {
        synchronized (futureLock) {
            if (connectionFuture != null) {
                connectionFuture.cancel(true);
                connectionFuture = null;
            }
        }
        synchronized (stateLock) {
            state = 0;
        }
        synchronized (retryLock) {
            retryCount = 0;
        }
        browserChannel = null;
    }
}
