package unnamed;

/** Interface that merges two objects into a single object. */
public interface Merger {

  /** Merges objects one and two into the result. */
  Object merge(Object originalObject, Object previousObject);
}
