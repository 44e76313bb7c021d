/*
 * Stands for a hybrid element of the elements runtime library (not served, its core is native):
 * the element a component is created for. Here it is the wire bytes of the element's payload
 * (fromBytes), which Component.createWithElement reads.
 */
package com.google.android.libraries.elements.interfaces;

public abstract class HybridElement {
  /** The element's wire bytes. */
  public abstract byte[] bytes();

  /** The element of a payload's wire bytes. */
  public static HybridElement fromBytes(byte[] bytes) {
    return new HybridElement() {
      @Override
      public byte[] bytes() {
        return bytes;
      }
    };
  }
}
