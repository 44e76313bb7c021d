/*
 * One long read; InteractionEventQueueSizeFlag implements it with default 64.
 */
package unnamed;

public interface LongFlagProvider {
    long getLongValue();
}
