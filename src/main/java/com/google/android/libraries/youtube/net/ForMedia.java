/*
 * Marker annotation with no members, kept in class files but not readable through reflection at
 * runtime.
 */
package com.google.android.libraries.youtube.net;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ForMedia {
}
