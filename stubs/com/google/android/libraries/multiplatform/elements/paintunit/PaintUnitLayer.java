/*
 * Stands for the layer paint unit of the multiplatform elements runtime library (not served): a
 * paint unit that paints on a layer of its own.
 */
package com.google.android.libraries.multiplatform.elements.paintunit;

public abstract class PaintUnitLayer extends PaintUnit {
}
