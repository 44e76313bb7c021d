/*
 * Stands for a TV (a cast screen), a device that isn't rebuilt. On this machine it answers the
 * DIAL discovery the app sends: an SSDP search (M-SEARCH over UDP, on the port given to start) is
 * answered with the address of its device description, which names the screen and gives its DIAL
 * application URL; the app's resource there holds the screen's id. What the lounge server relays
 * to it is what it plays: playing() is the id of that item, null while it plays nothing, and each
 * change is printed. An account the lounge relays for sign-in, with its token, is the one signed
 * in on it (signedIn()).
 */
package mdx;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class ScreenStandIn implements Closeable {
    public final String name;
    public final String screenId;
    private final DatagramSocket search;
    private final HttpServer http;
    private volatile String playing;
    private volatile String signedIn;
    private HttpServer handoff;

    private ScreenStandIn(String name, String screenId, int searchPort) throws IOException {
        this.name = name;
        this.screenId = screenId;
        InetAddress loopback = InetAddress.getLoopbackAddress();
        this.search = new DatagramSocket(new InetSocketAddress(loopback, searchPort));
        this.http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        String base = "http://localhost:" + http.getAddress().getPort() + "/";
        // The device description: the screen's name; its DIAL applications are under Application-URL.
        http.createContext("/dd.xml", exchange -> {
            exchange.getResponseHeaders().add("Application-URL", base + "apps/");
            answer(exchange, "<root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device><friendlyName>" + name
                    + "</friendlyName><UDN>uuid:" + screenId + "</UDN></device></root>");
        });
        // Any application asked for is there and running; its additional data hold the screen id.
        http.createContext("/apps/", exchange -> answer(exchange,
                "<service xmlns=\"urn:dial-multiscreen-org:schemas:dial\"><name>"
                        + exchange.getRequestURI().getPath().substring("/apps/".length())
                        + "</name><state>running</state><additionalData><screenId>" + screenId
                        + "</screenId></additionalData></service>"));
        http.start();
        Thread searches = new Thread(() -> answerSearches(base + "dd.xml"), "screen-ssdp");
        searches.setDaemon(true);
        searches.start();
    }

    /** Starts a screen named name with the id screenId, answering searches on searchPort of the loopback address. */
    public static ScreenStandIn start(int searchPort, String name, String screenId) throws IOException {
        return new ScreenStandIn(name, screenId, searchPort);
    }

    /** Whether the screen is on (not closed). */
    public boolean isOn() {
        return !search.isClosed();
    }

    /** The id of the item the screen plays, or null. */
    public String playing() {
        return playing;
    }

    /** Plays the item with the given id (null stops playing), as the lounge server relays it. */
    public void play(String videoId) {
        playing = videoId;
        System.out.println("screen " + name + (videoId == null ? " stopped" : " plays " + videoId));
    }

    /** The account signed in on the screen, or null. */
    public String signedIn() {
        return signedIn;
    }

    /** Signs the account in with its token (a token is needed), as the lounge server relays it. */
    public void signIn(String account, String token) {
        if (account != null && token != null && !token.isEmpty()) {
            signedIn = account;
            System.out.println("screen " + name + " signed in " + account);
        }
    }

    /**
     * Handoff: answers the app's handoff requests (a CommandRequest posted to url, the
     * app's setting handoff_service_url) with a HandoffResponse whose command watches what the
     * screen plays; while it plays nothing, or for another request, the response has no command.
     */
    public void acceptHandoffs(String url) throws IOException {
        java.net.URI uri = java.net.URI.create(url);
        handoff = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), uri.getPort()), 0);
        handoff.createContext(uri.getPath(), exchange -> {
            unnamed.CommandRequest request = (unnamed.CommandRequest) unnamed.CommandRequest.DEFAULT_INSTANCE
                    .getParserForType().parseFrom(exchange.getRequestBody().readAllBytes());
            unnamed.HandoffResponse response = (unnamed.HandoffResponse) unnamed.HandoffResponse.DEFAULT_INSTANCE
                    .getParserForType().parseFrom(new byte[0]);
            String item = playing;
            if (request.requestCase == 3 && item != null) {
                response.command = unnamed.MainComponent.watchCommand(item);
                response.bitField |= 2;
            }
            System.out.println("screen " + name + " hands off " + (response.command != null ? item : "nothing"));
            byte[] body = response.toByteArray();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        handoff.start();
    }

    /** Answers each DIAL search with the location of the device description. */
    private void answerSearches(String location) {
        byte[] buffer = new byte[2048];
        while (!search.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                search.receive(packet);
                String request = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                if (!request.startsWith("M-SEARCH") || !request.contains("urn:dial-multiscreen-org:service:dial:1")) {
                    continue;
                }
                byte[] reply = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nLOCATION: " + location
                        + "\r\nST: urn:dial-multiscreen-org:service:dial:1\r\nUSN: uuid:" + screenId
                        + "::urn:dial-multiscreen-org:service:dial:1\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                search.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
            } catch (IOException e) {
                return; // closed
            }
        }
    }

    private static void answer(HttpExchange exchange, String xml) throws IOException {
        byte[] body = xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The screen is gone: it answers no search and no request any more. */
    @Override
    public void close() {
        search.close();
        http.stop(0);
        if (handoff != null) {
            handoff.stop(0);
        }
    }
}
