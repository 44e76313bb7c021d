/*
 * The header decorator that carries the visitor id; the stats header module always adds it first.
 */
package com.google.android.libraries.youtube.net.visitorid;

import com.google.android.libraries.youtube.net.request.HeaderMapDecorator;

public interface VisitorIdDecorator extends HeaderMapDecorator {
}
