/*
 * The ads client events the slot code logs through AdEventLogger: a slot received, a layout
 * received.
 */
package unnamed;

public enum AdsClientEventType {
    ADS_CLIENT_EVENT_TYPE_SLOT_RECEIVED,
    ADS_CLIENT_EVENT_TYPE_LAYOUT_RECEIVED
}
