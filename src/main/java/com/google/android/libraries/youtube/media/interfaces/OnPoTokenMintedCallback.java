/*
 * The native player's receiver of the tokens that a ProofOfOriginTokenManager mints with refresh;
 * the token minter delivers each token to it.
 */
package com.google.android.libraries.youtube.media.interfaces;

public abstract class OnPoTokenMintedCallback {
}
