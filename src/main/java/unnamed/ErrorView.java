/*
 * The error page of the video pager's flipper (pager_main): the error's title and message, and a
 * retry button that runs the listener set on it. A type whose message id is 0 shows the
 * exception's own message.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.youtube.unplugged.net.error.UnpluggedError;

public final class ErrorView extends LinearLayout {
    public final TextView titleView;
    public final TextView messageView;
    public final Button retryButton;

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        messageView = new TextView(context);
        retryButton = new Button(context);
        retryButton.setText("Retry");
        addView(titleView);
        addView(messageView);
        addView(retryButton);
    }

    public final void setError(UnpluggedError error) {
        titleView.setText(error.titleResId != 0 ? getResources().getText(error.titleResId) : null);
        messageView.setText(error.messageResId != 0 ? getResources().getText(error.messageResId) : error.message);
    }

    public final void setOnRetryListener(View.OnClickListener listener) {
        retryButton.setOnClickListener(listener);
    }
}
