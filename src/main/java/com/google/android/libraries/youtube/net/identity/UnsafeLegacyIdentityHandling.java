/*
 * Marker annotation; CLASS retention keeps it in class files but hides it from runtime reflection.
 */
package com.google.android.libraries.youtube.net.identity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface UnsafeLegacyIdentityHandling {}
