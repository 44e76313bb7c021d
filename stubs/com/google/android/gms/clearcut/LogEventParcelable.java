/*
 * Stands for Play services' clearcut LogEventParcelable (play-services-clearcut internals, not
 * served under this name): one event handed to the clearcut logger. The app reads only where it
 * comes from (b).
 */
package com.google.android.gms.clearcut;

import com.google.android.gms.clearcut.internal.PlayLoggerContext;

public final class LogEventParcelable {
    public final PlayLoggerContext b;

    public LogEventParcelable(PlayLoggerContext b) {
        this.b = b;
    }
}
