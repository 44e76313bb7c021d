package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JournalFileFilterTest {

    private static List<File> files(String... names) {
        List<File> files = new ArrayList<>();
        for (String name : names) files.add(new File("/journals", name));
        return files;
    }

    @Test
    public void theCurrentSessionsJournalsAreLeftOut() {
        List<File> journals = files("42_anr", "42_7_anr", "41_anr", "7_anr");
        journals.removeIf(new JournalFileFilter(new File("/journals/42_anr"), true, "42"));
        assertEquals(files("41_anr", "7_anr"), journals);

        journals = files("42_anr", "42_7_anr", "41_anr");
        journals.removeIf(new JournalFileFilter(new File("/other/42_anr"), false, "42"));
        assertEquals(files("42_7_anr", "41_anr"), journals);
    }
}
