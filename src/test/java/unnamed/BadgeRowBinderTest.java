package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.unplugged.R;
import com.google.android.apps.youtube.unplugged.widget.BadgeIconImageView;
import com.google.android.apps.youtube.unplugged.widget.TextBadgeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/**
 * A badge row: bound, it shows its badge and icon; the stored state of its badge and each change
 * the source sends for it switch it between the "Pending" message and its badge; changes of other
 * badges don't reach it, and once its view leaves the window it follows no more changes.
 */
@RunWith(RobolectricTestRunner.class)
public class BadgeRowBinderTest {

    private static FormattedText text(String value) {
        TextRunBuilder runBuilder = (TextRunBuilder) TextRun.DEFAULT_INSTANCE.newBuilderForType();
        runBuilder.ensureMutable();
        ((TextRun) runBuilder.instance()).text = value;
        FormattedTextBuilder textBuilder = (FormattedTextBuilder) FormattedText.DEFAULT_INSTANCE.newBuilderForType();
        textBuilder.ensureMutable();
        FormattedText text = (FormattedText) textBuilder.instance();
        text.runs = ProtoLists.mutableCopy(text.runs);
        text.runs.add(runBuilder.build());
        return (FormattedText) textBuilder.build();
    }

    private static BadgeRowArgsImpl args(String badgeId, String badgeText, int secondaryId) {
        MessageBuilder rowBuilder = (MessageBuilder) BadgeRowMessage.DEFAULT_INSTANCE.newBuilderForType();
        rowBuilder.ensureMutable();
        ((BadgeRowMessage) rowBuilder.instance()).badgeId = badgeId;
        MessageBuilder iconBuilder = (MessageBuilder) BadgeIcon.DEFAULT_INSTANCE.newBuilderForType();
        iconBuilder.ensureMutable();
        ((BadgeIcon) iconBuilder.instance()).iconType = 1;
        MessageBuilder dataBuilder = (MessageBuilder) BadgeRowData.DEFAULT_INSTANCE.newBuilderForType();
        dataBuilder.ensureMutable();
        BadgeRowData data = (BadgeRowData) dataBuilder.instance();
        data.text = text(badgeText);
        data.icon = (BadgeIcon) iconBuilder.build();
        return new BadgeRowArgsImpl((BadgeRowMessage) rowBuilder.build(), (BadgeRowData) dataBuilder.build(), secondaryId);
    }

    @Test
    public void theRowShowsItsBadgeOrPendingByItsBadgesState() {
        Map<String, Integer> stored = new HashMap<>();
        stored.put("b1", 2);
        List<EventListener2> subscribed = new ArrayList<>();
        BadgeDataSource dataSource = new BadgeDataSource() {
            @Override
            public SingleResult query(String id) {
                return new MappedSingle(observer -> {
                    if (stored.containsKey(id)) {
                        ((StreamObserver) observer).onNext(stored.get(id));
                    }
                    ((StreamObserver) observer).onComplete();
                }, status -> new BadgeState(id, (Integer) status));
            }

            @Override
            public void subscribe(EventListener2 listener) {
                subscribed.add(listener);
            }

            @Override
            public void unsubscribe(EventListener2 listener) {
                subscribed.remove(listener);
            }
        };
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        FrameLayout row = new FrameLayout(activity);
        row.setId(R.id.badge_row);
        root.addView(row);
        TextBadgeView primary = new TextBadgeView(activity);
        primary.setId(R.id.badge_text);
        TextBadgeView secondary = new TextBadgeView(activity);
        int secondaryId = View.generateViewId();
        secondary.setId(secondaryId);
        BadgeIconImageView icon = new BadgeIconImageView(activity);
        icon.setId(R.id.badge_icon);
        row.addView(primary);
        row.addView(secondary);
        row.addView(icon);

        new BadgeRowBinder(args("b1", "New", secondaryId), new BadgePresenterFactory(() -> dataSource)).apply(root);
        // Stored as pending (2): the message shows in place of the badge and its icon.
        assertEquals(View.VISIBLE, primary.getVisibility());
        assertEquals("Pending", primary.getText().toString());
        assertEquals(View.GONE, secondary.getVisibility());
        assertEquals(View.GONE, icon.getVisibility());
        assertEquals(1, subscribed.size());

        subscribed.get(0).accept(new BadgeState("b2", 1));
        assertEquals(View.GONE, secondary.getVisibility());

        subscribed.get(0).accept(new BadgeState("b1", 1));
        assertEquals(View.GONE, primary.getVisibility());
        assertEquals(View.VISIBLE, secondary.getVisibility());
        assertEquals("New", secondary.getText().toString());
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertTrue(icon.getDrawable() != null);

        // Leaving the window unsubscribes the row.
        root.removeView(row);
        assertEquals(0, subscribed.size());
    }
}
