/*
 * A kind of termination journal: dirName is its directory in the app cache, fileName the name each
 * session's journal ends in (and the legacy journal's whole name). The code shows no names, so
 * they are chosen after the kind.
 */
package unnamed;

public enum JournalType {
  ANR("anr_journals", "anr_journal");

  public final String dirName;
  public final String fileName;

  JournalType(String dirName, String fileName) {
    this.dirName = dirName;
    this.fileName = fileName;
  }
}
