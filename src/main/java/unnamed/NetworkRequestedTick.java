/*
 * The tick of a streaming response's network request, as ReportingTickListener posts it to the event bus and
 * logs its name. No file shows the logged name, so it says what it marks.
 */
package unnamed;

public final class NetworkRequestedTick {
    public final String tick = "network_requested";
}
