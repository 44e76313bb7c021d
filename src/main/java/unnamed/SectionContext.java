/*
 * The section an element is shown in, the target of its ElementCallback: the section's
 * controllers by name (null for none) and its endpoint.
 */
package unnamed;

public final class SectionContext {
    public final CodecSet controllers;
    public final EndpointContext endpointContext;

    public SectionContext(CodecSet controllers, EndpointContext endpointContext) {
        this.controllers = controllers;
        this.endpointContext = endpointContext;
    }
}
