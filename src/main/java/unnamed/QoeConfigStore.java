/*
 * The store of the QoE config that the stats sessions and the attestation sender are built with.
 * No file calls a member of it yet, so it has none.
 */
package unnamed;

public interface QoeConfigStore {
}
