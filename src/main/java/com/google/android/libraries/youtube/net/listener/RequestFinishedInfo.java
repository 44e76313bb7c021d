/*
 * Describes a finished request to listeners: its URL, outcome, error, timing metrics, response
 * details and attached annotations.
 */
package com.google.android.libraries.youtube.net.listener;

import java.util.Collection;

public interface RequestFinishedInfo {

    Collection<Object> getAnnotations();

    Throwable getException();

    FinishedReason getFinishedReason();

    Metrics getMetrics();

    ResponseInfo getResponseInfo();

    String getUrl();
}
