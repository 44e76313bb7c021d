/*
 * Presents a Cronet response as the library's ResponseInfo and converts headers only when asked.
 * The raw header list and a map from lower-cased name to values are each built once, on first use,
 * and cached. getHeader scans the raw list case-insensitively on every call, while getHeaders
 * returns the grouped map. Status code, protocol and URL pass straight through from Cronet.
 */
package com.google.android.libraries.youtube.net.listener.cronet;

import com.google.android.libraries.youtube.net.listener.ResponseInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.chromium.net.UrlResponseInfo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;

final class LazyResponseInfoWrapper implements ResponseInfo {

    /**
     * Starting size of the list that getHeader builds once a second matching header appears.
     */
    private static final int INITIAL_MULTI_HEADER_CAPACITY = 4;

    public static final LazyResponseInfoWrapper$Companion Companion = new LazyResponseInfoWrapper$Companion(null);

    private final UrlResponseInfo cronetResponse;

    /**
     * May cache null when Cronet returns no header list; getHeader then returns null.
     */
    private final Lazy headersList$delegate;

    private final Lazy headers$delegate;

    public LazyResponseInfoWrapper(UrlResponseInfo cronetResponse) {
        this.cronetResponse = cronetResponse;
        this.headersList$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            return headersList_delegate$lambda$0(this);
        });
        this.headers$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            return headers_delegate$lambda$0(this);
        });
    }

    private final List getHeadersList() {
        return (List) this.headersList$delegate.getValue();
    }

    static final List headersList_delegate$lambda$0(final LazyResponseInfoWrapper this$0) {
        List<Map.Entry<String, String>> allHeadersAsList = this$0.cronetResponse.getAllHeadersAsList();
        return allHeadersAsList;
    }

    // Groups header values by lower-cased name, skipping entries without a name.
    static final Map headers_delegate$lambda$0(final LazyResponseInfoWrapper this$0) {
        // Reads the list from Cronet again instead of reusing the cached raw list.
        List<Map.Entry<String, String>> allHeadersAsList = this$0.cronetResponse.getAllHeadersAsList();
        Map map;
        // A missing list yields an empty map rather than null.
        if (allHeadersAsList == null) {
            map = MapsKt.emptyMap();
        } else {
            ArrayList<Map.Entry<String, String>> arrayList = new ArrayList<>();
            for (Map.Entry<String, String> obj : allHeadersAsList) {
                if (obj.getKey() != null) {
                    arrayList.add(obj);
                }
            }
            map = new LinkedHashMap();
            for (Map.Entry<String, String> entry : arrayList) {
                String key = entry.getKey();
                // Locale.ROOT keeps the lower-casing independent of the device locale, so the same
                // header name always maps to the same key.
                String string = key.toLowerCase(Locale.ROOT);
                Object obj2 = map.get(string);
                if (obj2 == null) {
                    obj2 = new ArrayList();
                    map.put(string, obj2);
                }
                ((List) obj2).add(entry.getValue());
            }
        }
        return map;
    }

    // Case-insensitive lookup; a single match is returned as a singleton list.
    @Override
    public List getHeader(String name) {
        List headersList = getHeadersList();
        List listMutableListOf = null;
        // Returns null when Cronet gave no list or when no entry matches.
        if (headersList != null) {
            List next = null;
            String item = null;
            for (Object obj : headersList) {
                Map.Entry entry = (Map.Entry) obj;
                String str = (String) entry.getKey();
                // Entries with a null name never match.
                if (str != null && str.equalsIgnoreCase(name)) {
                    // Trace for Via: a, via: b, VIA: c: the first match sets item to a, the second
                    // builds [a, b], and the third appends c.
                    if (next != null) {
                        Object value = entry.getValue();
                        next.add(value);
                    } else if (item != null) {
                        List listMutableListOf2 = new ArrayList(INITIAL_MULTI_HEADER_CAPACITY);
                        listMutableListOf2.add(item);
                        listMutableListOf2.add(entry.getValue());
                        next = listMutableListOf2;
                    } else {
                        item = (String) entry.getValue();
                    }
                }
            }
            if (next == null) {
                if (item != null) {
                    // The singleton list cannot be modified, while a multi-value result is a
                    // mutable ArrayList.
                    listMutableListOf = Collections.singletonList(item);
                }
            } else {
                listMutableListOf = next;
            }
        }
        return listMutableListOf;
    }

    @Override
    public Map getHeaders() {
        return (Map) this.headers$delegate.getValue();
    }

    @Override
    public int getHttpStatusCode() {
        return this.cronetResponse.getHttpStatusCode();
    }

    @Override
    public String getNegotiatedProtocol() {
        return this.cronetResponse.getNegotiatedProtocol();
    }

    @Override
    public String getUrl() {
        String url = this.cronetResponse.getUrl();
        return url;
    }
}
