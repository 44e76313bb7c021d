/*
 * The response cache the app graph hands the playback state tracker (AppGraphFactory takes it from
 * an optional binding). No file reads a member of it, so it has none.
 */
package unnamed;

public final class ResponseCache {
}
