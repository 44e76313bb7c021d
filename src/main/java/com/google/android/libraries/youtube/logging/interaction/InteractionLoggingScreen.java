/*
 * The screen that interaction logging events belong to: its id, the visual element of the page
 * and the parent screen it was opened from.
 */
package com.google.android.libraries.youtube.logging.interaction;

public class InteractionLoggingScreen {
  private final java.util.Map<Integer, Integer> veCounts = new java.util.HashMap<>();
  public String a;
  public String b;
  public String c;
  public Object g;

  /** The index of the next visual element of this type on the screen, counting from 0. */
  public synchronized int a(int ve) {
    Integer next = veCounts.get(ve);
    int index = next == null ? 0 : next;
    veCounts.put(ve, index + 1);
    return index;
  }
}
