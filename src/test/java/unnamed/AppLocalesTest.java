package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.os.LocaleList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppLocalesTest {

    @Test
    public void languageTagsBecomeAnOrderedLocaleList() {
        AppLocales locales = AppLocales.fromTags("en-US,fr,pt-BR");
        assertEquals(LocaleList.forLanguageTags("en-US,fr,pt-BR"), locales.wrapper.localeList);
        assertEquals(AppLocales.fromTags("en-US,fr,pt-BR"), locales);
        assertNotEquals(AppLocales.fromTags("fr,en-US,pt-BR"), locales);
        assertSame(AppLocales.EMPTY, AppLocales.fromTags(""));
        assertSame(AppLocales.EMPTY, AppLocales.fromTags(null));
    }
}
