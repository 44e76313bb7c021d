/*
 * Binds a button found under a root view to a button renderer. An UnpluggedButton also receives
 * the renderer and the interaction logger. Every button then gets the renderer's formatted text,
 * the given click listener and a new ButtonTag under a fixed tag key.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedButton;
import com.google.android.libraries.youtube.common.ui.YouTubeButton;
import com.google.protobuf.Internal;

public final class ButtonBinder {

    /**
     * Initializes a button's renderer, text and click listener.
     */
    public static void bindButton(int buttonId, View rootView, ButtonRenderer buttonRenderer,
                                  View.OnClickListener clickListener, InteractionLogger interactionLogger) {
        // The cast throws ClassCastException if the found view is not a YouTubeButton. If no view
        // has this id, findViewById returns null and the later setText call fails.
        YouTubeButton button = (YouTubeButton) rootView.findViewById(buttonId);
        if (button instanceof UnpluggedButton) {
            ((UnpluggedButton) button).bindRenderer(buttonRenderer, interactionLogger);
        }

        FormattedText text = null;
        // Bit 64 marks the text field as set. When it is clear, null is passed to the formatter
        // instead of the default text instance.
        if ((buttonRenderer.bitField0_ & 64) != 0) {
            FormattedText buttonText = buttonRenderer.text;
            if (buttonText == null) {
                buttonText = FormattedText.DEFAULT_INSTANCE;
            }
            text = buttonText;
        }

        button.setText(TextFormatter.format(text, null, null, null));
        button.setOnClickListener(clickListener);
        ByteString trackingParams = buttonRenderer.trackingParams;
        int size = trackingParams.size();
        if (size == 0) {
            byte[] empty = Internal.EMPTY_BYTE_ARRAY;
        } else {
            trackingParams.copyTo(new byte[size], 0, 0, size);
        }
        button.setTag(2131429814, new ButtonTag());
    }
}
