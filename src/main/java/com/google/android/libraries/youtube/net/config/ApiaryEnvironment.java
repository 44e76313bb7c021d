package com.google.android.libraries.youtube.net.config;

/**
 * The server environment a request is sent to; BaseInnerTubeRequest keeps the one it is built for.
 */
public interface ApiaryEnvironment {
}
