/*
 * One entry of a flat-buffer entry list (EntryView is its flat form): its weight and offset, its
 * start values, its next and end nodes, its transition kind and two flags.
 */
package unnamed;

public interface EntryItem {
  float getWeight();

  float getOffset();

  FloatArrayView getStart();

  NodeView getNext();

  NodeView getEnd();

  TransitionType getKind();

  boolean isEnabled();

  boolean isVisible();
}
