/*
 * Fills the macros of ping URIs: each Converter gives the value of the macros it knows (null for
 * others). The ads code removes its converters when it is done with them.
 */
package com.google.android.libraries.youtube.net.uri;

import android.net.Uri;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UriMacrosSubstitutor {
  /** Gives the value of a macro of a URI, or null for a macro it doesn't know; getTag names it. */
  public interface Converter {
    String convertMacro(Uri uri, String macro);

    String getTag();
  }

  private final List<Converter> converters = new CopyOnWriteArrayList<>();

  public void removeConverter(Converter converter) {
    converters.remove(converter);
  }
}
