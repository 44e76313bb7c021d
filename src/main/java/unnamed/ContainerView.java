/*
 * A container of the elements layer, read from a flat table (ContainerTable), which an indexed
 * table hands out for each of its children: a label, a payload, a stride and total, and two nested
 * children.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ContainerView extends MessageInterface {
  int getTotal();

  int getStride();

  InnerValue getFirstChild();

  ChildTable getSecondChild();

  String getLabel();

  ByteBuffer getPayload();

  boolean hasFirstChild();

  boolean hasSecondChild();

  boolean hasPayload();

  boolean hasLabel();
}
