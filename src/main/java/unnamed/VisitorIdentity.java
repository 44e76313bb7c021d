/*
 * An identity's visitor data and whether the identity is incognito, as a heartbeat carries them.
 */
package unnamed;

public final class VisitorIdentity {
    public final String visitorData;
    public final boolean incognito;

    public VisitorIdentity(String visitorData, boolean incognito) {
        this.visitorData = visitorData;
        this.incognito = incognito;
    }
}
