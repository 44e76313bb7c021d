/*
 * What FulfillmentAdapterFactory reads its experiment flag from: the request params whose
 * experiment values hold the flag snapshot (the first commit names it ConfigHolder, which in this
 * tree is the playback stats reporter, another thing).
 */
package unnamed;

public final class AdapterConfigHolder {
    public final RequestParams requestParams;

    public AdapterConfigHolder(RequestParams requestParams) {
        this.requestParams = requestParams;
    }
}
