package com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush;

import java.util.function.Predicate;
import unnamed.OnesieRequestContext;

/**
 * The filter of a new buffer manager's initial duration: the request's initial duration holds only
 * for the buffer manager of the request's own key (a is the buffer manager's key, b the request).
 */
public final class BufferManagerImpl$$ExternalSyntheticLambda3 implements Predicate {
    public final String a;
    public final OnesieRequestContext b;

    public BufferManagerImpl$$ExternalSyntheticLambda3(String key, OnesieRequestContext requestContext) {
        this.a = key;
        this.b = requestContext;
    }

    @Override
    public final boolean test(Object duration) {
        return this.a.equals(this.b.requestKey);
    }
}
