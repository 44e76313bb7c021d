/*
 * Carries one QualitySetting. When accepted, it passes the argument through ApiModelOutline.apply
 * and then delivers the stored quality with ApiModelOutline.accept.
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
    ApiModelOutline.accept(ApiModelOutline.apply(paramObject), quality);
  }
  
  /**
   * Chaining uses the desugared default andThen.
   */
  public final Consumer andThen(Consumer paramConsumer)
  {
    return Consumer.super.andThen(paramConsumer);
  }
}
