/*
 * Stands for the resource status check handed to the resource loader: its context and the resource statuses of the elements runtime library (not served).
 */
package com.google.android.libraries.elements.interfaces;

import java.util.ArrayList;

public final class ResourceCheck {
  final String context;
  final ArrayList statuses;

  public ResourceCheck(String context, ArrayList statuses) {
    this.context = context;
    this.statuses = statuses;
  }

  public String getContext() {
    return context;
  }

  public ArrayList getStatuses() {
    return statuses;
  }
}
