/*
 * TODO
 */
package com.google.android.libraries.multiplatform.elements.paintunit;

public abstract class PaintUnit {}
