/*
 * The clock a switching video renderer is built with and hands to its DecoderEngineFactory. The
 * tree's decoder engines take no clock, so the factory only keeps it; no file reads a member.
 */
package unnamed;

public interface Clock2 {
}
