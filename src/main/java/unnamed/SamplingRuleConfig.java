/*
 * Where the log sampling rules are read from: the content URI of the provider and the key prefixes
 * of the rules under Gservices and under Phenotype. ClearcutConfig builds it one field at a time.
 */
package unnamed;

import android.net.Uri;

public final class SamplingRuleConfig {
    public final Uri uri;
    public final String gservicesPrefix;
    public final String phenotypePrefix;

    public SamplingRuleConfig(Uri uri, String gservicesPrefix, String phenotypePrefix) {
        this.uri = uri;
        this.gservicesPrefix = gservicesPrefix;
        this.phenotypePrefix = phenotypePrefix;
    }
}
