/*
 * One cloud message as the push handler takes it: its id, message type, original and delivered
 * priority (3 high, 2 normal, 1 other), time to live, raw data and the data fields casp, chm, ki
 * and cid.
 */
package unnamed;

public final class PushMessage {
    public final String id;
    public final int type;
    public final int originalPriority;
    public final int deliveredPriority;
    public final Integer ttl;
    public final String casp;
    public final byte[] rawData;
    public final String chm;
    public final String ki;
    public final String cid;

    public PushMessage(String id, int type, int originalPriority, int deliveredPriority, Integer ttl,
            String casp, byte[] rawData, String chm, String ki, String cid) {
        this.id = id;
        this.type = type;
        this.originalPriority = originalPriority;
        this.deliveredPriority = deliveredPriority;
        this.ttl = ttl;
        this.casp = casp;
        this.rawData = rawData;
        this.chm = chm;
        this.ki = ki;
        this.cid = cid;
    }
}
