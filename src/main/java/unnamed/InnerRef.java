/*
 * The flat table record of an inner value (a start and a name), which IntStringTable reads and the
 * string and container tables point at their nested table.
 */
package unnamed;

public final class InnerRef extends TableBase {
}
