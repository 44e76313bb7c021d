/*
 * Checks that a URL string uses the https scheme before a request goes ahead. The scheme match
 * ignores case, and any other scheme raises InsecureRequestException. A string with no parsable
 * scheme only logs a warning and returns normally, so it is not blocked.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class HttpsEnforcer {
    public static final void enforceHttps(String urlStr) throws InsecureRequestException {
        String scheme = Uri.parse(urlStr).getScheme();
        // A null scheme, such as in a relative or scheme-less string, falls through to the warning
        // branch instead of throwing.
        if (scheme != null) {
            if (!"https".equalsIgnoreCase(scheme)) {
                throw new InsecureRequestException("SSL Required");
            }
        } else {
            ((LogSiteApi) ((LogSiteApi) PrimesLoggerHolder.singletonLogger.atWarningLevel())
                    .withLogSite("com/google/android/libraries/youtube/common/network/internal/InsecureRequestsInterceptor",
                            "processRequest", 22, "InsecureRequestsInterceptor.java"))
                    .log("HttpsEnforcer: unexpected null host");
        }
    }
}
