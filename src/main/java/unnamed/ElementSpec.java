/*
 * Marker interface that declares no method beyond what HasUpbMessage declares.
 */
package unnamed;

public interface ElementSpec extends HasUpbMessage {
  /** The spec that sets nothing. */
  ElementSpec DEFAULT_INSTANCE = new ElementSpec() {};
}
