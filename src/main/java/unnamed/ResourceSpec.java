/*
 * The result of one parsed resource: its entry proto, id and group.
 */
package unnamed;

public abstract class ResourceSpec {
    public abstract ResourceEntryProto proto();

    public abstract String id();

    public abstract ResourceGroup group();
}
