/*
 * A release channel of the app; DeviceInfoFactory sends its name as the client name. No file names
 * a channel, so none is listed.
 */
package unnamed;

public enum ChannelType {
}
