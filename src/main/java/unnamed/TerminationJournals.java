/*
 * Names, lists and writes per-session journal files kept under a type-specific directory in the
 * app cache. File names start with the session id, which lets readers tell the current session's
 * journal apart from those of earlier sessions.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.protobuf.MessageLite;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TerminationJournals {
  public static File getJournalFile(AnrContext context, JournalType type) {
    File journalsDir = new File(context.context.getCacheDir(), type.dirName);
    // Yields cacheDir/dirName/"<sessionId>_<fileName>"; session 42 gives "42_" followed by the
    // type's file name.
    return new File(journalsDir, context.sessionId + "_" + type.fileName);
  }

  public static File getTimedJournalFile(AnrContext context, JournalType type, long t) {
    File journalsDir = new File(context.context.getCacheDir(), type.dirName);
    // Puts t between the session id and the file name, so one session can hold several journals,
    // such as "42_7_" plus the file name.
    return new File(journalsDir, context.sessionId + "_" + t + "_" + type.fileName);
  }

  /**
   * Always returns a mutable list that may be empty: listFiles returns null for a missing
   * directory or an I/O error, and a SecurityException is logged.
   */
  public static List<File> listJournalFiles(AnrContext context, JournalType type) {
    ArrayList<File> files = new ArrayList<>();
    final File journalsDir = new File(context.context.getCacheDir(), type.dirName);
    File[] found = null;
    try {
      found = journalsDir.listFiles();
    } catch (SecurityException e) {
      ECatcherLog.log(
          ECatcherLog.Level.WARNING,
          ECatcherLog.Category.system_health,
          String.format("TerminationJournal !journals '%s'", journalsDir),
          e);
    }
    if (found != null) {
      Collections.addAll(files, found);
    }
    return files;
  }

  /**
   * Failures are logged and never rethrown; on error the destination is also passed to
   * FileOperation through runWithErrorCallback, which reports through CrashLogConsumer.
   */
  public static void writeJournal(MessageLite journal, File dst) {
    try (OutputStream out = FileHelpers.openOutputStream(dst)) {
      journal.writeTo(out);
    } catch (Exception e) {
      ErrorCallback handler = new CrashLogConsumer();
      FileHelpers.runWithErrorCallback(new FileOperation(dst), handler);
      ECatcherLog.log(
          ECatcherLog.Level.WARNING,
          ECatcherLog.Category.system_health,
          String.format("TerminationJournal !write '%s'", dst),
          e);
    }
  }
}
