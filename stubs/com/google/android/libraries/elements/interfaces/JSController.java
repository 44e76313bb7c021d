/*
 * Stands for the JavaScript controller of the elements runtime library (not served, its core is
 * native): it runs the preload instructions an elements update carries in the JS engine.
 */
package com.google.android.libraries.elements.interfaces;

import io.grpc.Status;

public interface JSController {

  Status executePreloadInstruction(byte[] instruction);
}
