/*
 * A message view of an optional item: a flag (isFlagged, with hasValue for its presence) and the
 * item (an element spec). OptionalTable is its flat form.
 */
package unnamed;

public interface OptionalApi extends HasUpbMessage {
    boolean isFlagged();

    ElementSpec getItem();

    boolean hasValue();

    boolean hasItem();
}
