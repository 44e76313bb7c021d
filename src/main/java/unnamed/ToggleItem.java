/*
 * One item of a native toggle list message (ToggleImpl), kept as its wire form; no file reads
 * anything from it.
 */
package unnamed;

public final class ToggleItem {
  public final byte[] wireForm;

  public ToggleItem(byte[] wireForm) {
    this.wireForm = wireForm;
  }
}
