/*
 * Stands for the direct update data relay of the elements runtime library (not served, its core
 * is native): it takes the serialized state a sender sends and hands it to the elements that
 * listen on the sender's key.
 */
package com.google.android.libraries.elements.interfaces;

public interface DirectUpdateDataRelay {

  void send(String senderKey, byte[] data);
}
