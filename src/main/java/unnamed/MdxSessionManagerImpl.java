/*
 * The cast sessions, one at a time, joined to the media router. Selecting a screen's route (an
 * MDX or DIAL route, as MdxRouteChecker tells them; its id holds the screen id) starts a session:
 * the lounge server is asked for the screen's lounge token (LoungeTokenBatchLoader), a CloudChannel
 * (from CloudChannelFactory, whose client this manager makes: the lounge's browser channel for that
 * token) is bound, and once it is connected the session is current and the item playing is sent to
 * the screen (setPlaylist): the phone's player's item, which it stops playing (and so each item
 * the phone's player starts while the session lasts, onLocalPlay). Unselecting the
 * route ends the session: the screen is told to stop (stopVideo), the channel is closed and the
 * phone's player plays again. What the screen reports it plays comes back on the channel's polls
 * (getRemoteItem). The screen of a connected session is saved as the most recent one (screens).
 * Listeners are told when a session connects or ends, and when its channel brings messages.
 * A screen that gets no token, or a disconnect the server causes (as when the
 * screen is gone), ends the session with a toast that names the screen, and the phone's route is
 * selected again. Connection states (getConnectionState): 0 none, 1 connected, 2 connecting. The
 * router is used on the main thread; the lounge is reached on the executor.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;
import androidx.mediarouter.media.MediaRouter;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MdxSessionManagerImpl extends MediaRouter.Callback
        implements MdxSessionManager, MdxSessionChecker, MdxSessionListener, CloudSessionProvider {
    private static final String TAG = "MdxSessionManagerImpl";
    private static final Pattern NOW_PLAYING = Pattern.compile("\\[\"nowPlaying\",\\{\"videoId\":\"([^\"]*)\"");

    private final Context context;
    private final MediaRouter router;
    private final ComponentProvider tokenLoaders;
    private final String loungeBaseUrl;
    private final ExecutorService executor;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final RequestState requestState = new RequestState(null, null, null, null, null, null, null);
    /** Makes the channel of each session (a CloudChannelFactory over this manager). */
    public ComponentProvider channels;
    /** Where the screen of each connected session is saved as the most recent one, or null. */
    public CloudScreenStorage screens;
    /** Told on the main thread when a session connects or ends (the activities' cast listeners). */
    public final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    /** The phone's player (the application's component sets it), or null. */
    public LocalPlayer localPlayer;
    /** Whether the session paused the phone's player to play its item on the screen. */
    private boolean tookOver;

    /** The phone's player as casting sees it: the item it has (null for none), paused and resumed. */
    public interface LocalPlayer {
        String playingItem();

        void pause();

        void resume();
    }

    private volatile int connectionState;
    private MdxSession currentSession;
    private MediaRouter.RouteInfo route;
    private volatile CloudChannel channel;
    private volatile LoungeToken token;
    /** The id of the item playing, which goes to the screen once a session is connected; null for none. */
    private volatile String playing;

    public MdxSessionManagerImpl(Context context, MediaRouter router, ComponentProvider tokenLoaders,
            String loungeBaseUrl, ExecutorService executor) {
        this.context = context;
        this.router = router;
        this.tokenLoaders = tokenLoaders;
        this.loungeBaseUrl = loungeBaseUrl;
        this.executor = executor;
    }

    @Override
    public int getConnectionState() {
        return connectionState;
    }

    @Override
    public MdxSession getCurrentSession() {
        return currentSession;
    }

    @Override
    public boolean hasActiveSession() {
        return currentSession != null;
    }

    /** The name of the screen of the session, or null. */
    public String getScreenName() {
        return currentSession != null ? route.getName() : null;
    }

    /** The item playing is itemId (null: none); a connected session sends it to its screen. */
    public void play(String itemId) {
        playing = itemId;
        CloudChannel session = channel;
        if (itemId != null && session != null && connectionState == 1) {
            executor.execute(() -> send(session, "setPlaylist", "videoId", itemId));
        }
    }

    /**
     * What the screen reports it plays (the video id of the last nowPlaying its channel brought),
     * or null: none reported yet, or no session.
     */
    public String getRemoteItem() {
        CloudChannel session = channel;
        HttpBrowserChannelClient client = session == null ? null : (HttpBrowserChannelClient) session.browserChannel;
        if (client == null) {
            return null;
        }
        String reported = null;
        synchronized (client.charSink) {
            Matcher matcher = NOW_PLAYING.matcher(client.charSink.buffer);
            while (matcher.find()) {
                reported = matcher.group(1);
            }
        }
        return reported == null || reported.isEmpty() ? null : reported;
    }

    /** While a session is connected, shows its screen and a button that stops casting. */
    public void showController(Context activity) {
        if (currentSession != null) {
            new AlertDialog.Builder(activity)
                    .setTitle(route.getName())
                    .setPositiveButton(R.string.mdx_stop_casting, (dialog, which) -> router.unselect(MediaRouter.UNSELECT_REASON_STOPPED))
                    .show();
        }
    }

    @Override
    public void onRouteSelected(MediaRouter router, MediaRouter.RouteInfo selected) {
        if (!MdxRouteChecker.isMdxRoute(selected) && !MdxRouteChecker.isDialRoute(selected)) {
            return;
        }
        route = selected;
        connectionState = 2;
        String screenId = selected.getId().substring(selected.getId().indexOf(':') + 1);
        executor.execute(() -> {
            Map tokens = ((LoungeTokenBatchLoader) tokenLoaders.get()).fetchTokens(Collections.singletonList(screenId), 1);
            LoungeToken fetched = tokens == null ? null : (LoungeToken) tokens.get(screenId);
            main.post(() -> {
                if (selected != route) {
                    return;
                }
                if (fetched == null) {
                    end(selected, "no lounge token for screen " + screenId, R.string.mdx_connect_failed);
                    return;
                }
                token = fetched;
                CloudChannel session = (CloudChannel) channels.get();
                channel = session;
                executor.execute(() -> {
                    if (session == channel) {
                        new AsyncConnectTask(session, 1).run();
                    }
                });
            });
        });
    }

    @Override
    public void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo unselected, int reason) {
        if (unselected != route) {
            return;
        }
        CloudChannel session = channel;
        if (session != null && connectionState == 1) {
            executor.execute(() -> {
                send(session, "stopVideo", null, null);
                session.disconnectWithClientReason(true, "MDX_CLIENT_BROWSER_CHANNEL_DISCONNECT_REASON_USER", Optional.empty());
            });
        } else if (session != null) {
            session.disconnectWithClientReason(true, "MDX_CLIENT_BROWSER_CHANNEL_DISCONNECT_REASON_CANCELLED", Optional.empty());
        }
        reset();
    }

    /** The lounge's browser channel for the session's token. */
    @Override
    public BrowserChannelClient create(SessionInfo session) {
        String url = loungeBaseUrl + "bc/bind?loungeIdToken=" + Uri.encode(token.value);
        return new HttpBrowserChannelClient(url, new HashMap(), true, () -> requestState);
    }

    /** Messages came on the session's channel (what the screen plays among them): the listeners are told. */
    @Override
    public void onCommand(MdxMethod method, MdxParams params) {
        main.post(() -> listeners.forEach(Runnable::run));
    }

    @Override
    public void onConnectionStateChanged(DisconnectReason reason, boolean userInitiated, boolean reconnect, Optional optional) {
        MediaRouter.RouteInfo connecting = route;
        main.post(() -> {
            if (connecting == null || connecting != route) {
                return;
            }
            if (reason != null) {
                end(connecting, reason.name(), currentSession != null ? R.string.mdx_connection_lost : R.string.mdx_connect_failed);
                return;
            }
            connectionState = 1;
            currentSession = new MdxSession(0);
            Log.i(TAG, "connected to " + connecting.getName());
            if (screens != null) {
                ScreenDetailsBuilder details = new ScreenDetailsBuilder();
                details.screenId = new MdxError(connecting.getId().substring(connecting.getId().indexOf(':') + 1));
                details.alternateId = new ScreenIdHolder(connecting.getId());
                details.setName(connecting.getName());
                screens.saveSession(new ScreenEntry(details.build(), true));
            }
            takeOver();
            play(playing);
            listeners.forEach(Runnable::run);
        });
    }

    /** Ends the session with route for why, tells the user (message), and selects the phone's route again. */
    private void end(MediaRouter.RouteInfo ended, String why, int message) {
        if (ended != route) {
            return;
        }
        Log.w(TAG, "cast session with " + ended.getName() + " ended: " + why);
        Toast.makeText(context, context.getString(message, ended.getName()), Toast.LENGTH_LONG).show();
        CloudChannel session = channel;
        if (session != null) {
            session.disconnectWithClientReason(false, "MDX_CLIENT_BROWSER_CHANNEL_DISCONNECT_REASON_ERROR", Optional.empty());
        }
        reset();
        router.unselect(MediaRouter.UNSELECT_REASON_DISCONNECTED);
    }

    /**
     * The phone's player started to play: while a session is connected, its item goes to the
     * screen instead.
     */
    public void onLocalPlay() {
        if (connectionState == 1 && takeOver()) {
            play(playing);
        }
    }

    /** The item the phone's player has becomes the one playing, and the phone's player stops. */
    private boolean takeOver() {
        String local = localPlayer != null ? localPlayer.playingItem() : null;
        if (local == null) {
            return false;
        }
        localPlayer.pause();
        tookOver = true;
        playing = local;
        return true;
    }

    /** Ends the session's state; playback the session took from the phone returns to it. */
    private void reset() {
        boolean giveBack = tookOver;
        tookOver = false;
        route = null;
        channel = null;
        token = null;
        currentSession = null;
        connectionState = 0;
        if (giveBack) {
            localPlayer.resume();
        }
        listeners.forEach(Runnable::run);
    }

    /** Sends one message (method, with one value when key isn't null) over the session's channel. */
    private static void send(CloudChannel session, String method, String key, String value) {
        HttpBrowserChannelClient client = (HttpBrowserChannelClient) session.browserChannel;
        if (client == null) {
            return;
        }
        String form = "count=1&ofs=0&req0__sc=" + Uri.encode(method) + (key == null ? "" : "&req0_" + key + "=" + Uri.encode(value));
        HangingGetResponseHandler handler = new HangingGetResponseHandler(client.charSink);
        client.sendMessages(client.headers, form, handler);
        if (handler.exception != null || handler.status != 200) {
            Log.w(TAG, method + " was not delivered (" + (handler.exception != null ? handler.exception : handler.status) + ")");
        }
    }
}
