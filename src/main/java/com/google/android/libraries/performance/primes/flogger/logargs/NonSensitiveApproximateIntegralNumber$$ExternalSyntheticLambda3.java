/*
 * Turns a string supplier into a long supplier: each get() parses the string as a double and
 * truncates toward zero, so "12.9" gives 12 and "-3.7" gives -3.
 */
package com.google.android.libraries.performance.primes.flogger.logargs;

import com.google.common.base.Supplier;


public final /* synthetic */ class NonSensitiveApproximateIntegralNumber$$ExternalSyntheticLambda3 implements Supplier {
    public final /* synthetic */ Supplier source;

    public /* synthetic */ NonSensitiveApproximateIntegralNumber$$ExternalSyntheticLambda3(Supplier stringSource) {
        this.source = stringSource;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // A non-numeric string throws NumberFormatException, and "NaN" becomes 0.
        return Long.valueOf(Double.valueOf((String) this.source.get()).longValue());
    }
}
