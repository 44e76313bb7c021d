/*
 * Stands for the lounge server, the server that relays an app's commands to a cast screen (a server
 * that commands other machines, not rebuilt). On this machine, at http://localhost:PORT/api/lounge/,
 * it knows the screens added to it and answers:
 * - POST get_lounge_token_batch (form field screen_ids, the ids joined by commas): a JSON object of
 *   a lounge token for each of those screens that is on; a screen that is gone gets none;
 * - the browser channel at bc/bind?loungeIdToken=TOKEN: a POST with no body binds (the session id
 *   is answered), a POST with a form of messages (count, reqN__sc the method, reqN_videoId) passes
 *   each to the token's screen (setPlaylist plays the video id, stopVideo stops, signIn signs in
 *   reqN_account with reqN_token), and a GET polls: it answers with the screen's own state, what it
 *   plays (nowPlaying), once that differs from the channel's last answer, whether the app or the
 *   screen itself changed it, or nothing after a second.
 * A token that is unknown is refused with 401; one whose screen is gone with 403.
 */
package mdx;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class LoungeStandIn implements Closeable {
    private final HttpServer http;
    private final Map<String, ScreenStandIn> screens = new ConcurrentHashMap<>();
    private final Map<String, ScreenStandIn> screensByToken = new ConcurrentHashMap<>();
    /** What each channel's polls last answered that its screen plays ("" for nothing), by token. */
    private final Map<String, String> reported = new ConcurrentHashMap<>();

    private LoungeStandIn(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/lounge/get_lounge_token_batch", this::tokens);
        http.createContext("/api/lounge/bc/bind", this::channel);
        http.start();
    }

    /** Starts the server on port of the loopback address, knowing the given screens. */
    public static LoungeStandIn start(int port, ScreenStandIn... screens) throws IOException {
        LoungeStandIn lounge = new LoungeStandIn(port);
        for (ScreenStandIn screen : screens) {
            lounge.screens.put(screen.screenId, screen);
        }
        return lounge;
    }

    private void tokens(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        StringBuilder json = new StringBuilder("{");
        for (String id : form.getOrDefault("screen_ids", "").split(",")) {
            ScreenStandIn screen = screens.get(id);
            if (screen != null && screen.isOn()) {
                String token = UUID.randomUUID().toString();
                screensByToken.put(token, screen);
                json.append(json.length() > 1 ? "," : "").append('"').append(id).append("\":\"").append(token).append('"');
            }
        }
        answer(exchange, 200, json.append('}').toString());
    }

    private void channel(HttpExchange exchange) throws IOException {
        String token = form(exchange.getRequestURI().getRawQuery()).get("loungeIdToken");
        ScreenStandIn screen = token == null ? null : screensByToken.get(token);
        if (screen == null || !screen.isOn()) {
            answer(exchange, screen == null ? 401 : 403, screen == null ? "LOUNGE_TOKEN_EXPIRED" : "SCREEN_GONE");
            return;
        }
        if (exchange.getRequestMethod().equals("GET")) {
            // The poll answers with the screen's own state: what it plays, once that differs from the
            // channel's last answer (whoever changed it), or nothing after a second.
            String playing = "";
            for (int i = 0; i < 20 && (playing = playing(screen)).equals(reported.getOrDefault(token, "")); i++) {
                sleep();
            }
            boolean changed = !playing.equals(reported.getOrDefault(token, ""));
            reported.put(token, playing);
            answer(exchange, 200, changed ? "[[1,[\"nowPlaying\",{\"videoId\":\"" + playing + "\"}]]]" : "");
            return;
        }
        Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        int count = Integer.parseInt(form.getOrDefault("count", "0"));
        for (int i = 0; i < count; i++) {
            String method = form.get("req" + i + "__sc");
            if ("setPlaylist".equals(method)) {
                screen.play(form.get("req" + i + "_videoId"));
            } else if ("stopVideo".equals(method)) {
                screen.play(null);
            } else if ("signIn".equals(method)) {
                screen.signIn(form.get("req" + i + "_account"), form.get("req" + i + "_token"));
            }
        }
        answer(exchange, 200, count == 0 ? "[[0,[\"c\",\"" + UUID.randomUUID() + "\",\"\",8]]]" : "[" + count + "]");
    }

    private static String playing(ScreenStandIn screen) {
        return screen.playing() == null ? "" : screen.playing();
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> values = new LinkedHashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                values.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static void answer(HttpExchange exchange, int status, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        http.stop(0);
    }
}
