/*
 * Runs one attempt to bind a CloudChannel's browser channel on a worker thread and then routes the
 * outcome. It clears the channel's connecting flag, builds a new client from the session provider,
 * attaches a ChannelBinding to the client's character sink, sends a bind request, and reads the
 * exception and status that the handler recorded. A 200 response writes the body into the sink,
 * sets channel state 2 and resets the retry count. An unauthorized or 403 outcome disconnects the
 * session, and other failures schedule a reconnect. After a successful bind it submits a poll task
 * and, if the state is still 2, a connected callback.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.Collections;
import java.util.Optional;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Holds the channel to connect and an action code. The code here tests only action 2, which sends
 * a cancelled disconnect before the bind attempt starts.
 */
public final class AsyncConnectTask implements Runnable {
    public final CloudChannel channel;
    public final int action;

    public AsyncConnectTask(CloudChannel channel, int action) {
        this.channel = channel;
        this.action = action;
    }

    @Override
    public final void run() {
        CloudChannel channel = this.channel;
        // connecting is reset under connectLock before any network work, so the flag already reads
        // false for the whole bind attempt, including an attempt that fails.
        synchronized (channel.connectLock) {
            channel.connecting = false;
        }
        if (action == 2) {
            LogTag logTag = LogTags.tag;
            channel.disconnectWithClientReason(false, "MDX_CLIENT_BROWSER_CHANNEL_DISCONNECT_REASON_CANCELLED", Optional.empty());
        }
        LogTag logTag = LogTags.tag;
        try {
                // A new client is created from the current session on every attempt. The binding
                // must be set on its sink before the bind, because a 200 body is written into that
                // sink below.
                channel.browserChannel = channel.sessionProvider.create(channel.session);
                BrowserChannelClient browserChannel = channel.browserChannel;
                ChannelHolder channelHolder = channel.channelHolder;
                ((HttpBrowserChannelClient) browserChannel).charSink.binding = new ChannelBinding(browserChannel, channelHolder);
                BrowserChannelClient browserChannel1 = channel.browserChannel;
                BaseResponseHandler responseHandler = new BindChannelResponseHandler();
                HttpBrowserChannelClient client = (HttpBrowserChannelClient) browserChannel1;
                Map headers = client.headers;
                ((HttpBrowserChannelClient) browserChannel1).sendBindRequest(headers, responseHandler);
                ((HttpBrowserChannelClient) browserChannel1).bindPending = false;
                // The handler never throws. sendBindRequest leaves either an IOException or a
                // status in it, so the exception is checked first and rethrown into the generic
                // catch, which schedules a reconnect.
                IOException exception = responseHandler.exception;
                if (exception != null) {
                    throw exception;
                }
                else {
                    int statusCode = responseHandler.status;
                    // A 401 becomes UnauthorizedException only when failOnUnauthorized is set.
                    // Otherwise a 401 falls through to the status checks, becomes
                    // UnexpectedResponseException(401) and disconnects with the lounge-token
                    // reason.
                    if (((HttpBrowserChannelClient) browserChannel1).failOnUnauthorized) {
                        Boolean unauthorized = statusCode == 401;
                        if (unauthorized) {
                            throw UnauthorizedException.create(((BindChannelResponseHandler) responseHandler).body);
                        }
                    }
                    
                    CharBufferSink charSink = ((HttpBrowserChannelClient) browserChannel1).charSink;
                    statusCode = responseHandler.status;
                    // Only 200 continues. A 404 throws NotFoundException and every other status
                    // throws UnexpectedResponseException carrying that code.
                    if (statusCode == 404) {
                        throw new NotFoundException();
                    }
                    else if (statusCode == 200) {
                        // The bind body goes through the client's sink, whose binding was set
                        // above, so any messages carried in the bind response reach the channel.
                        char[] cs = ((BindChannelResponseHandler) responseHandler).body.toCharArray();
                        charSink.write(cs, cs.length);
                        // State 2 is the value tested at the end of run before the connected
                        // callback is submitted. retryCount is reset so that later reconnects
                        // count from zero.
                        synchronized (channel.stateLock) {
                            channel.state = 2;
                        }
                        synchronized (channel.retryLock) {
                            channel.retryCount = 0;
                        }
                    }
                    else {
                        throw new UnexpectedResponseException(statusCode);
                    }
                }
        } catch (UnauthorizedException authException) {
            LogBuilder logBuilder = (LogBuilder) ((LogBuilder) ((LogBuilder) PrimesLoggerHolder.singletonLogger.atError().withTag(LogTags.tag, "MDX.CloudChannel"))
                    .withCause(authException))
                    .withLocation("com/google/android/libraries/youtube/mdx/browserchannel/CloudChannel", "asyncConnectInternal",
                    255, "CloudChannel.java");
            UnauthorizedReason authReason = authException.reason;
            logBuilder.logWithArg("Unauthorized error received on bind: %s", authReason);
            // Reasons with ordinal 0, 1 or 2 end the session with the lounge-token disconnect
            // reason. Ordinal 3 marks the client for a reauthorized bind and retries.
            int ordinal = authReason.ordinal();
            if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                MdxFlagReader flagReader = channel.flagReader;
                int index = flagReader.flagIndex + 84;
                DisconnectReason disconnectReason = DisconnectReason.MDX_SESSION_DISCONNECT_REASON_LOUNGE_TOKEN_UNAUTHORIZED;
                if (index >= 0) {
                    boolean enabled = DebugFlags.instance.enabled;
                }
                boolean enabled = DebugFlags.instance.enabled;
                SessionInfo sessionInfo = flagReader.sessionInfo;
                // Boolean server flag 45419306, false when absent
                boolean booleanValue;
                if (sessionInfo != null) {
                    FlagMap flags = sessionInfo.getConfig().flags;
                    if (flags == null) {
                        flags = FlagMap.DEFAULT_INSTANCE;
                    }
                    flags.getClass();
                    // Reads the flag by its long key from an unmodifiable view of the values map.
                    // Only a value whose case is 1 is read as a Boolean.
                    FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flags.values).get(45419306L);
                    if (flagValue != null && flagValue.valueCase == 1) {
                        booleanValue = (Boolean) flagValue.value;
                    } else {
                        booleanValue = false;
                    }
                } else {
                    booleanValue = false;
                }
                // The flag value goes into DisconnectDetails alongside the same reason that is
                // passed to disconnect.
                channel.disconnect(disconnectReason, DisconnectDetails.of(disconnectReason, booleanValue), false, Optional.empty());
                return;
            }
            if (ordinal == 3) {
                HttpBrowserChannelClient client = (HttpBrowserChannelClient) channel.browserChannel;
                // bindPending was cleared by the bind above and is set back to true here. The
                // request state is flagged as needing reauthorization before the reconnect is
                // scheduled, so the retry starts from both settings.
                client.bindPending = true;
                ((RequestState) client.requestStateProvider.get()).reauthRequired = true;
                channel.scheduleReconnect();
                return;
            }
        } catch (UnexpectedResponseException responseException) {
            LogBuilder logBuilder = (LogBuilder) ((LogBuilder) ((LogBuilder) PrimesLoggerHolder.singletonLogger.atError().withTag(LogTags.tag, "MDX.CloudChannel"))
                    .withCause(responseException))
                    .withLocation("com/google/android/libraries/youtube/mdx/browserchannel/CloudChannel", "asyncConnectInternal",
                    275, "CloudChannel.java");
            int statusCode = responseException.statusCode;
            logBuilder.logWithInt("Unexpected response when binding channel: %d", statusCode);
            // Routing by status: 401 disconnects with the lounge-token reason, 403 disconnects
            // with the browser-channel-error reason, and any other code, for example 500,
            // schedules a reconnect.
            if (statusCode != 401) {
                if (statusCode != 403) {
                    channel.scheduleReconnect();
                    return;
                }
                MdxFlagReader flagReader = channel.flagReader;
                int index = flagReader.flagIndex + 84;
                DisconnectReason disconnectReason = DisconnectReason.MDX_SESSION_DISCONNECT_REASON_BROWSER_CHANNEL_ERROR;
                if (index >= 0) {
                    boolean enabled = DebugFlags.instance.enabled;
                }
                boolean enabled = DebugFlags.instance.enabled;
                SessionInfo sessionInfo = flagReader.sessionInfo;
                // Boolean server flag 45419306, false when absent
                boolean booleanValue;
                if (sessionInfo != null) {
                    FlagMap flags = sessionInfo.getConfig().flags;
                    if (flags == null) {
                        flags = FlagMap.DEFAULT_INSTANCE;
                    }
                    flags.getClass();
                    FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flags.values).get(45419306L);
                    if (flagValue != null && flagValue.valueCase == 1) {
                        booleanValue = (Boolean) flagValue.value;
                    } else {
                        booleanValue = false;
                    }
                } else {
                    booleanValue = false;
                }
                channel.disconnect(disconnectReason, DisconnectDetails.of(disconnectReason, booleanValue), false, Optional.empty());
                return;
            }
            MdxFlagReader flagReader = channel.flagReader;
            int index = flagReader.flagIndex + 84;
            DisconnectReason disconnectReason = DisconnectReason.MDX_SESSION_DISCONNECT_REASON_LOUNGE_TOKEN_UNAUTHORIZED;
            if (index >= 0) {
                boolean enabled = DebugFlags.instance.enabled;
            }
            boolean enabled = DebugFlags.instance.enabled;
            SessionInfo sessionInfo = flagReader.sessionInfo;
            // Boolean server flag 45419306, false when absent
            boolean booleanValue;
            if (sessionInfo != null) {
                FlagMap flags = sessionInfo.getConfig().flags;
                if (flags == null) {
                    flags = FlagMap.DEFAULT_INSTANCE;
                }
                flags.getClass();
                FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(flags.values).get(45419306L);
                if (flagValue != null && flagValue.valueCase == 1) {
                    booleanValue = (Boolean) flagValue.value;
                } else {
                    booleanValue = false;
                }
            } else {
                booleanValue = false;
            }
            channel.disconnect(disconnectReason, DisconnectDetails.of(disconnectReason, booleanValue), false, Optional.empty());
            return;
        } catch (Exception e) {
            // Failures not caught above are logged and retried through scheduleReconnect. These
            // include the rethrown IOException and runtime errors from the bind. The poll task is
            // not started on this path.
            LogHelper.logError(PrimesLoggerHolder.singletonLogger.atError().withTag(LogTags.tag, "MDX.CloudChannel"),
                    "Error connecting to Remote Control server:",
                    "com/google/android/libraries/youtube/mdx/browserchannel/CloudChannel", "asyncConnectInternal",
                    '\u0129', "CloudChannel.java", e);
            channel.scheduleReconnect();
            return;
        }
        // On success the poll task is started under futureLock and its Future is stored on the
        // channel. The connected callback goes to a separate callback executor, and only if the
        // state is still 2 when checked under stateLock.
        synchronized (channel.futureLock) {
            channel.connectionFuture = ((ExecutorService) channel.executorProvider.get()).submit(TracedRunnables.wrap(new ChannelPollTask(channel)));
        }
        synchronized (channel.stateLock) {
            if (channel.state == 2) {
                ((ExecutorService) channel.callbackExecutorProvider.get()).submit(TracedRunnables.wrap(new ConnectedTask(channel)));
            }
        }
    }
}
