/*
 * The sampling schedule of each tracer type (TracerFactory picks scheduleN for the type of ordinal
 * N): a list of integers that SampleSchedule reads (the rate in thousandths, then the slot count,
 * the total weight and the weights). An unset schedule is empty: rate 0, never sampled.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SamplingConfigs {
  public static final SamplingConfigs DEFAULT_INSTANCE = new SamplingConfigs();

  public List schedule1 = Collections.emptyList();
  public List schedule2 = Collections.emptyList();
  public List schedule3 = Collections.emptyList();
  public List schedule4 = Collections.emptyList();
  public List schedule5 = Collections.emptyList();
  public List schedule6 = Collections.emptyList();
  public List schedule7 = Collections.emptyList();
  public List schedule8 = Collections.emptyList();
  public List schedule9 = Collections.emptyList();
  public List schedule10 = Collections.emptyList();
  public List schedule11 = Collections.emptyList();
  public List schedule12 = Collections.emptyList();
  public List schedule13 = Collections.emptyList();
  public List schedule14 = Collections.emptyList();
  public List schedule15 = Collections.emptyList();
}
