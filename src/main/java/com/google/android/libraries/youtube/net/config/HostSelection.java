/*
 * Contract for reporting, asynchronously as a ListenableFuture, whether the host is internal.
 */
package com.google.android.libraries.youtube.net.config;

import com.google.common.util.concurrent.ListenableFuture;

public interface HostSelection {
            ListenableFuture isInternalHost();
}
