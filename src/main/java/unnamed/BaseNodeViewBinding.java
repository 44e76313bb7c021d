/*
 * What binds a paint unit to the node tree (the node factories' node view): the tree it belongs to
 * and the unit it shows. A background colour asked of the node goes to units that paint one; the
 * plain binding's unit paints none (PathPaintUnitBinding's fills its path with it).
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;

public class BaseNodeViewBinding implements NodeViewInterface {
  public final NodeTreeProcessor processor;
  public Object paintUnit;

  public BaseNodeViewBinding(NodeTreeProcessor processor, Object paintUnit) {
    this.processor = processor;
    this.paintUnit = paintUnit;
  }

  /** Shows another unit in the node (an image node's factory hands a released unit back). */
  public final void setPaintUnit(Object paintUnit) {
    this.paintUnit = paintUnit;
  }

  public void setBackgroundColor(int color) {
  }
}
