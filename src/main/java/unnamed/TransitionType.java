/*
 * The transition kind of an entry (EntryView.getKind), stored as an enum number. Only the value the
 * code names is known: TRANSITION_VALUE_TYPE_NONE, 0, which unknown numbers also become.
 */
package unnamed;

public enum TransitionType {
  TRANSITION_VALUE_TYPE_NONE(0);

  public final int number;

  TransitionType(int number) {
    this.number = number;
  }

  /** The constant of number, or null when none has it. */
  public static TransitionType forNumber(int number) {
    for (TransitionType type : values()) {
      if (type.number == number) {
        return type;
      }
    }
    return null;
  }
}
