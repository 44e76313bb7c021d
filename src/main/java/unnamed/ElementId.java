package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Identifies an element by name, with an active flag and a label. */
public final class ElementId implements Identifiable {
  /**
   * Starts active. Unlike the plain label field, the AtomicBoolean can change across threads
   * without locking.
   */
  public final AtomicBoolean active = new AtomicBoolean(true);
  public final String name;

  public String label;

  public ElementId(String name) {
    this.name = name;
  }
}
