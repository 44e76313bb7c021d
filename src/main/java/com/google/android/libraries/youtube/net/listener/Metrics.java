package com.google.android.libraries.youtube.net.listener;

/**
 * The timing and size metrics of a finished request.
 */
public interface Metrics {
}
