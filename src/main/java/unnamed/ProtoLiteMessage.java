/*
 * A third name for GeneratedMessageLite (beside LiteMessage), under which the ad and response code
 * calls its static helpers, checkIsLite among them.
 */
package unnamed;

public abstract class ProtoLiteMessage extends GeneratedMessageLite {
}
