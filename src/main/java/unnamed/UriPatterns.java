package unnamed;

import com.google.android.libraries.youtube.common.util.Uris$$ExternalSyntheticLambda0;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * URI patterns compiled once, on first use.
 */
public final class UriPatterns {
    /** The pattern of redirect URLs (.../url, .../redirect) on the app's own hosts. */
    public static final Supplier REDIRECT_PATTERN_SUPPLIER = Suppliers.memoize(new Uris$$ExternalSyntheticLambda0());

    private UriPatterns() {
    }
}
