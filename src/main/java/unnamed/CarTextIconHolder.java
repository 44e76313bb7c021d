/*
 * A mutable holder for a car-app title, subtitle and icon, with no logic.
 */
package unnamed;

import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;

public final class CarTextIconHolder {
  public CarIcon icon;
  public CarText subtitle;
  public CarText title;
}
