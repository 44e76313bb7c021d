/*
 * The DiscoveryController of the cast button, and the background scan (ScanController) that the
 * boot receiver starts: it finds the cast screens on the network by DIAL and
 * publishes each to the media router as a DIAL route (id "dial:" and the screen's id, named by the
 * screen's friendly name; MdxRouteChecker knows such routes). start sends one SSDP search for DIAL
 * servers to the search target (on a network, SSDP's multicast group; the setting
 * mdx_dial_search_target names it) on a background thread and takes the answers that come within a
 * second: each answer's LOCATION is the screen's device description, which names the screen and
 * gives its DIAL application URL (the Application-URL header), and the app's resource there holds
 * the screen's id. When the search ends, the screens it found are the provider's routes (a screen
 * that no longer answers is dropped), and the controller counts as started until then.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import androidx.mediarouter.media.MediaRouteProvider;
import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DialScreenDiscovery extends MediaRouteProvider implements DiscoveryController, ScanController {
    private static final String TAG = "DialScreenDiscovery";
    private static final String DIAL = "urn:dial-multiscreen-org:service:dial:1";
    private static final int WAIT_MS = 1000;

    private final String searchTarget;
    private final String appName;
    private final Executor executor;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean started;

    public DialScreenDiscovery(String searchTarget, String appName, Executor executor) {
        this.searchTarget = searchTarget;
        this.appName = appName;
        this.executor = executor;
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public void start() {
        started = true;
        executor.execute(() -> {
            List<RouteDescriptor> screens = search();
            main.post(() -> {
                setRoutes(screens);
                started = false;
            });
        });
    }

    private List<RouteDescriptor> search() {
        List<RouteDescriptor> screens = new ArrayList<>();
        int colon = searchTarget.lastIndexOf(':');
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(WAIT_MS);
            byte[] search = ("M-SEARCH * HTTP/1.1\r\nHOST: " + searchTarget + "\r\nMAN: \"ssdp:discover\"\r\nMX: 1\r\nST: "
                    + DIAL + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
            socket.send(new DatagramPacket(search, search.length, InetAddress.getByName(searchTarget.substring(0, colon)),
                    Integer.parseInt(searchTarget.substring(colon + 1))));
            long end = System.currentTimeMillis() + WAIT_MS;
            byte[] buffer = new byte[2048];
            while (System.currentTimeMillis() < end) {
                DatagramPacket answer = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(answer);
                } catch (SocketTimeoutException e) {
                    break;
                }
                String location = header(new String(answer.getData(), 0, answer.getLength(), StandardCharsets.UTF_8), "LOCATION");
                if (location != null) {
                    try {
                        screens.add(describe(location));
                    } catch (IOException e) {
                        Log.w(TAG, "No device description at " + location, e);
                    }
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "DIAL search to " + searchTarget + " failed", e);
        }
        return screens;
    }

    /** The route of the screen whose device description is at location. */
    private RouteDescriptor describe(String location) throws IOException {
        HttpURLConnection description = (HttpURLConnection) new URL(location).openConnection();
        String name = element(read(description), "friendlyName");
        String applicationUrl = description.getHeaderField("Application-URL");
        if (applicationUrl == null) {
            throw new IOException("No DIAL application URL");
        }
        String app = read((HttpURLConnection) new URL(applicationUrl + (applicationUrl.endsWith("/") ? "" : "/") + appName).openConnection());
        String screenId = element(app, "screenId");
        if (screenId == null) {
            throw new IOException("No screen id in the DIAL application " + appName);
        }
        return new RouteDescriptor("dial:" + screenId, name != null ? name : screenId);
    }

    private static String read(HttpURLConnection connection) throws IOException {
        connection.setConnectTimeout(WAIT_MS);
        connection.setReadTimeout(WAIT_MS);
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String header(String message, String name) {
        for (String line : message.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    private static String element(String xml, String name) {
        Matcher matcher = Pattern.compile("<" + name + ">([^<]*)</" + name + ">").matcher(xml);
        return matcher.find() ? matcher.group(1) : null;
    }
}
