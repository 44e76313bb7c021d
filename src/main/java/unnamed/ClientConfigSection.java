/*
 * The client config's section that holds the attestation config (ClientConfig.configSection): bit
 * 0x10000 of presenceBits says it is set. Like the client config, it is set in code (no file shows
 * its wire numbers); defaultInstance holds none.
 */
package unnamed;

public final class ClientConfigSection {
    public static final ClientConfigSection defaultInstance = new ClientConfigSection();

    public int presenceBits;
    public AttestationConfig attestationConfig;
}
