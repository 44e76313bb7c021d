/*
 * The flat table record that RefTable reads (its nested table at slot 8).
 */
package unnamed;

public final class RefTableHolder extends TableBase {
}
