/*
 * A group spec of a SubTypeF message (TypeImplC), kept as its wire form; no file reads anything
 * from it.
 */
package unnamed;

public final class GroupSpecC {
  public final byte[] wireForm;

  public GroupSpecC(byte[] wireForm) {
    this.wireForm = wireForm;
  }
}
