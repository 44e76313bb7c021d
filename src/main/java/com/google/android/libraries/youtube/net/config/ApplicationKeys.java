package com.google.android.libraries.youtube.net.config;

/**
 * The keys the app identifies itself with to the server; NetComponentConfig requires them.
 */
public final class ApplicationKeys {
}
