package unnamed;

/**
 * The request queue's default tuning.
 */
public final class DefaultQueueTuning {
}
