/*
 * Stands for the measurement library's internal DiagnosticSignalParcel (play-services-measurement
 * internals, not served under this name): one diagnostic signal an app reports to the measurement
 * service. a is its name, b its value, c its count, d its time.
 */
package com.google.android.gms.measurement.internal;

public final class DiagnosticSignalParcel {
    public final String a;
    public final String b;
    public final int c;
    public final long d;

    public DiagnosticSignalParcel(String a, String b, int c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
