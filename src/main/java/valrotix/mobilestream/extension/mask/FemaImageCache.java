package valrotix.mobilestream.extension.mask;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import valrotix.mobilestream.extension.fema.OfflineSaveService;

/**
 * An on-device cache for FEMA images and for the responses of requests.
 *
 * <p>Cache layout:</p>
 * <pre>
 *   msp-offline-cache/                     &lt;request key&gt;.json   (response)
 *   msp-offline-cache/                     &lt;request key&gt;.req    (url and params)
 *   msp-offline-cache/images/              &lt;sha256 of the URL&gt;
 * </pre>
 */
public abstract class FemaImageCache {

    public static final Pattern IMAGE_URL_PATTERN = Pattern.compile(
            "https?:(?:\\\\?/){2}(?:m\\.|www\\.)?fema\\.gov[^\"'\\s<>]*?"
            + "\\.(?:jpe?g|png|gif|webp|svg)", Pattern.CASE_INSENSITIVE);

    public static final String[] IMAGE_EXTENSIONS =
            {".jpg", ".jpeg", ".png", ".gif", ".webp", ".svg"};
    public static final String[] HOSTS = {"m.fema.gov", "www.fema.gov", "fema.gov"};

    private static final String TAG = "MSP-FEMA-CACHE";
    /**
     * Applies separately to connecting and to each read, so a slow but steady transfer is not cut
     * off by it.
     */
    private static final int HTTP_TIMEOUT_MS = 20000;

    /** The local root directory. */
    public static File cacheDir(Context ctx) {
        File dir = new File(ctx.getFilesDir(), "msp-offline-cache");
        // A failed mkdirs is not reported here. Later writes into the directory fail instead.
        if (!dir.isDirectory()) dir.mkdirs();
        return dir;
    }

    /** Downloads one image into the image store. */
    public static boolean downloadImage(Context appCtx, String imageUrl) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(imageUrl).openConnection();
            conn.setConnectTimeout(HTTP_TIMEOUT_MS);
            conn.setReadTimeout(HTTP_TIMEOUT_MS);
            conn.setInstanceFollowRedirects(true);
            // HttpURLConnection does not follow redirects that switch between http and https, so
            // such a response arrives here as a 3xx.
            int code = conn.getResponseCode();
            // Only 2xx bodies are stored, so any redirect that was not followed counts as a
            // failure.
            if (code < 200 || code >= 300) return false;
            byte[] body;
            try (InputStream in = conn.getInputStream()) {
                body = readStream(in);
            }
            // An empty body is not cached, so the store never holds a zero-length image.
            if (body.length <= 0) return false;
            // The file name comes only from the URL, so downloading the same URL again replaces
            // the earlier file.
            return writeFile(imageFile(appCtx, imageUrl), body);
        } catch (Exception e) {
            Log.w(TAG, "could not save image " + imageUrl, e);
            return false;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    /**
     * Fetches a URL with the entries of a JSON object as query parameters. Returns the
     * status, headers, final URL and body as a JSON string, or null on a non-2xx status.
     */
    public static String fetchJson(String url, String queryJson)
            throws IOException, JSONException {
        String target = url;
        // Null, empty and the literal "null" all mean no parameters. "{}" parses to no keys and
        // leaves the query unchanged.
        if (queryJson != null && !queryJson.isEmpty() && !"null".equals(queryJson)) {
            JSONObject params = new JSONObject(queryJson);
            Uri.Builder with = Uri.parse(url).buildUpon();
            Iterator<String> names = params.keys();
            while (names.hasNext()) {
                String name = names.next();
                with.appendQueryParameter(name, params.optString(name));
            }
            // Parameters are appended after any already in the URL, so a repeated name appears
            // twice.
            target = with.build().toString();
        }

        // This is opened outside the try, so connection errors reach the caller as IOException. A
        // bad queryJson has already thrown JSONException.
        HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
        conn.setConnectTimeout(HTTP_TIMEOUT_MS);
        conn.setReadTimeout(HTTP_TIMEOUT_MS);
        conn.setInstanceFollowRedirects(true);
        try {
            int code = conn.getResponseCode();
            // A null return means only a non-2xx status. Network errors throw, so callers can tell
            // the two apart.
            if (code < 200 || code >= 300) return null;
            String contentType = conn.getContentType();
            byte[] body;
            try (InputStream in = conn.getInputStream()) {
                body = readStream(in);
            }

            // The body goes in as text, or as the parsed value when the content type
            // says JSON and it parses.
            String text = new String(body, StandardCharsets.UTF_8);
            JSONObject entryHeaders = new JSONObject();
            if (contentType != null) entryHeaders.put("Content-Type", contentType);
            JSONObject entry = new JSONObject();
            entry.put("status", code);
            entry.put("headers", entryHeaders);
            // After redirects, this is the URL that finally answered, not the requested one.
            entry.put("url", conn.getURL().toString());
            Object data = text;
            if (contentType != null
                    && contentType.toLowerCase(Locale.US).contains("json")) {
                try {
                    // A body of "[1,2]" is stored as an array and "42" as a number. If parsing
                    // fails, data stays the raw text.
                    data = new JSONTokener(text).nextValue();
                } catch (Exception ignored) {
                }
            }
            entry.put("data", data);
            return entry.toString();
        } finally {
            conn.disconnect();
        }
    }

    /** The local file of a downloaded image. */
    public static File imageFile(Context ctx, String imageUrl) {
        File dir = new File(cacheDir(ctx), "images");
        if (!dir.isDirectory()) dir.mkdirs();
        // The hash covers the full URL, query included, and the name has no extension. mimeTypeOf
        // works from the URL instead.
        return new File(dir, sha256Hex(imageUrl));
    }

    /**
     * The cache key of a request: the SHA-256 of the URL and the parameter string,
     * with missing, empty or "{}" parameters counted as "null".
     */
    public static String requestKey(String url, String queryJson) {
        // Null, empty, "{}" and "null" all give the same key, so these requests share one cache
        // entry.
        String params = (queryJson == null || queryJson.isEmpty()
                || "{}".equals(queryJson)) ? "null" : queryJson;
        // The newline keeps the URL and the parameters apart, so moving characters from one to the
        // other gives a different key.
        return sha256Hex(url + "\n" + params);
    }

    /** The MIME type of an image, judged by the extension of its URL path. */
    public static String mimeTypeOf(Uri url) {
        // The query and fragment are not part of the path, so "a.png?w=1" still counts as PNG. Any
        // other extension falls back to JPEG.
        String path = url.getPath() == null ? "" : url.getPath().toLowerCase(Locale.US);
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".gif")) return "image/gif";
        if (path.endsWith(".webp")) return "image/webp";
        if (path.endsWith(".svg")) return "image/svg+xml";
        return "image/jpeg";
    }

    /** Reads a whole file as the stored bytes. */
    public static byte[] readFile(File file) throws IOException {
        try (FileInputStream in = new FileInputStream(file)) {
            return readStream(in);
        }
    }

    /** Reads a whole stream of bytes. */
    public static byte[] readStream(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[65536];
        int n;
        while ((n = in.read(chunk)) > 0) buf.write(chunk, 0, n);
        return buf.toByteArray();
    }

    /** Stores a response body and a record of its request under the given key. */
    public static void saveRequest(Context appCtx, String key, String url, String queryJson,
            String body) {
        File dir = cacheDir(appCtx);
        // The body is written before the record. If the record write fails, the .json file stays
        // but has no .req record next to it.
        writeFile(new File(dir, key + ".json"), body.getBytes(StandardCharsets.UTF_8));
        try {
            JSONObject record = new JSONObject();
            record.put("url", url);
            // Params are left out for the same empty markers requestKey uses, so loadRequests
            // reads them back as null.
            if (queryJson != null && !queryJson.isEmpty()
                    && !"null".equals(queryJson) && !"{}".equals(queryJson)) {
                record.put("params", queryJson);
            }
            writeFile(new File(dir, key + ".req"),
                    record.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.w(TAG, "could not record request", e);
        }
    }

    /** Reads every stored request record as a {url, params} pair. */
    public static ArrayList loadRequests(OfflineSaveService replay) {
        ArrayList requests = new ArrayList();
        File[] records = cacheDir(replay).listFiles(new ExtensionFilter(1));
        // A null listing, such as from an unreadable directory, gives an empty list.
        if (records == null) return requests;
        for (File record : records) {
            try {
                JSONObject json = new JSONObject(
                        new String(readFile(record), StandardCharsets.UTF_8));
                // Each entry is a two-element String[]. The second element is null when no params
                // were recorded.
                requests.add(new String[]{
                        json.getString("url"), json.optString("params", null)});
            } catch (Exception e) {
                // A bad record is skipped, so one corrupt file does not stop the rest from
                // loading.
                Log.w(TAG, "could not read request record", e);
            }
        }
        return requests;
    }

    /** The hex SHA-256 of a string. */
    public static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            // Two lowercase hex digits per byte give a 64-character name.
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            // SHA-256 and UTF-8 are required on every Java platform, so this only wraps an
            // unexpected failure.
            throw new IllegalStateException(e);
        }
    }

    /** Writes bytes to a temporary file, then renames it over the target. */
    public static boolean writeFile(File file, byte[] data) {
        // The temp file sits next to the target, so the rename stays within one directory. On a
        // write failure the target is left untouched.
        File temp = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(temp)) {
            out.write(data);
        } catch (Exception e) {
            Log.w(TAG, "could not save " + file.getName(), e);
            temp.delete();
            return false;
        }
        // If the rename fails, the target keeps its previous content and the temp file is removed.
        if (temp.renameTo(file)) return true;
        temp.delete();
        return false;
    }
}
