/*
 * A fourth name for Function2: maps a model to one of its values.
 */
package unnamed;

public interface Mapper extends Function2 {
}
