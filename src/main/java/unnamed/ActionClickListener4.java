/*
 * Click handler for views bound by UnpluggedDialogBase.bindTextView. A PlayerConfigMessage stored
 * as the view's tag wins; otherwise the renderer's tertiary command runs, but only if bit 0x2000
 * is set, with the default instance standing in for a missing one.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener4 implements View.OnClickListener
{
    public final UnpluggedDialogBase owner;
    public final ButtonRenderer renderer;

    public ActionClickListener4(UnpluggedDialogBase owner, ButtonRenderer renderer)
    {
        this.owner = owner;
        this.renderer = renderer;
    }

    @Override
    public final void onClick(View view)
    {
        boolean hasCommandTag = view.getTag() instanceof PlayerConfigMessage;
        UnpluggedDialogBase owner = this.owner;
        if (hasCommandTag) {
            owner.commandRouter.onCommandExecuted((PlayerConfigMessage) view.getTag());
        } else {
            ButtonRenderer renderer = this.renderer;
            if ((renderer.bitField0_ & 0x2000) != 0) {
                CommandExecutor commandRouter = owner.commandRouter;
                PlayerConfigMessage command = renderer.tertiaryCommand;
                commandRouter.onCommandExecuted(command == null ? PlayerConfigMessage.DEFAULT_INSTANCE : command);
            }
        }
        // Dismissal runs only when the owner's arguments exist and DISMISS_ON_CLICK_FLAG is true;
        // otherwise the dialog stays open after the click.
        if (owner.getArguments() != null && owner.getArguments().getBoolean("DISMISS_ON_CLICK_FLAG", false)) {
            owner.dismiss();
        }
    }
}
