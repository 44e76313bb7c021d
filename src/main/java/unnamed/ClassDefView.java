/*
 * A view with a scalar child (slot 4) and two element specs (slots 6 and 8), each with its
 * presence; ClassDefRecord is its flat form.
 */
package unnamed;

public interface ClassDefView extends HasUpbMessage {
  ScalarView getSlot4Scalar();

  ElementSpec getSlot6Element();

  ElementSpec getSlot8Element();

  boolean hasSlot4();

  boolean hasSlot6();

  boolean hasSlot8();
}
