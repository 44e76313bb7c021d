/*
 * The codec of a Onesie session's requests and responses, made for each stream
 * (OnesieRequestManager hands it to the stream factory). No file reads a member of it.
 */
package unnamed;

public final class OnesieCodec {
    public final OnesieSession session;

    public OnesieCodec(OnesieSession session) {
        this.session = session;
    }
}
