/*
 * Base dialog fragment that creates a plain ThemedDialog, binds button renderers to text views,
 * and tracks shown dialogs in a shared PendingCounter. Because it registers itself as the show
 * listener, onShow increments the counter and onDismiss decrements it. onStart makes the window
 * full width with wrapped height, anchors it to the bottom center, and clears its background.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedButton;

public class UnpluggedDialogBase extends BaseDialogFragment implements DialogInterface.OnShowListener
{
    protected static final Logger LOGGER;
    public ImpressionSource elementTracker;
    public CommandExecutor commandRouter;
    /**
     * Count of currently shown dialogs; it must be set before the dialog is shown or dismissed.
     */
    public PendingCounter dismissCounter;

    static
    {
        LOGGER = Logger.getInstance();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        ThemedDialog themedDialog = new ThemedDialog(requireContext(), getThemeResource());
        // Registering this as the show listener is what makes onShow run and increment the
        // counter.
        themedDialog.setOnShowListener(this);
        return themedDialog;
    }

    /**
     * A null renderer hides the view as GONE. Otherwise the view gets formatted text (null when
     * bit 0x40 is clear) and an ActionClickListener4, and is tagged with the primary command (bit
     * 0x1000) or else the secondary (bit 0x800).
     */
    protected final void bindTextView(TextView textView, ButtonRenderer buttonRenderer)
    {
        if (buttonRenderer == null) {
            textView.setVisibility(View.GONE);
        } else {
            if ((textView instanceof UnpluggedButton)) {
                ((UnpluggedButton) textView).bindRenderer(buttonRenderer, elementTracker.getEventLogger());
            }
            PlayerConfigMessage playerConfigMessage;
            FormattedText formattedText;
            if ((buttonRenderer.bitField0_ & 0x40) != 0) {
                formattedText = buttonRenderer.text;
                if (formattedText == null) { formattedText = FormattedText.DEFAULT_INSTANCE; }
            } else {
                formattedText = null;
            }
            textView.setText(TextFormatter.format(formattedText, null, null, null));
            ActionClickListener4 actionClickListener = new ActionClickListener4(this, buttonRenderer);
            textView.setOnClickListener(actionClickListener);
            if ((buttonRenderer.bitField0_ & 0x1000) != 0) {
                playerConfigMessage = buttonRenderer.primaryCommand;
                if (playerConfigMessage == null) { playerConfigMessage = PlayerConfigMessage.DEFAULT_INSTANCE; }
            } else if ((buttonRenderer.bitField0_ & 0x800) != 0) {
                playerConfigMessage = buttonRenderer.secondaryCommand;
                if (playerConfigMessage == null) { playerConfigMessage = PlayerConfigMessage.DEFAULT_INSTANCE; }
            } else return;
            textView.setTag(playerConfigMessage);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        style = 1;
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        if (!dismissed) {
            dismissInternal(true, true, false);
        }
        PendingCounter counter = dismissCounter;
        int count = counter.count;
        // The guard keeps the count from going negative when a dismiss arrives without a matching
        // show: a count of 0 stays 0.
        if (count > 0) {
            count = count - 1;
            counter.count = count;
        }
    }

    @Override
    public final void onShow(DialogInterface dialog)
    {
        PendingCounter counter = dismissCounter;
        int count = counter.count;
        count = count + 1;
        counter.count = count;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Layout -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and gravity 81 is
        // bottom combined with horizontal center.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(-1, -2);
            dialog.getWindow().setGravity(81);
            dialog.getWindow().setBackgroundDrawable(null);
            dialog.getWindow().setWindowAnimations(2132083806);
        }
    }
}
