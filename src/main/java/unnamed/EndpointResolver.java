/*
 * Runs the commands of a media ad through the command router; without a router (none reachable
 * yet) a command is logged and dropped.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;

import java.util.List;

public final class EndpointResolver implements AdCommandHandler {
    public CommandRouter commandRouter;

    public EndpointResolver(CommandRouter commandRouter) {
        this.commandRouter = commandRouter;
    }

    @Override
    public void handleCommands(List commands) {
        for (Object command : commands) {
            if (commandRouter == null) {
                ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad,
                        "[Control flow] Unable to resolve endpoint because commandRouter inaccessible");
                continue;
            }
            commandRouter.resolve(command, null);
        }
    }
}
