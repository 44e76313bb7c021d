/*
 * Derives the integer 1 or 2 from the token type stored in the captured TokenFlags, reading it
 * fresh on each get.
 */
package com.google.android.libraries.youtube.media.potoken;

import com.google.common.base.Supplier;

import unnamed.TokenFlags;

public final class LegacyProofOfOriginTokenManager$$ExternalSyntheticLambda3 implements Supplier {
    public final TokenFlags tokenFlags;

    public LegacyProofOfOriginTokenManager$$ExternalSyntheticLambda3(TokenFlags tokenFlags) {
        this.tokenFlags = tokenFlags;
    }

    @Override
    public final Object get() {
        TokenFlags tokenFlags = this.tokenFlags;
        // Maps the stored token type to its enum number, 0 when unknown.
        int tokenType = tokenFlags.tokenType;
        int forNumber;
        if (tokenType == 0) {
            forNumber = 1;
        } else if (tokenType == 1) {
            forNumber = 2;
        } else if (tokenType == 2) {
            forNumber = 3;
        } else {
            forNumber = 0;
        }
        if (forNumber == 0) {
            forNumber = 1;
        }
        // Only tokenType 2 gives forNumber 3 and i equal to 2, so only it returns 2. Stored 0, 1
        // and any unknown value return 1; an unknown value becomes 0, then 1, so i is 0.
        int i = forNumber - 1;
        if (i == 2) {
            return 2;
        }
        return 1;
    }
}
