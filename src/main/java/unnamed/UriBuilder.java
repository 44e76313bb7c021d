package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a Uri from another one, changing its authority and query parameters. params holds the
 * parameters in order, each at its index; a slot set to null is left out of the built Uri.
 * paramsByName holds the current parameter of each name.
 */
public final class UriBuilder {
    public final List params = new ArrayList();
    public final Map paramsByName = new HashMap();
    public String authority;
    private final String scheme;
    private final String path;
    private final String fragment;

    public UriBuilder(Uri uri) {
        this.scheme = uri.getScheme();
        this.authority = uri.getEncodedAuthority();
        this.path = uri.getEncodedPath();
        this.fragment = uri.getEncodedFragment();
        String query = uri.getEncodedQuery();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int separator = pair.indexOf('=');
                String name = Uri.decode(separator < 0 ? pair : pair.substring(0, separator));
                String value = separator < 0 ? "" : Uri.decode(pair.substring(separator + 1));
                putParam(name, value, null, true, false);
            }
        }
    }

    /**
     * Adds a parameter at position (null: at the end; else in front of the parameter in that slot)
     * and makes it the current one of its name. With keepOthers the earlier parameters of that name
     * stay in the Uri. Without it, the parameter it replaces is returned when returnReplaced is set
     * (the caller clears its slot), or its slot is cleared here.
     */
    public UriParam putParam(String name, String value, Integer position, boolean keepOthers, boolean returnReplaced) {
        int index = position == null ? this.params.size() : position;
        UriParam param = new UriParam(name, value, index);
        if (position == null) {
            this.params.add(param);
        } else {
            this.params.add(index, param);
            for (int i = index + 1; i < this.params.size(); i++) {
                UriParam moved = (UriParam) this.params.get(i);
                if (moved != null) {
                    UriParam shifted = new UriParam(moved.name, moved.value, i);
                    this.params.set(i, shifted);
                    if (this.paramsByName.get(moved.name) == moved) {
                        this.paramsByName.put(moved.name, shifted);
                    }
                }
            }
        }
        UriParam replaced = (UriParam) this.paramsByName.put(name, param);
        if (replaced == null || keepOthers) {
            return null;
        }
        if (returnReplaced) {
            return replaced;
        }
        this.params.set(replaced.index, null);
        return null;
    }

    public Uri build() {
        Uri.Builder builder = new Uri.Builder().scheme(this.scheme).encodedAuthority(this.authority).encodedPath(this.path);
        for (Object entry : this.params) {
            if (entry != null) {
                UriParam param = (UriParam) entry;
                builder.appendQueryParameter(param.name, param.value);
            }
        }
        if (this.fragment != null) {
            builder.encodedFragment(this.fragment);
        }
        return builder.build();
    }
}
