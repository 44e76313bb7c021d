/*
 * The kind of flow whose client events a FlowLogger logs: a notification registration, a drag and
 * drop, a web view's data handling, a purchase. Only the kinds the code logs are listed; nothing
 * reads a number from them.
 */
package unnamed;

public enum FlowType {
    FLOW_TYPE_CHIME_REGISTRATION,
    FLOW_TYPE_DRAG_AND_DROP,
    FLOW_TYPE_WEB_VIEW,
    FLOW_TYPE_YPC_ACQUISITION
}
