/*
 * A message view of an optional flag with an inner element spec (isEnabled, getInner, hasInner).
 * OptionalFlagTable is its flat form.
 */
package unnamed;

public interface OptionalElement extends HasUpbMessage {
    boolean isEnabled();

    ElementSpec getInner();

    boolean hasInner();
}
