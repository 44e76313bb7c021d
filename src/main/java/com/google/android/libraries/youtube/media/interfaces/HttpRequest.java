/*
 * A request the native streaming player asks the network fetcher to send: the URI, method,
 * headers and body, and whether redirects are to be followed.
 */
package com.google.android.libraries.youtube.media.interfaces;

import java.util.ArrayList;

public final class HttpRequest {

  final String uri;

  final HttpMethod method;

  final ArrayList<HttpHeader> headers;

  final byte[] body;

  final boolean followRedirects;

  public HttpRequest(String uri, HttpMethod method, ArrayList<HttpHeader> headers, byte[] body,
      boolean followRedirects) {
    this.uri = uri;
    this.method = method;
    this.headers = headers;
    this.body = body;
    this.followRedirects = followRedirects;
  }

  public String getUri() {
    return uri;
  }

  public HttpMethod getMethod() {
    return method;
  }

  public ArrayList<HttpHeader> getHeaders() {
    return headers;
  }

  public byte[] getBody() {
    return body;
  }

  public boolean getFollowRedirects() {
    return followRedirects;
  }
}
