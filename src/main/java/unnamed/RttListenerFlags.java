/*
 * The experiment flags of the network quality RTT listener, read from the config source;
 * secondaryIndex is the counter of the reads past the first flag.
 */
package unnamed;

public final class RttListenerFlags extends ExperimentFlagAccessor {
    public int secondaryIndex;
}
