package unnamed;

import java.util.Arrays;

/**
 * The app's list builder (the role of Guava's {@code ImmutableList.Builder}): b holds
 * the elements added so far, a counts them; build gives them as an {@link ImmutableArrayList}.
 */
public class ImmutableArrayListBuilder {
  public Object[] b;
  public int a;

  public ImmutableArrayListBuilder(int capacity) {
    this.b = new Object[capacity];
  }

  /** Adds an element, which may not be null, growing the array when it is full. */
  public ImmutableArrayListBuilder add(Object element) {
    element.getClass();
    if (a == b.length) {
      b = Arrays.copyOf(b, Math.max(4, b.length * 2));
    }
    b[a++] = element;
    return this;
  }

  public ImmutableArrayList build() {
    return ImmutableArrayList.i(Arrays.copyOf(b, a));
  }
}
