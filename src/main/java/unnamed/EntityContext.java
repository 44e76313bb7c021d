/*
 * The context an element's entity is rendered in; commands bound by the element carry it.
 */
package unnamed;

public abstract class EntityContext {
}
