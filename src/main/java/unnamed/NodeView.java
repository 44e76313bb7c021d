/*
 * A node of a flat-buffer entry (NodeTable is its flat form): its scale, its mesh point and its
 * child range, each with its presence check.
 */
package unnamed;

public interface NodeView {
  boolean hasScale();

  float getScale();

  boolean hasMesh();

  MeshView getMesh();

  boolean hasChild();

  ChildView getChild();
}
