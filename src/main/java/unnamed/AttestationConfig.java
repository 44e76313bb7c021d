/*
 * The attestation settings of the client config: the tracking URL the attestation events are sent
 * to (none, or one with an empty base URL: the default one is built). Set in code, like the client
 * config; defaultInstance holds none.
 */
package unnamed;

public final class AttestationConfig {
    public static final AttestationConfig defaultInstance = new AttestationConfig();

    public TrackingUrl trackingUrl;
}
