/*
 * The Path2 of a missing message, as PathMessageType gives it: every field absent, an int 0 and a
 * message null. PathImpl, the Path2 of a present message, reads what it can of its fields over it.
 */
package unnamed;

public class EmptyPath implements Path2 {
  public static final EmptyPath instance = new EmptyPath();

  protected EmptyPath() {}

  @Override
  public int getTotal() {
    return 0;
  }

  @Override
  public int getPriority() {
    return 0;
  }

  @Override
  public ShapeView getBounds() {
    return null;
  }

  @Override
  public ShapeView getOrigin() {
    return null;
  }

  @Override
  public ShapeView getSize() {
    return null;
  }

  @Override
  public ShapeView getPosition() {
    return null;
  }

  @Override
  public ShapeView getRange() {
    return null;
  }

  @Override
  public ElementSpec getStyle() {
    return null;
  }

  @Override
  public ElementSpec getPaint() {
    return null;
  }

  @Override
  public ListAccessor getHeader() {
    return null;
  }

  @Override
  public ListAccessor getFooter() {
    return null;
  }

  @Override
  public boolean hasPriority() {
    return false;
  }

  @Override
  public boolean hasBounds() {
    return false;
  }

  @Override
  public boolean hasOrigin() {
    return false;
  }

  @Override
  public boolean hasSize() {
    return false;
  }

  @Override
  public boolean hasPosition() {
    return false;
  }

  @Override
  public boolean hasRange() {
    return false;
  }

  @Override
  public boolean hasStyle() {
    return false;
  }

  @Override
  public boolean hasPaint() {
    return false;
  }

  @Override
  public boolean hasHeader() {
    return false;
  }

  @Override
  public boolean hasFooter() {
    return false;
  }
}
