package com.google.android.libraries.youtube.net.converter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.ConversionException;
import unnamed.HttpResponse;

/** Converts an HTTP response by reading its body; subclasses say how the body is read. */
public abstract class HttpResponseConverter implements ResponseConverter<HttpResponse, Object> {

  @Override
  public Object convertResponse(HttpResponse response) throws IOException, ConversionException {
    byte[] body = response.body == null ? new byte[0] : response.body;
    InputStream content = new ByteArrayInputStream(body);
    try {
      return convertResponseContent(content);
    } finally {
      content.close();
    }
  }

  protected abstract Object convertResponseContent(InputStream content) throws IOException, ConversionException;
}
