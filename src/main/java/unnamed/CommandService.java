/*
 * The command service CommandServiceFactory builds: the request client, the command executor and
 * the application context it works with. No file calls more of it.
 */
package unnamed;

import android.content.Context;

public final class CommandService {
    public final RequestClient requestClient;
    public final CommandExecutor commandExecutor;
    public final Context context;

    public CommandService(RequestClient requestClient, CommandExecutor commandExecutor, Context context) {
        this.requestClient = requestClient;
        this.commandExecutor = commandExecutor;
        this.context = context;
    }
}
