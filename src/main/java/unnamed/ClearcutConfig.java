/*
 * Holds static sampling-rule settings and shared caches for a Clearcut client, and on construction
 * hands the application context to the flag initializer.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.ConcurrentHashMap;

public final class ClearcutConfig implements ClearcutClientListener {

    public static final SamplingRuleConfig samplingRules;

    static {
        // Reading this field makes sure its class is initialized first.
        ClearcutFeature clearcutFeature = ClearcutFeatures.DEFAULT;
        // Each step builds a new SamplingRuleConfig from the previous one, keeping the content URI
        // and replacing one prefix: first the Gservices prefix, then the Phenotype prefix.
        SamplingRuleConfig config;

        Uri uri = ConfigUris.getContentUri("com.google.android.gms.clearcut.public");
        config = new SamplingRuleConfig(uri, "", "");

        config = new SamplingRuleConfig(config.uri, "gms:playlog:service:samplingrules_", config.phenotypePrefix);
        samplingRules = new SamplingRuleConfig(config.uri, config.gservicesPrefix, "LogSamplingRulesV2__");
    }

    public final Context context;
    public static final ConcurrentHashMap cache;
    static Boolean cachedEnabled;
    static Long cachedLong;

    static {
        cache = new ConcurrentHashMap();
        ClearcutConfig.cachedEnabled = null;
        ClearcutConfig.cachedLong = null;
    }

    public ClearcutConfig(final Context cx) {
        // The application context is stored rather than the one passed in, and the initializer
        // runs only when it is non-null.
        this.context = cx.getApplicationContext();
        if(this.context != null) {
            GoogleFlagsInitializer.config(this.context);
        }
    }
}
