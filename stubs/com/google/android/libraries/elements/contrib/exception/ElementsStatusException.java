/*
 * Stands for the status exception helpers of the elements runtime library (not served, its core
 * is native): StatusProtoSupplier supplies the status proto (a) that an Elements status exception
 * was made from.
 */
package com.google.android.libraries.elements.contrib.exception;

import com.google.net.util.proto2api.Status;

public final class ElementsStatusException {
  private ElementsStatusException() {}

  public static final class StatusProtoSupplier {
    public final Status.StatusProto a;

    public StatusProtoSupplier(Status.StatusProto a) {
      this.a = a;
    }
  }
}
