/*
 * Click listener that passes its fixed command, which may be null, to the owning alert dialog's
 * handleCommand.
 */
package unnamed;

import android.view.View;

public final class AlertActionClickListener implements View.OnClickListener
{
    public final UnpluggedAlertDialog owner;
    public final PlayerConfigMessage command;

    public AlertActionClickListener(UnpluggedAlertDialog owner, PlayerConfigMessage command)
    {
        this.owner = owner;
        this.command = command;
    }

    @Override
    public final void onClick(View view)
    {
        owner.handleCommand(command);
    }
}
