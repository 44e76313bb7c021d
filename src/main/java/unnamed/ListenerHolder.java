/*
 * Holds one shared ListenerFactory, created at class initialization.
 */
package unnamed;

public final class ListenerHolder {

    public static final ListenerFactory factory = new ListenerFactory();

}
