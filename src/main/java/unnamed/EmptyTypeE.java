/*
 * The absent TableModel message: ExtensionTypeE wraps a null message as this shared instance,
 * which reads as the flat form (BufferTable) reads an empty table: kind, mode, level, weight and
 * scale 1, no entries, no parts, and all flags false.
 */
package unnamed;

public final class EmptyTypeE implements TableModel {
  public static final EmptyTypeE INSTANCE = new EmptyTypeE();

  private EmptyTypeE() {}

  @Override
  public final int getKind() {
    return 1;
  }

  @Override
  public final int getMode() {
    return 1;
  }

  @Override
  public final int getLevel() {
    return 1;
  }

  @Override
  public final int getWeight() {
    return 1;
  }

  @Override
  public final int getScale() {
    return 1;
  }

  @Deprecated
  @Override
  public final int getVersion() {
    return 0;
  }

  @Deprecated
  @Override
  public final VectorModel getEntry(int index) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final ElementSpec getLeft() {
    return null;
  }

  @Override
  public final ElementSpec getRight() {
    return null;
  }

  @Override
  public final ElementSpec getCenter() {
    return null;
  }

  @Override
  public final TextFrame getFirst() {
    return null;
  }

  @Override
  public final Configuration getSecond() {
    return null;
  }

  @Override
  public final ListAccessor getDetail() {
    return null;
  }

  @Override
  public final ItemPairAccessor getIndex() {
    return null;
  }

  @Override
  public final boolean isActive() {
    return false;
  }

  @Override
  public final boolean isVisible() {
    return false;
  }

  @Override
  public final boolean isLocked() {
    return false;
  }

  @Override
  public final boolean hasLeft() {
    return false;
  }

  @Override
  public final boolean hasRight() {
    return false;
  }

  @Override
  public final boolean hasCenter() {
    return false;
  }

  @Override
  public final boolean hasFirst() {
    return false;
  }

  @Override
  public final boolean hasSecond() {
    return false;
  }

  @Override
  public final boolean hasDetail() {
    return false;
  }

  @Override
  public final boolean hasIndex() {
    return false;
  }

  @Override
  public final boolean hasVisible() {
    return false;
  }

  @Override
  public final boolean hasLocked() {
    return false;
  }
}
