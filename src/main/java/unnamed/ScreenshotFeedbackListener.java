/*
 * When feedback is requested, captures the current activity's root view as an RGB_565 bitmap and
 * builds feedback options carrying the given bundle and, if capture worked, the screenshot. It
 * then sends those options as a request through the launcher's client. A capture failure is logged
 * and the feedback still goes out without an image.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ScreenshotFeedbackListener implements FeedbackCallback {
    public final ActivityRef activityHolder;
    public final FeedbackLauncher feedbackContext;

    public ScreenshotFeedbackListener(ActivityRef activityHolder, FeedbackLauncher feedbackContext) {
        this.activityHolder = activityHolder;
        this.feedbackContext = feedbackContext;
    }

    @Override
    public final void onFeedback(Bundle bundle) {
        Activity activity = this.activityHolder.activity;
        Bitmap screenshot = null;
        // Any exception is caught here, for example a null activity or a zero-sized view rejected
        // by createBitmap; screenshot then stays null.
        try {
            View rootView = activity.getWindow().getDecorView().getRootView();
            Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.RGB_565);
            rootView.draw(new Canvas(bitmap));
            screenshot = bitmap;
        } catch (Exception e) {
            LogHelper.logWithCause(UiUtil.logger.d(),
                    "Get screenshot failed!",
                    "com/google/android/apps/youtube/unplugged/widget/UiUtil",
                    "getScreenshot",
                    '\u0154',
                    "UiUtil.java",
                    e);
        }
        FeedbackLauncher context = this.feedbackContext;
        FeedbackPsdBundle psdBundle = new FeedbackPsdBundle(bundle);
        FeedbackOptionsBuilder builder = new FeedbackOptionsBuilder(context.context);
        builder.b(false);
        builder.e = psdBundle;
        // Only a captured bitmap is attached, so a failed capture leaves the builder's screenshot
        // unset.
        if (screenshot != null) {
            builder.a = screenshot;
        }
        FeedbackClient feedbackClient = context.client;
        FeedbackOptions options = builder.a();
        // The options are paired with the current nanoTime when wrapped into the request.
        long nanoTime = System.nanoTime();
        TaskApiCallBuilder requestBuilder = new TaskApiCallBuilder();
        requestBuilder.a = new StartFeedbackCall(options, nanoTime);
        requestBuilder.e = 6005;
        TaskApiCall request = requestBuilder.a();
        // The TaskCompletionSource is not kept, so onFeedback returns without observing the request's
        // outcome.
        TaskCompletionSource taskSource = new TaskCompletionSource();
        feedbackClient.G.h(feedbackClient, 1, request, taskSource);
    }
}
