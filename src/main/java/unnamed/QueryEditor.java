/*
 * Edits the query of a URI: params finds each parameter by name, entries keeps them in order (a
 * slot set to null is dropped), put adds a parameter at the end and hands back the one it replaced,
 * whose slot the caller clears, and build writes the URI back with the remaining parameters.
 */
package unnamed;

import android.net.Uri;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class QueryEditor {
    private final Uri uri;
    public final Map params = new LinkedHashMap();
    public final List entries = new ArrayList();

    public QueryEditor(Uri uri) {
        this.uri = uri;
        for (String name : uri.getQueryParameterNames()) {
            for (String value : uri.getQueryParameters(name)) {
                put(name, value, null, false, true);
            }
        }
    }

    /**
     * Adds name=value at the end. A null value takes the fallback; an encoded value is decoded
     * first. With replace the new parameter takes the name's place in params and the old one is
     * returned; without it an existing parameter of the name is kept and the new one is not added.
     */
    public QueryParam put(String name, String value, String fallback, boolean encoded, boolean replace) {
        String text = value != null ? value : fallback;
        if (encoded && text != null) {
            text = Uri.decode(text);
        }
        if (!replace && this.params.containsKey(name)) {
            return null;
        }
        QueryParam param = new QueryParam(name, text, this.entries.size());
        this.entries.add(param);
        return (QueryParam) this.params.put(name, param);
    }

    public Uri build() {
        Uri.Builder builder = this.uri.buildUpon().clearQuery();
        for (Object entry : this.entries) {
            if (entry != null) {
                QueryParam param = (QueryParam) entry;
                builder.appendQueryParameter(param.name, param.value);
            }
        }
        return builder.build();
    }
}
