/*
 * A factory that provides one kind of instance to the component that creates and connects the
 * classes.
 */
package unnamed;

import javax.inject.Provider;

public interface InstanceFactory extends Provider {
}
