/*
 * The metadata entry under which a slot or layout keeps the client playback nonce (cpn) of the
 * content video it was made for; its class is the key, the cpn string its value.
 */
package unnamed;

public final class ContentCpnKey implements SlotMetadataEntry {
    public final String contentCpn;

    public ContentCpnKey(String contentCpn) {
        this.contentCpn = contentCpn;
    }

    @Override
    public Object value() {
        return this.contentCpn;
    }
}
