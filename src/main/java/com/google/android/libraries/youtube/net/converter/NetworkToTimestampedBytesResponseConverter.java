/*
 * Turns a network response into a Timestamped pair: the body bytes from a delegate converter, plus
 * a value the CacheControlParser derives from the response's cache-control header. The header is
 * read by first turning the response into an HTTP response with the shared clock, and the same
 * clock backs the parser, so both steps use one time source.
 */
package com.google.android.libraries.youtube.net.converter;

import com.google.android.libraries.youtube.net.async.Timestamped;
import com.google.android.libraries.youtube.net.util.CacheControlParser;

import java.io.IOException;

import unnamed.Clock;
import unnamed.ConversionException;
import unnamed.HttpResponses;
import unnamed.NetworkResponse;

/** Converts a network response into its bytes, timestamped from the response's cache-control header. */
public class NetworkToTimestampedBytesResponseConverter
    implements ResponseConverter<NetworkResponse, Timestamped> {
  private final Clock clock;
  private final ResponseConverter<NetworkResponse, byte[]> bytesConverter;
  private final CacheControlParser cacheControlParser;

  public NetworkToTimestampedBytesResponseConverter(
      Clock clock, ResponseConverter<NetworkResponse, byte[]> bytesConverter) {
    // Only the bytes converter is checked for null; the clock is stored as given.
    if (bytesConverter == null) {
      throw new NullPointerException();
    }
    this.bytesConverter = bytesConverter;
    this.clock = clock;
    this.cacheControlParser = new CacheControlParser(clock);
  }

  @Override
  public Timestamped convertResponse(NetworkResponse response)
      throws IOException, ConversionException {
    String cacheControl =
        (String) HttpResponses.toHttpResponse(response, clock, 0).headers.get("cache-control");
    return new Timestamped(bytesConverter.convertResponse(response), cacheControlParser.parseCacheControl(cacheControl));
  }
}
