package com.google.android.libraries.youtube.net.converter;

/** Interface for converting messages from type A to type B. */
public interface RequestConverter<A, B> {

  /**
   * @param request the message to be converted.
   * @return the converted message.
   */
  B convertRequest(A request);
}
