/*
 * Stands for the legacy materialization result of the elements runtime library (not served, its
 * core is native): a template materialized to a FlatBuffers element, with its materialization
 * number.
 */
package com.google.android.libraries.elements.interfaces;

public interface LegacyMaterializationResult {

  int getMaterializationNumber();

  byte[] getElement();
}
