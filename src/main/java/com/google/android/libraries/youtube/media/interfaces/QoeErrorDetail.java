/*
 * One key-value detail of a QoeError.
 */
package com.google.android.libraries.youtube.media.interfaces;

public final class QoeErrorDetail {

  final String key;

  final String value;

  public QoeErrorDetail(String key, String value) {
    this.key = key;
    this.value = value;
  }

  public String getKey() {
    return key;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return "QoeErrorDetail{key=" + key + ",value=" + value + "}";
  }
}
