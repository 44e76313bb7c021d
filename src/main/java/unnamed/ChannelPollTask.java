/*
 * The CloudChannel's poll once a bind succeeded (AsyncConnectTask names it PollTask, a name the
 * tree also uses for two player pollers): hanging gets, one after another, while the channel stays
 * connected (state 2); each body goes into the client's char sink, and a body that brought messages
 * is told to the channel's listener (onCommand). A transport error or another
 * status than 200 schedules a reconnect.
 */
package unnamed;

import java.io.IOException;

public final class ChannelPollTask implements Runnable {
    public final CloudChannel channel;

    public ChannelPollTask(CloudChannel channel) {
        this.channel = channel;
    }

    @Override
    public final void run() {
        while (!Thread.currentThread().isInterrupted()) {
            synchronized (channel.stateLock) {
                if (channel.state != 2) {
                    return;
                }
            }
            HttpBrowserChannelClient client = (HttpBrowserChannelClient) channel.browserChannel;
            if (client == null) {
                return;
            }
            int before = client.charSink.buffer.length();
            HangingGetResponseHandler handler = new HangingGetResponseHandler(client.charSink);
            client.sendHangingGet(client.headers, handler);
            IOException exception = handler.exception;
            if (exception != null || handler.status != 200) {
                if (!Thread.currentThread().isInterrupted()) {
                    channel.scheduleReconnect();
                }
                return;
            }
            if (client.charSink.buffer.length() > before) {
                // The listener hears that messages came; MdxMethod knows no method, so it names none.
                channel.listener.ifPresent(l -> ((MdxSessionListener) l).onCommand(null, null));
            }
        }
    }
}
