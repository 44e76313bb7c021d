/*
 * Holds one shared EmptyEntryMessage that NestedBaseMessage.getEntry returns for an absent entry.
 */
package unnamed;

final class EmptyEntryHolder {
    public static final EmptyEntryMessage EMPTY = new EmptyEntryMessage();
}
