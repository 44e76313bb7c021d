/*
 * The nonce generator the attestation event senders are built with (AttestationEventSenderFactory);
 * no file calls a member of it, so it has none.
 */
package unnamed;

public final class RandomNonceGenerator {
}
