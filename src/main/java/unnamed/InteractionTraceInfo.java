/*
 * The trace info of a command sent from an element (ElementCommandContext.getTraceInfo()): where
 * the interaction comes from (interactionSource, the element's interaction logger), the logged
 * node, its state and its parent. ElementsConverter names it TraceInfo, which in the tree is the
 * trace message of a player request.
 */
package unnamed;

public final class InteractionTraceInfo {
    public Object interactionSource;
    public Object interactionNode;
    public Object interactionState;
    public Object interactionParent;
}
