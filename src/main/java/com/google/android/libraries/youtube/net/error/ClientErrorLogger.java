/*
 * Sends client errors to the error logging service.
 */
package com.google.android.libraries.youtube.net.error;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

public interface ClientErrorLogger {

  void captureClientErrorLoggable(ClientErrorLoggable loggable);

  void captureClientError(ClientErrorOuterClass$ClientError clientError);
}
