/*
 * TODO
 */
package com.google.android.libraries.elements.interfaces;

public interface ResourceLoader {}
