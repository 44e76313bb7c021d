package unnamed;

/**
 * Keeps events to be sent later, in batches; DelayedEventServiceModule picks the first or the
 * second implementation.
 */
public interface DelayedEventService {
}
