/*
 * Builds a stats or tracking URL from a base URI: the base's query parameters are read in first,
 * then parameters are added by name. params holds the current parameter of each name; ordering
 * holds them in the order added, and a slot set to null drops that parameter from the URL.
 * build() (also getUri) writes the query in that order.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;

public final class StatsUrl {
    private final Uri baseUri;
    /** The current parameter of each name, by name. */
    public final HashMap params = new HashMap();
    /** Every parameter in the order added; replaced and removed ones are set to null. */
    public final ArrayList ordering = new ArrayList();

    public StatsUrl(Uri uri) {
        this.baseUri = uri;
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                addParam(name, uri.getQueryParameter(name), null, false, true);
            }
        }
    }

    /**
     * Adds the parameter at the end of the order. A null value takes defaultValue. With replace
     * set, a parameter of the same name is replaced and returned, and its slot is cleared; without
     * it, an existing parameter stays and null is returned. encoded says the value is already
     * URL-encoded.
     */
    public final StatsUrlParam addParam(String name, String value, String defaultValue, boolean encoded, boolean replace) {
        StatsUrlParam previous = (StatsUrlParam) this.params.get(name);
        if (previous != null && !replace) {
            return null;
        }
        StatsUrlParam param = new StatsUrlParam(name, value != null ? value : defaultValue, encoded, this.ordering.size());
        this.ordering.add(param);
        this.params.put(name, param);
        if (previous != null) {
            this.ordering.set(previous.index, null);
        }
        return previous;
    }

    public final StatsUrlParam appendParam(String name, String value, String defaultValue, boolean encoded, boolean replace) {
        return addParam(name, value, defaultValue, encoded, replace);
    }

    public final Uri build() {
        StringBuilder query = new StringBuilder();
        for (Object entry : this.ordering) {
            StatsUrlParam param = (StatsUrlParam) entry;
            if (param == null || param.value == null) {
                continue;
            }
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(Uri.encode(param.name)).append('=').append(param.encoded ? param.value : Uri.encode(param.value));
        }
        return this.baseUri.buildUpon().encodedQuery(query.length() > 0 ? query.toString() : null).build();
    }

    public final Uri getUri() {
        return build();
    }
}
