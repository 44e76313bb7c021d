/*
 * Stands for the retained state of the multiplatform elements runtime library (not served, its
 * core is native): the state an element tree keeps from one render of an element to the next
 * (scroll positions, animations), held as the handle of its native object. a is that handle, 0
 * until the native side has made one; a(handle) takes the handle of the state the native side made.
 */
package com.google.android.libraries.multiplatform.elements;

import java.util.concurrent.atomic.AtomicLong;

public final class ElementsRetainedState {
  public final AtomicLong a = new AtomicLong();

  public void a(long handle) {
    a.set(handle);
  }
}
