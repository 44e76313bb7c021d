/*
 * Stands for the capabilities store of the elements runtime library (not served, its core is
 * native): the client capabilities the elements templates may use, here the three switches it is
 * created with.
 */
package com.google.android.libraries.elements.interfaces;

public final class CapabilitiesStore {

  public final boolean first;
  public final boolean second;
  public final boolean third;

  private CapabilitiesStore(boolean first, boolean second, boolean third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  public static CapabilitiesStore create(boolean first, boolean second, boolean third) {
    return new CapabilitiesStore(first, second, third);
  }
}
