/*
 * Binds a command to the context it runs in, giving the result of running it.
 */
package unnamed;

public interface ModelBinder {
    Object bind(Object command, Object context);
}
