/*
 * One cell of a native grid message (GridImpl), kept as its wire form; Fill declares nothing to
 * read from it.
 */
package unnamed;

public final class FillImpl implements Fill {
  public final byte[] wireForm;

  public FillImpl(byte[] wireForm) {
    this.wireForm = wireForm;
  }
}
