/*
 * A group spec of a SubTypeF message (TypeImplC), kept as its wire form; no file reads anything
 * from it.
 */
package unnamed;

public final class GroupSpecA {
  public final byte[] wireForm;

  public GroupSpecA(byte[] wireForm) {
    this.wireForm = wireForm;
  }
}
