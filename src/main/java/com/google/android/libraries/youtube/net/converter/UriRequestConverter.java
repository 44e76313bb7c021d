package com.google.android.libraries.youtube.net.converter;

import android.net.Uri;

import java.util.Optional;

import com.google.android.libraries.youtube.media.interfaces.HttpMethod;
import unnamed.NetRequest;
import unnamed.NetRequestBuilder;
import unnamed.NetworkTrafficTag;

/** Converts a uri into a request for a given HTTP method */
public class UriRequestConverter implements RequestConverter<Uri, NetRequest> {
  private final HttpMethod method;

  /**
   * Shared instance; it holds only a final method, so one GET converter can serve all callers.
   */
  public static final UriRequestConverter GET = new UriRequestConverter(HttpMethod.GET);

  public UriRequestConverter(HttpMethod method) {
    if (method == null) {
      throw new NullPointerException();
    }
    this.method = method;
  }

  /** Maps the URI to a request with this converter's HTTP method. */
  @Override
  public NetRequest convertRequest(Uri uri) {
    // Fails before a builder is made, so a null URI never yields a request.
    if (uri == null) {
      throw new NullPointerException();
    }
    NetRequestBuilder builder = new NetRequestBuilder();
    builder.method = method;
    builder.url = uri.toString();
    // Tags every request so it can be told apart as coming from this converter.
    builder.tag = Optional.of(NetworkTrafficTag.URI_REQUEST_CONVERTER);
    return builder.build();
  }
}
