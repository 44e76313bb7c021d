/*
 * The flat form of a frame message, as FrameParser2 reads it from a buffer: a view over its table
 * record. No caller reads a field of it.
 */
package unnamed;

public final class LookupTable extends AbstractTable implements FrameView {
  public final FrameData table;

  public LookupTable(FrameData table) {
    this.table = table;
  }
}
