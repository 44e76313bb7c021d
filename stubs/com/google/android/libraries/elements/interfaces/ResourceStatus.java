/*
 * Stands for the status record of one resource in a response: its id, status and status context of the elements runtime library (not served).
 */
package com.google.android.libraries.elements.interfaces;

public final class ResourceStatus {
  final String id;
  final StatusInResponse status;
  final String context;

  public ResourceStatus(String id, StatusInResponse status, String context) {
    this.id = id;
    this.status = status;
    this.context = context;
  }

  public String getId() {
    return id;
  }

  public StatusInResponse getStatus() {
    return status;
  }

  public String getContext() {
    return context;
  }
}
