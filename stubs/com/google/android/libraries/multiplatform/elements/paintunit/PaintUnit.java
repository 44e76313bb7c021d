/*
 * Stands for the paint unit of the multiplatform elements runtime library (not served): one
 * piece of an element tree that paints itself onto a view's canvas.
 */
package com.google.android.libraries.multiplatform.elements.paintunit;

import android.graphics.Canvas;
import java.io.IOException;
import unnamed.ElementsView;

public abstract class PaintUnit {

  /** The id of the unit within its tree. */
  public abstract int p();

  /** Paints the unit. */
  public abstract void d(Canvas canvas);

  /** Attaches the unit to the view it paints in. */
  public abstract void h(ElementsView view);

  /** Whether the unit paints anything. */
  public abstract boolean l();

  /** The parent unit, or null for a root. */
  public abstract Object r();

  /** Sets the alpha the unit paints with; returns whether it changed. */
  public abstract boolean o(float alpha);

  public abstract void close() throws IOException;
}
