/*
 * Stands for the node tree processor of the multiplatform elements runtime library (not served,
 * its core is native): it lays out and paints one tree of element nodes for a view.
 */
package com.google.android.libraries.multiplatform.elements;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.Size;
import java.io.Closeable;
import unnamed.ElementConfig;
import unnamed.ElementsRuntimeOwner;

public interface NodeTreeProcessor extends AutoCloseable {

  ElementsServices getServices();

  /** The services of the tree; the same as getServices. */
  ElementsServices k();

  /** The owner the tree was created for. */
  ElementsRuntimeOwner l();

  /** The id of the tree's row in a collection, or -1. */
  int b();

  Size getMeasuredSize();

  /** The measured size; the same as getMeasuredSize. */
  Size g();

  /** Measures the tree for the given measure specs. */
  Size h(int widthSpec, int heightSpec);

  /** Sets the visible rect of the tree and its offset in the window. */
  void z(Rect rect, Point offset);

  /** Whether a node of the tree is at the point. */
  boolean A(int x, int y);

  /** Keeps the resource open until the tree is closed. */
  void r(Closeable closeable);

  /** Detaches the tree from its view. */
  void t();

  /** Asks for the tree to be painted again. */
  void u();

  /** Sends a message to an element bound in the tree. */
  void s(Object element, Object message);

  /**
   * The config message of the element bound to the view; the native tree is not here, so no
   * element has one.
   */
  default ElementConfig j(Object view) {
    return null;
  }

  /**
   * The key under which the commands sent to an element are registered; the native tree is not
   * here, so no element has one.
   */
  default String q(Object element) {
    return null;
  }

  /**
   * Keeps the scroll offsets (pixels) of an element's container, which ScrollStateUpdater reports
   * after it restores them; the native tree is not here, so nothing keeps them.
   */
  default void y(Object element, int horizontalOffset, int verticalOffset) {
  }

  void close();
}
