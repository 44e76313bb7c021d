/*
 * A step of a future chain that maps the result of the stage before it (a Void, a flag
 * snapshot) to the value the chain hands on: Guava's Function under the name those steps give it.
 */
package unnamed;

import com.google.common.base.Function;

public interface ResultFunction extends Function {
}
