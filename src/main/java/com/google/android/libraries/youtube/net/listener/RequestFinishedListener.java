package com.google.android.libraries.youtube.net.listener;

/**
 * Told about every finished network request.
 */
public interface RequestFinishedListener {

    void onRequestFinished(RequestFinishedInfo requestFinishedInfo);
}
