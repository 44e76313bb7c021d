/*
 * The method of an HttpRequest the native streaming player asks the network fetcher to send.
 */
package com.google.android.libraries.youtube.media.interfaces;

public enum HttpMethod {
  GET,
  POST,
  HEAD,
  DELETE,
  OPTIONS,
  PATCH,
  PUT,
  TRACE,
}
