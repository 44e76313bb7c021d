/*
 * Masks the docid and referrer values in a stats URL before building it, and extracts the fexp
 * parameter from it.
 */
package unnamed;

import android.net.Uri;

import java.util.Iterator;

final class UrlScrubber {
    public static final ImmutableStringList scrubbedKeys =
            ImmutableStringList.create(2, "docid", "referrer");

    public static Uri scrub(StatsUrl builder) {
        Iterator it = scrubbedKeys.iterator();
        String k;
        while (it.hasNext()) {
            k = (String) it.next();
            StatsUrlParam statsUrlParam = (StatsUrlParam) builder.params.get(k);

            String value = statsUrlParam != null ? statsUrlParam.value : null;
            // Only a present, non-null value is masked: it is replaced by (scrubbed), and the
            // returned parameter's slot in builder.ordering is cleared.
            if (value != null) {
                StatsUrlParam v = builder.addParam(k, "(scrubbed)", null, false, true);
                if (v != null) {
                    builder.ordering.set(v.index, (Object) null);
                }
            }
        }
        return builder.build();
    }

    public static String extractFexp(StatsUrl builder) {
        StatsUrlParam statsUrlParam = (StatsUrlParam) builder.params.get("fexp");

        String value = statsUrlParam != null ? statsUrlParam.value : null;
        // Encoded commas become plain commas, so a%2Cb gives a,b; an absent parameter yields an
        // empty string, and fexp is removed from the builder in either case.
        String replace = value != null ? value.replace("%2C", ",") : "";
        StatsUrlParam statsUrlParam2 = (StatsUrlParam) builder.params.remove("fexp");
        if (statsUrlParam2 != null) {
            builder.ordering.set(statsUrlParam2.index, (Object) null);
        }
        return replace;
    }
}
