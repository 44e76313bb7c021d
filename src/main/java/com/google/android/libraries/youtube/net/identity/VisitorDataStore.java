package com.google.android.libraries.youtube.net.identity;

/**
 * Keeps the visitor data the server issued for each identity; getVisitorData gives the one kept
 * for an identity, which the heartbeat, QoE and attestation requests send along.
 */
public interface VisitorDataStore {
  String getVisitorData(Identity identity);
}
