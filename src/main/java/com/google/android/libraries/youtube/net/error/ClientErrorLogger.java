/*
 * Sends client errors to the error logging service.
 */
package com.google.android.libraries.youtube.net.error;

public interface ClientErrorLogger {

  void captureClientErrorLoggable(ClientErrorLoggable loggable);
}
