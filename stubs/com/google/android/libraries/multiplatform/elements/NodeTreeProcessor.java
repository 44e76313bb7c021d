/*
 * TODO
 */
package com.google.android.libraries.multiplatform.elements;

public interface NodeTreeProcessor {}
