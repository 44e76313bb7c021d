/*
 * Predicate that matches a file with the target's name or, when substring matching is on, any name
 * containing the fragment; it is used with removeIf to exclude journals.
 */
package unnamed;

import java.io.File;
import java.util.function.Predicate;

public final class JournalFileFilter implements Predicate<File> {
  public final File target;
  public final boolean matchSubstring;
  public final String nameFragment;

  public JournalFileFilter(File target, boolean matchSubstring, String nameFragment) {
    this.target = target;
    this.matchSubstring = matchSubstring;
    this.nameFragment = nameFragment;
  }

  @Override
  public boolean test(File file) {
    // With target "42_x" and fragment "42", "42_x" matches by name and "42_7_x" matches by
    // substring.
    return file.getName().equals(target.getName())
        || (this.matchSubstring && file.getName().contains(this.nameFragment));
  }
}
