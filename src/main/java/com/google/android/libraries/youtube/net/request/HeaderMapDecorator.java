/*
 * Something that adds its headers to the header map of a network request. The stats header module
 * collects the decorators in force into one set; what each adds is its own business.
 */
package com.google.android.libraries.youtube.net.request;

public interface HeaderMapDecorator {
}
