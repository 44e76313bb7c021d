/*
 * Callbacks for a flag service request. An error is logged and, when the owner's context is
 * non-null, shown as a long toast. A response publishes a snackbar event with the video-reported
 * string on the owner's action bus; the start of parsing is ignored.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.google.android.libraries.youtube.net.service.ServiceListener;

final class FlagServiceListener implements ServiceListener {
    final FlagServiceHost owner;

    public FlagServiceListener(FlagServiceHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onErrorResponse(ServiceError error) {
        LogHelper.logWithCause(FlagServiceHost.logger
                .d(),
                "Error flagging.",
                "com/google/android/apps/youtube/unplugged/innertube/command/FlagServiceEndpointCommandResolver$1",
                "onErrorResponse",
                '5',
                "FlagServiceEndpointCommandResolver.java",
                error);
        Context context = this.owner.context;
        if (context != null) {
            Toast.makeText(context.getApplicationContext(), "Error reporting video", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onResponse(Object response) {
        SnackbarEventBuilder builder = new SnackbarEventBuilder();
        // Fields are zeroed first and then partly overwritten: duration ends at -1, and setFlags
        // starts at 3, so OR-ing in 1 leaves it at 3.
        builder.duration = 0;
        builder.priority = 0;
        builder.setFlags = 3;
        FlagServiceHost owner = this.owner;
        String str = owner.context.getResources().getString(R.string.video_reported);
        // A null resource string stops here with a NullPointerException whose message names the
        // snackbar message.
        if (str == null) {
            throw new NullPointerException("Null snackbarMessage");
        }
        EventDispatcher actionBus = owner.actionBus;
        builder.snackbarMessage = str;
        builder.duration = -1;
        builder.setFlags |= 1;
        SnackbarEvent event = builder.build();
        actionBus.channel(SnackbarEvent.class).post(event);
    }

    @Override
    public final void onResponseParsingStarted() {
    }
}
