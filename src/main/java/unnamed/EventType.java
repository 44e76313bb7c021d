/*
 * The events a mini app session posts (MiniAppSessionState.events): a user interaction, and a
 * focus interruption added or removed.
 */
package unnamed;

public enum EventType {
    MINI_APP_EVENT_USER_INTERACTION,
    MINI_APP_EVENT_FOCUS_INTERRUPTION_ADDED,
    MINI_APP_EVENT_FOCUS_INTERRUPTION_REMOVED
}
