/*
 * Holds one shared ClassLogger created for this class's name; the private constructor prevents any
 * instances.
 */
package com.google.android.libraries.youtube.logging.flogger;

import unnamed.ClassLogger;

public final class PrimesLoggerHolder {
    public static final ClassLogger singletonLogger = ClassLogger.forClassName("com/google/android/libraries/youtube/logging/flogger/PrimesLoggerHolder");

    private PrimesLoggerHolder() {
    }
}
