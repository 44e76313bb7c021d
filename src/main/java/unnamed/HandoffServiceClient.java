/*
 * The client of the handoff service (HandoffService.client): posts each request, its message's
 * bytes, to the service's address (the setting handoff_service_url) on a background thread, and
 * completes the future on the main thread with the service's HandoffResponse, its command read with
 * the extension the command path handles (the watch command). A request that fails, or an answer
 * other than 200, fails the future.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HandoffServiceClient implements Client {
    private static final ExtensionRegistryLite COMMAND_EXTENSIONS = ExtensionRegistryLite.newInstance();

    static {
        COMMAND_EXTENSIONS.add(StartExtension.extension);
    }

    private final String url;
    private final Handler main = new Handler(Looper.getMainLooper());

    public HandoffServiceClient(String url) {
        this.url = url;
    }

    @Override
    public ListenableFuture send(MessageBuilder request) {
        SettableFuture response = SettableFuture.create();
        byte[] body = request.build().toByteArray();
        BackgroundExecutor.INSTANCE.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(this.url).openConnection();
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-protobuf");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                if (connection.getResponseCode() != 200) {
                    throw new IOException("handoff service answered " + connection.getResponseCode());
                }
                Object answer;
                try (InputStream in = connection.getInputStream()) {
                    answer = HandoffResponse.DEFAULT_INSTANCE.getParserForType().parseFrom(in, COMMAND_EXTENSIONS);
                }
                this.main.post(() -> response.set(answer));
            } catch (IOException e) {
                this.main.post(() -> response.setException(e));
            }
        });
        return response;
    }
}
