/*
 * A java.text.CharacterIterator over a CharSequence, reused by WordRangeFinder for each text: it
 * sets text, end (the text's length) and index (the start) before handing it to a BreakIterator.
 * The range begins at 0.
 */
package unnamed;

import java.text.CharacterIterator;

final class CharSequenceIterator implements CharacterIterator {
  public CharSequence text;
  public int end;
  public int index;

  @Override
  public final char first() {
    index = 0;
    return current();
  }

  @Override
  public final char last() {
    index = end > 0 ? end - 1 : 0;
    return current();
  }

  @Override
  public final char current() {
    return index >= 0 && index < end ? text.charAt(index) : DONE;
  }

  @Override
  public final char next() {
    if (index < end) {
      index++;
    }
    return current();
  }

  @Override
  public final char previous() {
    if (index <= 0) {
      return DONE;
    }
    index--;
    return current();
  }

  @Override
  public final char setIndex(int position) {
    if (position < 0 || position > end) {
      throw new IllegalArgumentException("Invalid index " + position);
    }
    index = position;
    return current();
  }

  @Override
  public final int getBeginIndex() {
    return 0;
  }

  @Override
  public final int getEndIndex() {
    return end;
  }

  @Override
  public final int getIndex() {
    return index;
  }

  @Override
  public final Object clone() {
    CharSequenceIterator copy = new CharSequenceIterator();
    copy.text = text;
    copy.end = end;
    copy.index = index;
    return copy;
  }
}
