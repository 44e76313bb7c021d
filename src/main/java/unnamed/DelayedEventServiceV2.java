package unnamed;

/**
 * Version 2 of the delayed event service.
 */
public final class DelayedEventServiceV2 implements DelayedEventService {
}
