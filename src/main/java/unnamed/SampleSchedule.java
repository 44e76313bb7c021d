package unnamed;

import java.util.List;

/**
 * Sample rate and optional sample weights parsed from a configured list of integers.
 */
public final class SampleSchedule {

  public final int sampleRate;
  public final SampleWeights schedule;

  /**
   * The first entry is the sample rate in thousandths. With more than three entries, the next two
   * are the slot count and the total weight and the rest are the weights of the slots.
   */
  public SampleSchedule(List sampleConfig) {
    // An empty list gives rate 0, so tracers for this type are never sampled.
    if (sampleConfig.isEmpty()) {
      this.sampleRate = 0;
      this.schedule = null;
    } else {
      this.sampleRate = (Integer) sampleConfig.get(0);
      SampleWeights weights = null;
      // Lists of 2 or 3 entries keep only the rate. For example, [250, 100, 4, 1, 3] gives rate
      // 250, 100 slots, total 4 and weights [1, 3]. The weights are a view of the config list.
      if (sampleConfig.size() > 3) {
        int slotCount = (Integer) sampleConfig.get(1);
        int weightTotal = (Integer) sampleConfig.get(2);
        List intList2 = sampleConfig.subList(3, sampleConfig.size());
        weights = new SampleWeights(slotCount, weightTotal, intList2);
      }
      this.schedule = weights;
    }
  }
}
