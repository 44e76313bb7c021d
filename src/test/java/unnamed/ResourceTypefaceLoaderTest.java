package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A listed typography style gets the font manager's variable-font typeface at the spec's variable
 * weight, only while flag 45857745 is on; other styles, or the flag off, get none.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceTypefaceLoaderTest {
    private final List<int[]> asked = new ArrayList<>();
    private final FontManager manager = new FontManager() {
        @Override
        public Object findFont(int family) {
            return null;
        }

        @Override
        public Typeface getTypeface(Context context, int family, int weight, int flag) {
            asked.add(new int[] {family, weight, flag});
            return Typeface.DEFAULT_BOLD;
        }
    };

    private static ExperimentFlags flags(boolean on) {
        ClientConfig config = new ClientConfig();
        config.flags = new FlagMap();
        config.flags.values = new HashMap();
        config.flags.values.put(45857745L, new FlagValue(on));
        ExperimentFlags flags = new ExperimentFlags();
        flags.source = new ConfigSource();
        flags.source.cachedConfig = config;
        return flags;
    }

    @Test
    public void aListedStyleGetsTheVariableFontOnlyWhileTheFlagIsOn() {
        Context context = RuntimeEnvironment.getApplication();
        ResourceTypefaceLoader loader = new ResourceTypefaceLoader(() -> manager, Optional.of(flags(true)));
        assertSame(Typeface.DEFAULT_BOLD, loader.loadTypeface(context, 2132084350));
        assertEquals(1, asked.size());
        assertEquals(4, asked.get(0)[0]);
        assertEquals(600, asked.get(0)[1]);
        assertEquals(1, asked.get(0)[2]);

        assertNull(loader.loadTypeface(context, 1));
        assertNull(new ResourceTypefaceLoader(() -> manager, Optional.of(flags(false))).loadTypeface(context, 2132084350));
        assertNull(new ResourceTypefaceLoader(() -> manager, Optional.empty()).loadTypeface(context, 2132084350));
        assertEquals(1, asked.size());
    }
}
