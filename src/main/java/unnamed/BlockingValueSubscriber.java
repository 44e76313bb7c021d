package unnamed;

/**
 * Waits for the first value of a stream: a BlockingValueObserver that callers read through
 * BlockingSubscriber.blockingGet().
 */
public class BlockingValueSubscriber extends BlockingValueObserver implements BlockingBaseSubscriber, ValueSubscriber {
}
