/*
 * Wraps Capacitor's HttpRequestHandler.request through reflection so FEMA API responses are
 * written to disk on success and replayed when the call throws or returns a 5xx status. request
 * first decides whether the call may be saved and builds a JsonFileStore key from its URL and
 * params, then invokes the real handler, then either saves a 2xx result through
 * FemaImageCache.saveRequest or replaces the result with loadSavedCopy. Every Capacitor class is
 * loaded from the call object's ClassLoader, so this code has no compile-time link to Capacitor.
 */
package valrotix.mobilestream.extension.fema;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import valrotix.mobilestream.extension.mask.FemaImageCache;
import valrotix.mobilestream.extension.mask.JsonFileStore;

public final class OfflineCache {
    // Reads a saved response body back into a Capacitor JSObject from the given ClassLoader.
    // Used when the network request fails outright or returns a status of 500 or above.
    public static Object loadSavedCopy(final File cacheFile, final ClassLoader loader) {
        // A missing file returns null without logging, which callers read as having no saved copy.
        if (!cacheFile.isFile()) {
            return null;
        }
        try {
            final String body = new String(FemaImageCache.readFile(cacheFile), StandardCharsets.UTF_8);
            // With initialize set to false the class is not initialized until the constructor
            // runs; a saved body that is not valid JSON makes the constructor throw, and that
            // becomes null.
            final Class<?> jsObject = Class.forName("com.getcapacitor.JSObject", false, loader);
            return jsObject.getConstructor(String.class).newInstance(body);
        } catch (Throwable t) {
            Log.w("MSP-FEMA-CACHE", "could not read saved copy", t);
            return null;
        }
    }

    /**
     * overrideMethod goes to the real handler unchanged and may be null, in which case the call's
     * own "method" value decides whether the request is keyed.
     */
    public static Object request(final Object call, final String overrideMethod, final Object bridge) throws Exception {
        final ClassLoader loader = call.getClass().getClassLoader();
        final Class<?> pluginCallClass = Class.forName("com.getcapacitor.PluginCall", false, loader);
        final Class<?> bridgeClass = Class.forName("com.getcapacitor.Bridge", false, loader);
        final Class<?> requestHandlerClass = Class.forName("com.getcapacitor.plugin.util.HttpRequestHandler", false, loader);
        // These lookups sit outside any catch, so a missing Capacitor class or method escapes to
        // the caller instead of only disabling saving.
        final Method requestMethod = requestHandlerClass.getMethod("request", pluginCallClass, String.class, bridgeClass);

        // Only GET requests to FEMA hosts whose URL carries no user_token or identifier are
        // keyed for saving, so a per-user URL is never stored as an offline copy.
        JsonFileStore store = null;
        try {
            final String method;
            if (overrideMethod != null) {
                method = overrideMethod;
            } else {
                method = (String) pluginCallClass.getMethod("getString", String.class).invoke(call, "method");
            }
            // A null method is treated as GET.
            if (method == null || "GET".equalsIgnoreCase(method)) {
                final String callUrl = (String) pluginCallClass.getMethod("getString", String.class).invoke(call, "url");
                if (callUrl != null && !callUrl.contains("user_token") && !callUrl.contains("identifier=")) {
                    final String callHost = Uri.parse(callUrl).getHost();
                    boolean fema = false;
                    if (callHost != null) {
                        for (String candidate : FemaImageCache.HOSTS) {
                            if (candidate.equalsIgnoreCase(callHost)) {
                                fema = true;
                                break;
                            }
                        }
                    }
                    if (fema) {
                        final Object params = pluginCallClass.getMethod("getObject", String.class).invoke(call, "params");
                        final Context context = (Context) bridgeClass.getMethod("getContext").invoke(bridge);
                        // The params string is part of the key, so the same URL with different
                        // params maps to different files.
                        store = new JsonFileStore(context, callUrl, params == null ? null : params.toString());
                    }
                }
            }
        } catch (Throwable t) {
            // A failure while keying only turns saving off; the request below still goes out.
            Log.w("MSP-FEMA-CACHE", "could not key request", t);
            store = null;
        }

        final Object result;
        try {
            // The receiver is null because request is static; anything the handler throws arrives
            // wrapped in InvocationTargetException.
            result = requestMethod.invoke(null, call, overrideMethod, bridge);
        } catch (InvocationTargetException e) {
            Object saved = null;
            if (store != null) {
                saved = loadSavedCopy(store.getCacheFile(), loader);
            }
            if (saved != null) {
                Log.i("MSP-FEMA-CACHE", "offline, served saved copy");
                return saved;
            }
            // Exceptions are unwrapped so the caller sees the handler's own exception; an Error or
            // other non-Exception cause is rethrown still wrapped.
            final Throwable cause = e.getCause();
            if (cause instanceof Exception) {
                throw (Exception) cause;
            }
            throw e;
        }

        if (store == null || result == null) {
            return result;
        }
        int status = 0;
        try {
            // If optInt cannot be read, status stays 0, which is neither 2xx nor 5xx, so the
            // result is returned without saving. A 404 is treated the same way and leaves any
            // earlier saved copy untouched.
            status = (int) result.getClass().getMethod("optInt", String.class).invoke(result, "status");
        } catch (Throwable t) {
            // No readable status; the result is returned as is.
        }
        if (status >= 200 && status < 300) {
            // The whole result object is saved, status included, so loadSavedCopy later rebuilds
            // an object of the same shape.
            FemaImageCache.saveRequest(store.context, store.fileKey, store.category, store.variant, result.toString());
        } else if (status >= 500) {
            // On a 5xx status a saved copy wins; with none, the error result itself is returned.
            final Object saved = loadSavedCopy(store.getCacheFile(), loader);
            if (saved != null) {
                return saved;
            }
        }
        return result;
    }
}
