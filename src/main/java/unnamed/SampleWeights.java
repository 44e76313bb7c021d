package unnamed;

import java.util.List;

/**
 * Slot count, total weight and per-slot weights of a sample schedule.
 */
final class SampleWeights {

  /**
   * start() passes slotCount and weightTotal to nextInt as bounds, so both must be positive.
   */
  public final int slotCount;
  public final int weightTotal;
  public final List weights;
  public SampleWeights(int slotCount, int weightTotal, List weights) {
    this.slotCount = slotCount;
    this.weightTotal = weightTotal;
    this.weights = weights;  // weight of each slot
  }
}
