package unnamed;

/**
 * Version 1 of the delayed event service.
 */
public final class DelayedEventServiceV1 implements DelayedEventService {
}
