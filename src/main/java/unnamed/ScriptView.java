/*
 * The read face of a script table record (ScriptRecord): two scalar children, three element
 * children and an inline int, each child with its presence.
 */
package unnamed;

public interface ScriptView {
  ScalarView getSlot4Scalar();

  ScalarView getSlot6Scalar();

  ElementSpec getSlot8Element();

  ElementSpec getSlot10Element();

  ElementSpec getSlot12Element();

  int getSlot14Unsigned();

  boolean hasSlot4();

  boolean hasSlot6();

  boolean hasSlot8();

  boolean hasSlot10();

  boolean hasSlot12();
}
