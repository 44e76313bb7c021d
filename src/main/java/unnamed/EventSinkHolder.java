/*
 * The event sink a player is built with (PlayerDependencies.eventSink). No file calls a member of it yet, so it has none.
 */
package unnamed;

public interface EventSinkHolder {
}
