/*
 * The base of the app's value records (the compiled form of a record class): each record gives its
 * own equals, hashCode and toString over its fields.
 */
package unnamed;

public abstract class AbstractCommandBuilder {
}
