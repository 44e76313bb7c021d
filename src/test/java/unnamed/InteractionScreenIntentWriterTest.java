package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A screen written into an intent comes back from the intent's parcel (as another process reads
 * it) with its names, visual element type and element; its event source stays behind.
 */
@RunWith(RobolectricTestRunner.class)
public class InteractionScreenIntentWriterTest {
    @Test
    public void screenTravelsThroughTheIntentsParcel() {
        VisualElementBuilder builder = (VisualElementBuilder) VisualElementProto.defaultInstance.newBuilderForType();
        builder.ensureMutable();
        VisualElementProto element = (VisualElementProto) builder.instance();
        element.bitField |= 2;
        element.veType = 5;
        InteractionLoggingScreen screen = new InteractionLoggingScreen(3832, builder.build(), "watch", "home",
                Optional.of(new Object()), LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN);
        Intent intent = new Intent("open");
        new InteractionScreenIntentWriter(intent).accept(screen);

        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent read = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        read.setExtrasClassLoader(InteractionLoggingScreen.class.getClassLoader());
        Bundle bundle = read.getBundleExtra("interaction_screen_bundle_extra");
        bundle.setClassLoader(InteractionLoggingScreen.class.getClassLoader());
        InteractionLoggingScreen copy = ScreenBundles.fromBundle(bundle);

        assertEquals("watch", copy.a);
        assertEquals("home", copy.b);
        assertEquals(3832, copy.g);
        assertEquals(5, ((VisualElementProto) copy.visualElement).veType);
        assertEquals(LogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN, copy.logEventSource);
        assertTrue(copy.eventSource.isEmpty());
    }
}
