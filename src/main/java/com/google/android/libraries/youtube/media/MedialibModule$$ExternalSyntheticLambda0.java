package com.google.android.libraries.youtube.media;

import com.google.common.base.Supplier;
import java.util.Optional;

/**
 * The replacement supplier of MediaFetchRequestFactory's request while experiment 45369959 is
 * off: it supplies nothing (an empty Optional) in place of the injected supplier's value, as
 * lambdas 6 and 8 do for the other two medialib factories.
 */
public final class MedialibModule$$ExternalSyntheticLambda0 implements Supplier {
    @Override
    public final Object get() {
        return Optional.empty();
    }
}
