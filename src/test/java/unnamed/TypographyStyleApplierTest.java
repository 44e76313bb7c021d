package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.TypedValue;
import org.robolectric.RuntimeEnvironment;
import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Font attributes give a text view its size and typeface, from the tables or, when on, the specs. */
@RunWith(RobolectricTestRunner.class)
public class TypographyStyleApplierTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static ExperimentStateHelper experiments(boolean specs) {
        return new ExperimentStateHelper() {
            @Override
            public boolean useFontManager() {
                return false;
            }

            @Override
            public boolean checkHeadlineFont() {
                return false;
            }

            @Override
            public boolean checkDisplayFont() {
                return false;
            }

            @Override
            public boolean useTextAppearanceSpecs() {
                return specs;
            }

            @Override
            public boolean isSecondaryTypographyFlagEnabled() {
                return false;
            }

            @Override
            public boolean isPrimaryTypographyFlagEnabled() {
                return false;
            }
        };
    }

    private float sp(int size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.getResources().getDisplayMetrics());
    }

    @Test
    public void displayTextTakesTheTableSizeAndTheAppFontThroughItsApplier() {
        YouTubeAppCompatTextView view = new YouTubeAppCompatTextView(context);
        TypographyStyleApplier applier = new TypographyStyleApplier(experiments(false), () -> null, ExperimentFlags.DEFAULT);

        applier.apply(new YouTubeFontAttributes(1, 3, 2), context, view);

        assertEquals(sp(40), view.getTextSize(), 0.01f);
        assertNotNull(view.d);
        assertSame(view.d.typeface, view.getTypeface());
        applier.apply(new YouTubeFontAttributes(1, 1, 1), context, view);
        assertSame(view.d.typeface, view.getTypeface());
        assertEquals(sp(24), view.getTextSize(), 0.01f);
    }

    @Test
    public void withTheRemoteFlagOnTheTypefaceGoesStraightOntoTheView() {
        ConfigSource source = new ConfigSource();
        source.cachedConfig = new ClientConfig();
        source.cachedConfig.flags = new FlagMap();
        source.cachedConfig.flags.values = Map.of(45868171L, new FlagValue(true));
        ExperimentFlags remoteConfig = new ExperimentFlags();
        remoteConfig.source = source;
        TypographyStyleApplier applier = new TypographyStyleApplier(experiments(true), () -> null, remoteConfig);
        YouTubeAppCompatTextView headline = new YouTubeAppCompatTextView(context);

        applier.apply(new YouTubeFontAttributes(2, 4, 2), context, headline);

        assertNull(headline.d);
        assertNotNull(headline.getTypeface());
        assertEquals(sp(32), headline.getTextSize(), 0.01f);
    }
}
