/*
 * A second name for Function2, under which some hooks and mappers are declared.
 */
package unnamed;

public interface Function3 extends Function2 {
}
