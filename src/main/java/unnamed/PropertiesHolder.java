package unnamed;

/**
 * The properties an Elements converter reads off a node, one subclass a property group.
 */
public abstract class PropertiesHolder {
}
