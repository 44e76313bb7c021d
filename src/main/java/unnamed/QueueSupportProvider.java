/*
 * Reports whether the capability string contains the exact token que, and returns false when the
 * string is null.
 */
package unnamed;

import android.text.TextUtils;

public final class QueueSupportProvider implements Factory
{
  private final ComponentProvider sessionProvider;
  private final ComponentProvider settingsProvider;
  private final ComponentProvider capabilitiesProvider;

  public QueueSupportProvider(ComponentProvider sessionProvider, ComponentProvider settingsProvider, ComponentProvider capabilitiesProvider)
  {
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.capabilitiesProvider = capabilitiesProvider;
  }

  @Override
  public final Boolean get()
  {
    MdxConfig config = (MdxConfig) sessionProvider.get();
    Settings settings = (Settings) settingsProvider.get();
    String capabilities = MdxCapabilities.buildCapabilityString(config, ((ExperimentSnapshotProvider) capabilitiesProvider).get());
    Boolean result = false;
    if ((capabilities != null))
    {
      // Tokens are matched whole: ska,que gives true, while queue gives false.
      // buildCapabilityString only adds other tags, so que can come only from MdxConfig's own
      // capabilities.
      String[] split = TextUtils.split(capabilities, ",");
      int i = 0;
      while (true)
      {
        if ((i < split.length))
        {
          if ("que".equals(split[i]))
          {
            result = true;
            break;
          }
          i++;
          continue;
        }
        break;
      }
    }
    return result;
  }
}
