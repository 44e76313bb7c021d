/*
 * What a panel item does when used: bit 2 of bitField0 marks its endpoint as set.
 */
package unnamed;

public final class PanelInteraction {
    public int bitField0;
    public PanelEndpoint endpoint;
}
