/*
 * Produces a copy of the given message, or of the default instance when the message is null, with
 * remoteId set to the id given at construction.
 */
package unnamed;

public final class RemoteIdUpdater implements Function2
{
  public final String remoteId;

  public RemoteIdUpdater(String remoteId)
  {
    this.remoteId = remoteId;
  }

  @Override
  public final Object apply(Object o)
  {
    RemoteIdMessage remoteIdMessage = (RemoteIdMessage) o;
    RemoteIdMessageBuilder builder;
    if (remoteIdMessage == null)
    {
      builder = (RemoteIdMessageBuilder) RemoteIdMessage.defaultInstance.newBuilderForType();
    }
    else
    {
      builder = (RemoteIdMessageBuilder) remoteIdMessage.toBuilder();
    }
    String requestId = this.remoteId;
    // copyOnWrite runs before builder.instance is touched, so the message the builder came from is
    // not modified. The low bit of bitField marks the field as present. A null id throws before
    // anything is set.
    builder.ensureMutable();
    RemoteIdMessage instance = (RemoteIdMessage) builder.instance();
    requestId.getClass();
    instance.bitField = 1 | instance.bitField;
    instance.remoteId = requestId;
    return (RemoteIdMessage) builder.build();
  }
}
