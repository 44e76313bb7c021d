/*
 * One header of an HttpRequest: its key and value.
 */
package com.google.android.libraries.youtube.media.interfaces;

public final class HttpHeader {

  final String key;

  final String value;

  public HttpHeader(String key, String value) {
    this.key = key;
    this.value = value;
  }

  public String getKey() {
    return key;
  }

  public String getValue() {
    return value;
  }
}
