package com.google.android.libraries.youtube.net.converter;

import java.io.IOException;

import unnamed.ConversionException;

/** Interface for converting responses from type A to type B. */
public interface ResponseConverter<A, B> {

  /**
   * @param response the response to be converted.
   * @return the converted response.
   * @throws IOException if there is a problem reading in the response.
   */
  B convertResponse(A response) throws IOException, ConversionException;
}
