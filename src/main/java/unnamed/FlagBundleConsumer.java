/*
 * Turns the string result of the flag chain into a feedback bundle and dispatches it. The bundle
 * holds the video id and cpn, taken from the cast session when casting and from the local player
 * and resolver otherwise, plus the casting state. It also carries the latest voice command when
 * non-empty and an accessibility summary keyed by the package name. The bundle is merged over the
 * dispatcher's defaults, extended by the handoff listener and sent with a screenshot listener.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class FlagBundleConsumer implements ResultConsumer {
    public final FlagServiceEndpointCommandResolver resolver;
    public final boolean casting;

    public FlagBundleConsumer(FlagServiceEndpointCommandResolver resolver, boolean casting) {
        this.resolver = resolver;
        this.casting = casting;
    }

    @Override
    public final void accept(Object feedbackData) {
        FlagServiceEndpointCommandResolver resolver = this.resolver;
        String feedbackData_ = (String) feedbackData;
        boolean casting = this.casting;

        String videoId;
        if (casting) {
            videoId = resolver.playbackSession.getVideoId();
        } else {
            PlaybackStartDescriptor descriptor = resolver.playerController.playbackState.startDescriptor;
            // A missing start descriptor yields a null video id, which is still put into the
            // bundle.
            videoId = descriptor != null ? descriptor.a.videoId : null;
        }
        String videoCpn = casting ? resolver.playbackSession.getCpn() : resolver.cpn;
        Context context = resolver.context;
        String latestVoiceCommand = resolver.flagTextSource.getLatestVoiceCommand();
        boolean casting_ = casting;
        if (casting_) {
            // The toast is shown only when casting, before the bundle is built.
            Toast.makeText(context.getApplicationContext(), 2132018481, Toast.LENGTH_LONG).show();
        }

        Bundle bundle = new Bundle();
        bundle.putString("video_id", videoId);
        bundle.putString("video_cpn", videoCpn);
        bundle.putString("casting", String.valueOf(casting_));
        // Null or empty voice commands are left out instead of stored as empty.
        if (!TextUtils.isEmpty(latestVoiceCommand)) {
            bundle.putString("latest_voice_command", latestVoiceCommand);
        }

        ActivityRef activityHolder = resolver.screenshotSource;
        FeedbackDispatcher feedbackDispatcher = resolver.feedbackDispatcher;
        FeedbackLauncher feedbackLauncher = resolver.feedbackContext;
        // Example: feedbackData "123" with touch exploration off, accessibility on and the other
        // check false gives
        // "locationTimestamp=123;touchExplorationEnabled=false;a11yEnabled=true;googleA11yEnabled=false".
        String flagText = "locationTimestamp=" + feedbackData_
                + ";touchExplorationEnabled=" + (((AccessibilityManager) context.getSystemService("accessibility")).isTouchExplorationEnabled())
                + ";a11yEnabled=" + (((AccessibilityManager) context.getSystemService("accessibility")).isEnabled())
                + ";googleA11yEnabled=" + AccessibilityUtil.isGoogleAccessibilityEnabled(context);
        bundle.putString(context.getPackageName(), flagText);

        FeedbackCallback screenshotCallback = new ScreenshotFeedbackListener(activityHolder, feedbackLauncher);
        Bundle localBundle = new Bundle();
        // Defaults go in first and putAll follows, so this bundle's keys override same-named
        // defaults; the handoff listener adds its data last.
        feedbackDispatcher.addDefaultData(localBundle);
        localBundle.putAll(bundle);
        ((HandoffListener) feedbackDispatcher.handoffListenerProvider.get()).addData(localBundle);
        feedbackDispatcher.dispatch(screenshotCallback, localBundle);
    }
}
