package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import com.google.android.libraries.youtube.ads.player.ui.AdProgressTextView;
import com.google.protobuf.ByteString;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An ad's progress line: the time left rounds up to whole seconds, a time of -2 hides the time
 * view and shows the sponsor's title in its place, a sponsor with tracking params logs its
 * impression on a bind with the callback flag, and the accessibility label adds the suffix.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewAdPresenterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<ImpressionEvent> impressions = new ArrayList<>();
    private final TextView timeView = new TextView(context);
    private final AdProgressTextView view = new AdProgressTextView(context);

    private ReviewAdPresenter presenter(boolean accessibilityLabel) {
        Settings2 settings = (Settings2) Settings2.DEFAULT_INSTANCE.newBuilderForType().build();
        settings.accessibilityLabelEnabled = accessibilityLabel;
        ClientConfig config = new ClientConfig();
        config.settings = settings;
        ExperimentValues values = new ExperimentValues();
        values.cachedConfig = config;
        InteractionLogger logger = (InteractionLogger) Proxy.newProxyInstance(
                InteractionLogger.class.getClassLoader(), new Class<?>[] {InteractionLogger.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("logImpression")) {
                        impressions.add((ImpressionEvent) args[0]);
                    }
                    return null;
                });
        ReviewAdPresenter presenter = new ReviewAdPresenter(timeView, () -> settings, values, logger);
        presenter.view = view;
        presenter.onCreate();
        return presenter;
    }

    private static AdProgressState state(int timeMs, AdProgressInfo info) {
        AdProgressStateBuilder builder = new AdProgressStateBuilder();
        builder.timeMs = timeMs;
        builder.adInfo = info;
        return builder.build();
    }

    @Test
    public void showsTheTimeLeftInWholeSecondsAndTheLabel() {
        presenter(true).bindState(state(4200, AdProgressInfo.DEFAULT), false);

        assertEquals("0:05", view.getText().toString());
        assertEquals(View.VISIBLE, timeView.getVisibility());
        assertEquals("0:05 Opens the advertiser's site", view.getContentDescription().toString());
    }

    @Test
    public void showsTheSponsorInPlaceOfTheTimeAndLogsItsImpression() {
        FormattedText title = new FormattedText();
        title.text = "Acme";
        SponsorInfo sponsor = new SponsorInfo();
        sponsor.title = title;
        sponsor.presenceBits = 8;
        sponsor.trackingParams = ByteString.copyFromUtf8("params");
        AdProgressInfo info = new AdProgressInfo(0, 0, Optional.empty(), Optional.of(sponsor), Optional.empty());

        presenter(false).bindState(state(-2, info), true);

        assertEquals("Acme", view.getText().toString());
        assertEquals(View.GONE, timeView.getVisibility());
        assertEquals(1, impressions.size());
        assertSame(sponsor.trackingParams, impressions.get(0).source);
    }
}
