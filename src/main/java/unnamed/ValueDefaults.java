/*
 * Shared ValueMessage default, which allocates a fresh message on ValueMessageTable.table.
 */
package unnamed;

public final class ValueDefaults {
    public static final ValueMessage defaultInstance = new ValueMessage();
}
