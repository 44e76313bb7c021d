/*
 * The screen that interaction logging events belong to: its id, the visual element of the page
 * and the parent screen it was opened from.
 */
package com.google.android.libraries.youtube.logging.interaction;

import java.util.Optional;

public class InteractionLoggingScreen {
  private final java.util.Map<Integer, Integer> veCounts = new java.util.HashMap<>();
  /** The screen's name, by which the registry finds it. */
  public String a;
  /** The name of the screen it was opened from. */
  public String b;
  public String c;
  /** The visual element type of the screen. */
  public int g;
  public final Object visualElement;
  public final Optional eventSource;
  public final Object logEventSource;

  public InteractionLoggingScreen(int veType, Object visualElement, String screenName,
      String parentScreenName, Optional eventSource, Object logEventSource) {
    this.g = veType;
    this.visualElement = visualElement;
    this.a = screenName;
    this.b = parentScreenName;
    this.eventSource = eventSource;
    this.logEventSource = logEventSource;
  }

  /** The index of the next visual element of this type on the screen, counting from 0. */
  public synchronized int a(int ve) {
    Integer next = veCounts.get(ve);
    int index = next == null ? 0 : next;
    veCounts.put(ve, index + 1);
    return index;
  }

  /**
   * The key a visual element's visibility is tracked under: the element and the first-visible
   * logging criteria it is judged by (AutoValue_InteractionLoggingScreen_VisualElementVisibilityKey
   * is its value class).
   */
  public abstract static class VisualElementVisibilityKey {
    public abstract unnamed.VisualElementProto ve();

    public abstract unnamed.FvlCriteria fvlCriteria();
  }
}
