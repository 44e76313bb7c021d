package unnamed;

import com.google.common.base.Function;

/** The shrunk name of Guava's {@link Function}: {@code apply} turns one value into another. */
public interface azkx extends Function {
}
