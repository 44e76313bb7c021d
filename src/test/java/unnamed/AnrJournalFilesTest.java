package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.time.Instant;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnrJournalFilesTest {
    private static AnrContext session(Context context, long sessionId) {
        Clock3 clock = new Clock3() {
            @Override public long now() { return sessionId; }
            @Override public Instant instantNow() { return Instant.ofEpochMilli(sessionId); }
            @Override public long elapsedMillis() { return 0; }
            @Override public Duration elapsedRealtime() { return Duration.ZERO; }
            @Override public Duration uptime() { return Duration.ZERO; }
            @Override public long nanoTime() { return 0; }
        };
        return new AnrContext(context, clock, null, null, null);
    }

    private static File write(File file, byte[] bytes) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    @Test
    public void earlierSessionsJournalsAndTheLegacyOneAreCollected() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AnrContext current = session(context, 42);
        write(TerminationJournals.getJournalFile(current, JournalType.ANR), new byte[0]);
        write(TerminationJournals.getTimedJournalFile(current, JournalType.ANR, 7), new byte[0]);
        File earlier = write(TerminationJournals.getJournalFile(session(context, 5), JournalType.ANR), new byte[0]);
        File legacy = write(new File(context.getCacheDir(), "anr_journal"), new byte[0]);

        Set<File> found = new HashSet<>(AnrJournalFiles.listAnrJournals(current));
        assertEquals(Set.of(earlier, legacy), found);
    }

    @Test
    public void aJournalThatIsMissingOrMalformedReadsAsNull() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        assertNotNull(AnrJournalFiles.readAnrEvent(write(new File(dir, "empty"), new byte[0])));
        // A length-delimited field 1 that claims five bytes and ends after none.
        assertNull(AnrJournalFiles.readAnrEvent(write(new File(dir, "truncated"), new byte[] {0x0a, 0x05})));
        assertNull(AnrJournalFiles.readAnrEvent(new File(dir, "missing")));
    }
}
