/*
 * Stands for the wallet's first-party exit result (Play services wallet, not served): what the buy
 * flow tells of how it ended, as PaymentResultReceiver reads it from the result's exit bundle
 * (a the payments exit code, b the debug message, c the Play billing exit code, d the API error
 * reason).
 */
package com.google.android.gms.wallet.firstparty;

public final class ExitResult {
    public int a;
    public String b;
    public int c;
    public int d;

    public ExitResult() {
    }
}
