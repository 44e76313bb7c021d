/*
 * Stands for the materialization result of the elements runtime library (not served, its core is
 * native): a materialized template as the native library returns it, its element bytes or its upb
 * message in an arena.
 */
package com.google.android.libraries.elements.interfaces;

public interface MaterializationResult {

  boolean isWasm();

  int materializationNumber();

  long size();

  byte[] getElement();

  long getArenaHandle();

  long getNativeUpb();
}
