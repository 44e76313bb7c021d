package unnamed;

import java.util.Arrays;

/**
 * The shrunk runtime's list builder (the role of Guava's {@code ImmutableList.Builder}): b holds
 * the elements added so far, a counts them; build gives them as an {@link azrm}.
 */
public class azrs {
  public Object[] b;
  public int a;

  public azrs(int capacity) {
    this.b = new Object[capacity];
  }

  /** Adds an element, which may not be null, growing the array when it is full. */
  public azrs add(Object element) {
    element.getClass();
    if (a == b.length) {
      b = Arrays.copyOf(b, Math.max(4, b.length * 2));
    }
    b[a++] = element;
    return this;
  }

  public azrm build() {
    return azrm.i(Arrays.copyOf(b, a));
  }
}
