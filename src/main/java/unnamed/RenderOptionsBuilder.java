/*
 * A builder to construct an instance of RenderOptions.
 */
package unnamed;

public abstract class RenderOptionsBuilder {
    public abstract RenderOptions build();
}
