package unnamed;

/**
 * Posted on the event hub to ask the main activity to navigate.
 */
public final class NavigationEvent {
}
