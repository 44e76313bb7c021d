/*
 * Fetches a token from the captured TokenSource, choosing the request number from the source type
 * stored in the captured TokenFlags. The flags are read on each get, and the mapped number goes
 * straight to getToken.
 */
package com.google.android.libraries.youtube.media.potoken;

import com.google.common.base.Supplier;

import unnamed.TokenFlags;
import unnamed.TokenSource;

public final class LegacyProofOfOriginTokenManager$$ExternalSyntheticLambda2 implements Supplier {
    public final TokenSource tokenSource;
    public final TokenFlags tokenFlags;

    public LegacyProofOfOriginTokenManager$$ExternalSyntheticLambda2(TokenSource tokenSource, TokenFlags tokenFlags) {
        this.tokenSource = tokenSource;
        this.tokenFlags = tokenFlags;
    }

    @Override
    public final Object get() {
        TokenSource tokenSource = this.tokenSource;
        TokenFlags tokenFlags = this.tokenFlags;
        // Maps the stored source type to its enum number, 0 when unknown.
        int sourceType = tokenFlags.sourceType;
        int forNumber;
        if (sourceType == 0) {
            forNumber = 1;
        } else if (sourceType == 1) {
            forNumber = 2;
        } else if (sourceType == 2) {
            forNumber = 3;
        } else {
            forNumber = 0;
        }
        // An unknown type falls back to 1, the same as a stored 0. For example, sourceType 5 maps
        // to 0 and then to 1, while sourceType 2 maps to 3.
        if (forNumber == 0) {
            forNumber = 1;
        }
        return tokenSource.getToken(forNumber);
    }
}
