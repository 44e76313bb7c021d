/*
 * The value class of a visibility key: equal when the element and the criteria are.
 */
package com.google.android.libraries.youtube.logging.interaction;

import unnamed.FvlCriteria;
import unnamed.VisualElementProto;

public final class AutoValue_InteractionLoggingScreen_VisualElementVisibilityKey
    extends InteractionLoggingScreen.VisualElementVisibilityKey {
  private final VisualElementProto ve;
  private final FvlCriteria fvlCriteria;

  public AutoValue_InteractionLoggingScreen_VisualElementVisibilityKey(VisualElementProto ve, FvlCriteria fvlCriteria) {
    this.ve = ve;
    this.fvlCriteria = fvlCriteria;
  }

  @Override
  public VisualElementProto ve() {
    return ve;
  }

  @Override
  public FvlCriteria fvlCriteria() {
    return fvlCriteria;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof InteractionLoggingScreen.VisualElementVisibilityKey)) {
      return false;
    }
    InteractionLoggingScreen.VisualElementVisibilityKey key = (InteractionLoggingScreen.VisualElementVisibilityKey) other;
    return ve.equals(key.ve()) && fvlCriteria.equals(key.fvlCriteria());
  }

  @Override
  public int hashCode() {
    return (ve.hashCode() ^ 1000003) * 1000003 ^ fvlCriteria.hashCode();
  }

  @Override
  public String toString() {
    return "VisualElementVisibilityKey{ve=" + ve + ", fvlCriteria=" + fvlCriteria + "}";
  }
}
