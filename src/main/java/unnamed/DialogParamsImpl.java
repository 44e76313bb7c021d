/*
 * The params an elements dialog is shown with (ElementsDialogPresenter.show): the orientation to
 * request while it is up (-1: keep the activity's), its display mode (2 and 3 use the fixed-theme
 * dialog, 2 also hides the system bars), title, message, the positive and negative buttons' texts
 * and commands, whether it can be cancelled (null: the builder's default), the trace args its
 * commands run with, the logger for its elements (interactionHandler, when it is an
 * InteractionLogger) and the tracking params it logs its screen with (logEvent), the dismiss flag
 * it sets (callback), a back callback registered while it is up (observer), and whether it uses the
 * dialog's window animations and keeps the screen on (secure). Params match by identity: update
 * re-renders the dialog only for the params it was shown with.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.google.protobuf.ByteString;
import com.google.protos.youtube.elements.CommandOuterClass;

public final class DialogParamsImpl implements DialogParams {
    public int orientation = -1;
    public int displayMode;
    public String title;
    public String message;
    public String positiveText;
    public CommandOuterClass.Command positiveCommand;
    public String negativeText;
    public CommandOuterClass.Command negativeCommand;
    public Boolean cancelable;
    public CommandTraceArgs traceArgs;
    public Object interactionHandler;
    public ByteString logEvent;
    public DismissCallback callback;
    public OnBackPressedCallback observer;
    public Boolean useWindowAnimations;
    public Boolean secure;
}
