/*
 * The registry of playback sessions PlaybackComponentFactory2 resolves on each get (and does not
 * hand on); no file reads a member of it.
 */
package unnamed;

public final class SessionRegistry {
}
