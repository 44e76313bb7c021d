package unnamed;

/**
 * Posted on the event hub to ask the main activity to open a URL.
 */
public final class UrlEvent {
}
