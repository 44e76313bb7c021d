/*
 * Stands for the client error logger adapter of the elements runtime library (not served, its core
 * is native): the runtime hands each client error it reports to logWithClientError.
 */
package com.google.android.libraries.elements.interfaces;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

public abstract class ClientErrorLoggerAdapter {
  public abstract void logWithClientError(ClientErrorOuterClass$ClientError clientError);
}
