package unnamed;

/**
 * Passes its ref to BaseHashedTable and keeps it for equals and hashCode, which compare the buffer
 * (equals also the ref's place in it).
 */
public final class OffsetListRecord extends BaseHashedTable implements OffsetListView {
  private final GlyphRef data;

  public OffsetListRecord(GlyphRef data) {
    super(data);
    this.data = data;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OffsetListRecord handle = (OffsetListRecord) o;
    return data == handle.data || (data.buffer == null ? handle.data.buffer == null : handle.data.buffer != null && data.position - data.buffer.position() == handle.data.position - handle.data.buffer.position() && data.buffer.equals(handle.data.buffer));
  }

  @Override
  public int hashCode() {
    return data.buffer == null ? 0 : data.buffer.hashCode();
  }
}
