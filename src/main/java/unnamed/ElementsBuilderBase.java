/*
 * Abstract base exposing a BuilderSpec; its int constructor ignores the argument.
 */
package unnamed;

public abstract class ElementsBuilderBase {
  public ElementsBuilderBase() {}

  public abstract BuilderSpec getSpec();

  public ElementsBuilderBase(int i) {}
}
