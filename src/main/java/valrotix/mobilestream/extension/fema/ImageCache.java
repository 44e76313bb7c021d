/*
 * Answers webview resource requests for images on the hosts in FemaImageCache.HOSTS with bytes
 * from a file cache, downloading the file first when it is missing. intercept is the entry point,
 * and getBridgeContext supplies the Android Context it needs by reading a "bridge" field through
 * reflection and calling getContext on it. Any request it does not serve gets null back, so the
 * webview's normal loading carries on.
 */
package valrotix.mobilestream.extension.fema;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import valrotix.mobilestream.extension.mask.FemaImageCache;

/**
 * Serves FEMA images from the native cache. A response that is already set is returned
 * unchanged, so whatever handled the request first keeps priority.
 */
public final class ImageCache {
    // Reads the "bridge" field of the given object (searching its superclasses) and returns
    // the application context of that bridge's context.
    public static Context getBridgeContext(final Object bridge) {
        Field field = null;
        try {
            // Walks from the runtime class up through its superclasses and stops at the first one
            // that declares the field. A NoSuchFieldException only moves the search to the parent
            // class.
            for (Class<?> klass = bridge.getClass(); klass != null && field == null; klass = klass.getSuperclass()) {
                try {
                    field = klass.getDeclaredField("bridge");
                } catch (NoSuchFieldException missing) {
                }
            }
            if (field == null) {
                return null;
            }
            field.setAccessible(true);
            final Object bridgeValue = field.get(bridge);
            // getContext is looked up on the runtime class of the field value, so any object with
            // a public no-argument getContext returning a Context works. A null field value throws
            // NullPointerException, which the catch below turns into null.
            return ((Context) bridgeValue.getClass().getMethod("getContext").invoke(bridgeValue)).getApplicationContext();
        } catch (Exception e) {
            Log.w("MSP-FEMA-CACHE", "could not get context", e);
            return null;
        }
    }

    /**
     * Reaching the try block means passed is null, so every later return hands back null whether
     * it names passed or null.
     */
    public static WebResourceResponse intercept(final Object bridge, final WebResourceResponse passed, final WebResourceRequest request) {
        if (passed != null) {
            return passed;
        }
        if (request == null) {
            return passed;
        }
        try {
            // Only GET qualifies; HEAD, POST and other methods get null.
            if (!"GET".equalsIgnoreCase(request.getMethod())) {
                return null;
            }
            final Uri url = request.getUrl();
            boolean fema = false;
            final String host = url.getHost();
            if (host != null) {
                // The host must equal a listed entry ignoring case, so a subdomain that is not
                // itself listed does not match.
                for (String candidate : FemaImageCache.HOSTS) {
                    if (candidate.equalsIgnoreCase(host)) {
                        fema = true;
                        break;
                    }
                }
            }
            if (!fema) {
                return null;
            }
            final String path = url.getPath();
            if (path == null) {
                return null;
            }
            // The path is lower-cased with Locale.US before matching, so /img/Logo.PNG is tested
            // as /img/logo.png; an extension only matches if IMAGE_EXTENSIONS holds it in lower
            // case.
            final String lowerPath = path.toLowerCase(Locale.US);
            boolean image = false;
            for (String extension : FemaImageCache.IMAGE_EXTENSIONS) {
                if (lowerPath.endsWith(extension)) {
                    image = true;
                    break;
                }
            }
            if (!image) {
                return null;
            }
            final Context context = getBridgeContext(bridge);
            if (context == null) {
                return null;
            }
            final String urlString = url.toString();
            final File file = FemaImageCache.imageFile(context, urlString);
            // Because of the short-circuit, a download is tried only when no cached file exists; a
            // failed download returns null.
            if (!file.isFile() && !FemaImageCache.downloadImage(context, urlString)) {
                return null;
            }
            final Map<String, String> headers = new HashMap<>();
            headers.put("Access-Control-Allow-Origin", "*");
            // Let the webview keep the image for a day.
            headers.put("Cache-Control", "max-age=86400");
            // The whole file is read into memory; encoding is null because the body is binary, and
            // the status is always 200.
            return new WebResourceResponse(
                FemaImageCache.mimeTypeOf(url), null, 200, "OK", headers, new ByteArrayInputStream(FemaImageCache.readFile(file))
            );
        } catch (Exception e) {
            Log.w("MSP-FEMA-CACHE", "image intercept failure", e);
            return passed;
        }
    }
}
