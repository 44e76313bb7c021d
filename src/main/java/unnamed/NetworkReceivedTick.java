/*
 * The tick of a streaming response's network receipt, as ReportingTickListener posts it to the event bus and
 * logs its name. No file shows the logged name, so it says what it marks.
 */
package unnamed;

public final class NetworkReceivedTick {
    public final String tick = "network_received";
}
