package unnamed;

import com.google.common.util.concurrent.AsyncFunction;

/** The shrunk name of Guava's {@link AsyncFunction}: {@code apply} gives a future of the result. */
public interface baoi extends AsyncFunction {
}
