/*
 * Immutable holder that keeps a single TaskRunner in its proto field.
 */
package unnamed;

public final class ProtoHolder
{
    public final TaskRunner proto;
    public ProtoHolder (TaskRunner proto)
    {
        this.proto = proto;
    }
}
