/*
 * Holds the single shared pseudonymous Identity, built once when the class loads; the class cannot
 * be instantiated.
 */
package com.google.android.libraries.youtube.net.identity;

public final class Identities
{
  public static final Identity PSEUDONYMOUS;
  
  static
  {
    PSEUDONYMOUS = new Identities$1();
  }
  
  private Identities() {}
}
