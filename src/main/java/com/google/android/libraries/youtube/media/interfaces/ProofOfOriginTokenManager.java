/*
 * Mints the proof-of-origin tokens that the native streaming player attaches to its media
 * requests.
 */
package com.google.android.libraries.youtube.media.interfaces;

public abstract class ProofOfOriginTokenManager {

  /** Returns the current token at once. */
  public abstract byte[] mintPoTokenImmediately();

  /** Starts minting tokens, refreshed over time; each minted token goes to the callback. */
  public abstract void startMintingPoTokenWithRefresh(OnPoTokenMintedCallback callback);
}
