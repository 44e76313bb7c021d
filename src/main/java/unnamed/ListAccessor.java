/*
 * A message view of nine Dimension fields, each getter paired with a has-method so callers can
 * test presence before they read the value.
 */
package unnamed;

public interface ListAccessor extends TableSettings {
  Dimension getTop();

  Dimension getEnd();

  Dimension getBottom();

  Dimension getStart();

  Dimension getMaxWidth();

  Dimension getMinWidth();

  Dimension getMaxHeight();

  Dimension getMinHeight();

  Dimension getPivot();

  boolean hasTop();

  boolean hasEnd();

  boolean hasBottom();

  boolean hasStart();

  boolean hasMaxWidth();

  boolean hasMinWidth();

  boolean hasMaxHeight();

  boolean hasMinHeight();

  boolean hasPivot();
}
