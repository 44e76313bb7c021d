/*
 * Holds a single Optional, as given to the constructor.
 */
package unnamed;

import java.util.Optional;

public final class OptionalHolder {
  public final Optional value;

  public OptionalHolder(Optional value) {
    this.value = value;
  }
}
