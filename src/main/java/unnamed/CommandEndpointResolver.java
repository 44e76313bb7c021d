/*
 * Hands each endpoint in a list to the commandRouter for execution, logging an error for every
 * endpoint it cannot hand over while no router is set.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;

import java.util.List;

public final class CommandEndpointResolver
{
  public CommandRouter commandRouter = null;
  
  public final void resolveEndpoints(List endpoints)
  {
    // A null list is ignored without logging.
    if (endpoints != null)
    {
      for (PlayerConfigMessage endpoint : (List<PlayerConfigMessage>)endpoints)
      {
        CommandRouter router = this.commandRouter;
        if (router == null)
        {
          ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad, "[Control flow] Unable to resolve endpoint because commandRouter inaccessible");
          continue;
        }
        router.execute(endpoint, null);
      }
    }
  }
}
