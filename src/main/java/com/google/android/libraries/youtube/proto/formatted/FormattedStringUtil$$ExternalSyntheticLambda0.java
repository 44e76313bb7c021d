/*
 * Supplies a bidi text formatter whose right-to-left setting comes from the default locale's
 * layout direction, paired with the default bidi policy.
 */
package com.google.android.libraries.youtube.proto.formatted;

import android.text.TextUtils;

import com.google.common.base.Supplier;

import java.util.Locale;

import unnamed.BidiTextFormatter;
import unnamed.BidiFormatter2;
import unnamed.BidiPolicy;

public final class FormattedStringUtil$$ExternalSyntheticLambda0 implements Supplier {
    @Override // com.google.common.base.Supplier
    public final /* synthetic */ Object get() {
        BidiPolicy policy = BidiFormatter2.DEFAULT_POLICY;
        // getLayoutDirectionFromLocale returns 1 for right-to-left, so only right-to-left locales
        // produce a right-to-left formatter; the locale is read on every call.
        return BidiTextFormatter.create(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1, BidiFormatter2.DEFAULT_POLICY);
    }
}
