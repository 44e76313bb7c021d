/*
 * Stands for the image processor registry of the multiplatform elements runtime library (not
 * served): the host app's image processors by the number of the extension each handles; a gives
 * the one for a number, or null when none is registered.
 */
package com.google.android.libraries.multiplatform.elements;

import android.util.SparseArray;

public final class ImageProcessors {

  /** The processors by extension number, as the host registers them. */
  public final SparseArray<Object> processors = new SparseArray<>();

  public Object a(int extensionNumber) {
    return processors.get(extensionNumber);
  }
}
