/*
 * Marks the interaction logger that logs for the screen it is called from (ScreenLoggerListener),
 * like the app's other marker annotations: no members, kept in class files.
 */
package com.google.android.libraries.youtube.net.logging.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface CallingContext {
}
