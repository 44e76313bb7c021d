/*
 * The id of an ad request (AdBreakController sends the empty id).
 */
package unnamed;

public final class AdRequestId {
    public final String value;

    public AdRequestId(String value) {
        this.value = value;
    }
}
