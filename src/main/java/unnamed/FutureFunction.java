package unnamed;

import com.google.common.util.concurrent.AsyncFunction;

/**
 * Turns a value into a future of the next value; Guava's AsyncFunction.
 */
public interface FutureFunction extends AsyncFunction {
}
