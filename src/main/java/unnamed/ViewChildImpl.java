/*
 * One child of a native view message (ViewImpl), kept as its wire form; ViewChild declares nothing
 * to read from it.
 */
package unnamed;

public final class ViewChildImpl implements ViewChild {
  public final byte[] wireForm;

  public ViewChildImpl(byte[] wireForm) {
    this.wireForm = wireForm;
  }
}
