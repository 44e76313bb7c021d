/*
 * Holds one CloudChannel, fixed at construction because the field is final.
 */
package unnamed;

public final class ConfigHolder3
{
  public final CloudChannel channel;

  public ConfigHolder3(CloudChannel channel)
  {
    this.channel = channel;
  }
}
