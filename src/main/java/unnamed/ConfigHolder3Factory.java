/*
 * Resolves the channel on every call, so each returned ConfigHolder3 is new and holds whatever
 * channel the provider gives at that moment.
 */
package unnamed;

// This factory creates a ConfigHolder3 from a CloudChannel provider.
public final class ConfigHolder3Factory implements Factory
{
  public final ComponentProvider channelProvider;

  public ConfigHolder3Factory(ComponentProvider channelProvider)
  {
    this.channelProvider = channelProvider;
  }

  @Override
  public final Object get()
  {
    CloudChannel channel = (CloudChannel) channelProvider.get();
    return new ConfigHolder3(channel);
  }
}
