/*
 * The gradient of an absent gradient message: GradientMessageType wraps a null message as this
 * shared instance, which is not ready.
 */
package unnamed;

public final class EmptyGradient implements Gradient {
  public static final EmptyGradient instance = new EmptyGradient();

  private EmptyGradient() {}

  @Override
  public final boolean isReady() {
    return false;
  }
}
