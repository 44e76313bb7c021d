/*
 * The key of a message type that a custom payload (a protobuf Any) may hold, as
 * ChimeThreadPayloadExtractor.unpackPayload takes it; PayloadTypeKey is the one kind of key.
 */
package unnamed;

public interface PayloadKey {
}
