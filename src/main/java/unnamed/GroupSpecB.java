/*
 * A group spec of a SubTypeF message (TypeImplC), kept as its wire form; no file reads anything
 * from it.
 */
package unnamed;

public final class GroupSpecB {
  public final byte[] wireForm;

  public GroupSpecB(byte[] wireForm) {
    this.wireForm = wireForm;
  }
}
