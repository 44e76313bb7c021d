/*
 * Carries one QualitySetting. When accepted, it takes the argument as a Consumer and delivers the
 * stored quality to it.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.function.Consumer;

public final class QualityConsumer
  implements Consumer
{
  public final QualitySetting quality;
  
  public QualityConsumer(QualitySetting paramQualitySetting)
  {
    quality = paramQualitySetting;
  }
  
  @Override
  public final void accept(Object paramObject)
  {
    ((Consumer) paramObject).accept(quality);
  }
  
  /**
   * Chaining uses the desugared default andThen.
   */
  public final Consumer andThen(Consumer paramConsumer)
  {
    return Consumer.super.andThen(paramConsumer);
  }
}
