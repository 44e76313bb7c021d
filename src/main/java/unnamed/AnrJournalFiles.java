/*
 * Collects the ANR journal files left by earlier sessions and parses each one into an AnrEvent
 * builder. listAnrJournals gathers candidates from the journals directory plus a legacy file in
 * the cache root, and readAnrEvent is then applied to each file. Both methods log warnings instead
 * of throwing.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;

public final class AnrJournalFiles {
  /**
   * Returns a builder merged from the whole file, or null on any failure (missing file, unreadable
   * stream, malformed message), so callers must check for null.
   */
  public static AnrEventBuilder readAnrEvent(File file) {
    try (InputStream stream = new FileInputStream(file)) {
      AnrEventBuilder builder = (AnrEventBuilder) AnrEvent.DEFAULT_INSTANCE.newBuilderForType();
      builder.mergeFrom(stream, ExtensionRegistryLite.getEmptyRegistry());
      return builder;
    } catch (Exception e) {
      ECatcherLog.log(
          ECatcherLog.Level.WARNING,
          ECatcherLog.Category.system_health,
          String.format("AnrJV3 !readToBuilder '%s'", file),
          e);
      return null;
    }
  }

  public static List<File> listAnrJournals(AnrContext context) {
    List<File> journalFiles = TerminationJournals.listJournalFiles(context, JournalType.ANR);
    File journalFile = TerminationJournals.getJournalFile(context, JournalType.ANR);
    // Drops the current session's own journal, matched by its exact name or by any name containing
    // the session id, so only earlier sessions' journals remain.
    journalFiles.removeIf(
        new JournalFileFilter(journalFile, true, Long.toString(context.sessionId)));
    // The legacy journal sits directly in the cache directory under the type's file name, with no
    // session prefix.
    File v1Journal = new File(context.context.getCacheDir(), JournalType.ANR.fileName);
    try {
      if (v1Journal.exists()) {
        journalFiles.add(v1Journal);
      }
    } catch (SecurityException e) {
      ECatcherLog.log(
          ECatcherLog.Level.WARNING,
          ECatcherLog.Category.system_health,
          String.format("AnrJV3 !v1journal '%s'", v1Journal),
          e);
    }
    return journalFiles;
  }
}
