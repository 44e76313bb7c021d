package com.google.android.libraries.youtube.media;

import com.google.common.base.Supplier;
import java.util.Optional;

/**
 * The replacement supplier of AlternateRequestSourceFactory's request while experiment 45369959 is
 * off: it supplies nothing (an empty Optional) in place of the injected supplier's value.
 */
public final class MedialibModule$$ExternalSyntheticLambda8 implements Supplier {
    @Override
    public final Object get() {
        return Optional.empty();
    }
}
