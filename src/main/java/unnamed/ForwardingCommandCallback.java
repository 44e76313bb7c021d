/*
 * Command executor that wraps a delegate. Each single-command call first dismisses the owning
 * alert dialog and then forwards the command, using an empty codec set when no context is given.
 * List calls run each command through this instance (CommandExecutor's list default), and a
 * non-null tag becomes a one-entry codec set under the endpoint tag key.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ForwardingCommandCallback implements CommandExecutor
{
    public final UnpluggedAlertDialog owner;
    public final CommandExecutor delegateCallback;

    public ForwardingCommandCallback(UnpluggedAlertDialog owner, CommandExecutor delegateCallback)
    {
        this.owner = owner;
        this.delegateCallback = delegateCallback;
    }

    @Override
    public final void onCommandExecuted(PlayerConfigMessage command)
    {
        BaseDialogFragment owner = this.owner;
        CodecSet codecSet = CodecSetImpl.EMPTY;
        // Dismissal happens before the delegate runs, so the alert is already closing when the
        // command executes.
        owner.dismissInternal(true, false, false);
        this.delegateCallback.onCommandExecutedWithMap(command, codecSet);
    }

    @Override
    public final void onCommandsExecuted(List commands)
    {
        CommandExecutor.super.onCommandsExecutedWithMap(commands, CodecSetImpl.EMPTY);
    }

    @Override
    public final void onCommandExecutedWithMap(PlayerConfigMessage command, Map context)
    {
        owner.dismissInternal(true, false, false);
        delegateCallback.onCommandExecutedWithMap(command, context);
    }

    @Override
    public final void onCommandsExecutedWithMap(List commands, Map context)
    {
        CommandExecutor.super.onCommandsExecutedWithMap(commands, context);
    }

    @Override
    public final void onCommandsExecutedWithTag(List list, Object tag)
    {
        CodecSet codecSet;
        if (tag != null) {
            Object[] data = {"com.google.android.libraries.youtube.innertube.endpoint.tag", tag};
            codecSet = new CodecSetImpl(null, data, 1);
        } else {
            codecSet = CodecSetImpl.EMPTY;
        }
        CommandExecutor.super.onCommandsExecutedWithMap(list, codecSet);
    }
}
