/*
 * TODO
 */
package com.google.android.libraries.multiplatform.elements.runtime;

public class ElementsRuntimeImpl {}
