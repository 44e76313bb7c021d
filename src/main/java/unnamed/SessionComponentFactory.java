/*
 * Builds a fresh SessionComponent on each get (the session's component builder; nothing in the
 * tree implements it yet).
 */
package unnamed;

public interface SessionComponentFactory {
    SessionComponent get();
}
