package unnamed;

/** Holds a key and a dirty flag for element state. */
public abstract class ElementState2 {
  public abstract boolean isDirty();

  public abstract String getKey();

  /**
   * What reset clears is defined by subclasses.
   */
  public abstract void reset();
}
