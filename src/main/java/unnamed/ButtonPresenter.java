/*
 * Shows a button renderer on a button view. bind sets the renderer's text (present when bit 64 is
 * set, as ButtonBinder reads it; a null renderer leaves the button without text); a click runs the
 * renderer's commands with the extras given to bind, then tells clickCallback, when one is set.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.Map;

public final class ButtonPresenter implements View.OnClickListener {
    private final TextView button;
    private final CommandExecutor commandExecutor;
    private ButtonRenderer renderer;
    private Map clickExtras;
    public ClickCallback clickCallback;

    public ButtonPresenter(TextView button, CommandExecutor commandExecutor) {
        this.button = button;
        this.commandExecutor = commandExecutor;
    }

    public void bind(ButtonRenderer renderer, InteractionLogger interactionLogger, Map clickExtras) {
        this.renderer = renderer;
        this.clickExtras = clickExtras;
        FormattedText text = null;
        if (renderer != null && (renderer.bitField0_ & 64) != 0) {
            text = renderer.text == null ? FormattedText.DEFAULT_INSTANCE : renderer.text;
        }
        button.setText(TextFormatter.format(text, null, null, null));
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (renderer != null && renderer.commands != null && !renderer.commands.isEmpty()) {
            commandExecutor.execute(renderer.commands, clickExtras);
        }
        if (clickCallback != null) {
            clickCallback.onClick();
        }
    }
}
