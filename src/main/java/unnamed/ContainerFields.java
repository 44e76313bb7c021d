/*
 * Where the fields of a native logging container lie from its address. No file shows the layout;
 * the id, its first field, is placed as the first field of a message lies: after the 8-byte header
 * and the 4 bytes of presence bits, at 16 where pointers (and so a string view) are 8-byte aligned,
 * else at 12.
 */
package unnamed;

public final class ContainerFields {
    public static final ContainerFields ID_FIELD = new ContainerFields(MessageHolder2.altLayout ? 16 : 12);

    public final long offset;

    private ContainerFields(long offset) {
        this.offset = offset;
    }
}
