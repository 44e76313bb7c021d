package com.google.android.libraries.youtube.net.service;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.Objects;

import unnamed.Logger;
import unnamed.ResponseListener;
import unnamed.ServiceError;

/** Helper class for creating specific implementations of {@link ServiceListener} */
public final class ServiceListeners {
  private static final Logger logger =
      Logger.forName("com/google/android/libraries/youtube/net/service/ServiceListeners");
  /**
   * Shared instance returned by noop(). It is a different object from
   * ServiceListener.noopListener(), so comparing the two by identity fails.
   */
  private static final ServiceListener NOOP_LISTENER = create(r -> {}, e -> {});

  private ServiceListeners() {}

  /**
   * A chain of two listeners: first then second.
   */
  public static ServiceListener chain(
      ServiceListener first,
      ServiceListener second
      ) {
    // Calls run strictly first, then second, and if first throws, second is not called.
    // onResponseParsingStarted keeps its empty default and reaches neither listener.
    return new ServiceListener() {
      @Override
      public void onErrorResponse(ServiceError error) {
        first.onErrorResponse(error);
        second.onErrorResponse(error);
      }

      @Override
      public void onResponse(Object response) {
        first.onResponse(response);
        second.onResponse(response);
      }
    };
  }

  /**
   * Creates a listener from a response and error listener.
   *
   * <p>Use this to wrap parallel objects that implement the volley listeners.
   */
  public static ServiceListener create(
      ResponseListener responseListener, ErrorListener errorListener) {
    return new ServiceListener() {
      @Override
      public void onErrorResponse(ServiceError error) {
        errorListener.onErrorResponse(error);
      }

      @Override
      public void onResponse(Object response) {
        responseListener.onResponse(response);
      }

      @Override
      public void onResponseParsingStarted() {
      }
    };
  }

  /**
   * Returns a ServiceListener that ignores all responses. Use it as a default empty service
   * listener.
   */
  public static ServiceListener noop() {
    return NOOP_LISTENER;
  }

  /**
   * Creates a ServiceListener that runs onResponse or onErrorResponse and then listener.
   */
  public static ServiceListener prepend(
      ServiceListener listener, ResponseListener onResponse, ErrorListener onErrorResponse) {
    // Checked here, so a null fails at once rather than when the first response or error arrives.
    Objects.requireNonNull(listener);
    Objects.requireNonNull(onResponse);
    Objects.requireNonNull(onErrorResponse);
    // The new callbacks run before listener because chain always calls its first argument first.
    return chain(create(onResponse, onErrorResponse), listener);
  }

  /**
   * Only failures are logged, tagged with the origin class's canonical name. Responses produce no
   * output.
   */
  public static ServiceListener loggingServiceListener(Class<?> origin) {
    return create(
        response -> origin.getCanonicalName(),
        error -> {
          PrimesLoggerHolder.singletonLogger
              .atSevere()
              .withCause(error)
              .withInjectedLogSite(
                  "com/google/android/libraries/youtube/net/service/ServiceListeners",
                  "loggingServiceListener",
                  132,
                  "ServiceListeners.java")
              .log("Volley request failed for type %s", origin.getCanonicalName());
        });
  }
}
