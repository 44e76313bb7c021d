/*
 * A concrete PageBase subclass that adds no state or behaviour of its own.
 */
package unnamed;

public final class PageDefault extends PageBase {}
