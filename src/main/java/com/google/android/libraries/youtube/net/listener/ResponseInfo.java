package com.google.android.libraries.youtube.net.listener;

import java.util.List;
import java.util.Map;

/**
 * The response of a finished request: status, protocol, final URL and headers.
 */
public interface ResponseInfo {

    /** The values of the named header, matched case-insensitively, or null when absent. */
    List getHeader(String name);

    /** Header values grouped by lower-cased name. */
    Map getHeaders();

    int getHttpStatusCode();

    String getNegotiatedProtocol();

    String getUrl();
}
