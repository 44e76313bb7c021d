/*
 * TODO
 */
package unnamed;

public abstract class AbstractTable {}
