/*
 * Stands for the paint unit owner of the multiplatform elements runtime library (not served): what
 * holds a list of paint units (a view or a layer), paints them and is told when they change.
 */
package com.google.android.libraries.multiplatform.elements.paintunit;

import android.graphics.drawable.Drawable;
import android.view.View;
import java.io.Closeable;

public interface PaintUnitOwner {

  /** The view the units are shown in, or null. */
  View b();

  /** The unit with the id, searched in this owner and the owners below it, or null. */
  PaintUnit c(int paintUnitId);

  /** The unit at the index. */
  PaintUnit dI(int index);

  /** Removes the unit at the index, closing it when the tree no longer holds it. */
  void dJ(int index);

  /** Removes the unit at the index without closing it. */
  void dK(int index);

  /** Schedules a drawable's action for the frame time, in uptime milliseconds. */
  void dL(Drawable drawable, Runnable action, long frameTimeMs);

  /** Unschedules a drawable's action. */
  void dM(Drawable drawable, Runnable action);

  /** A unit's content changed: paint again. */
  void dN();

  /** A unit's visibility changed: paint again. */
  void dO();

  /** The number of units. */
  int dP();

  /** Keeps the resource open as long as the tree is shown. */
  void e(Closeable closeable);

  /** Adds the unit at the end. */
  void f(PaintUnit paintUnit);

  /** Adds the unit at the index. */
  void k(PaintUnit paintUnit, int index);
}
