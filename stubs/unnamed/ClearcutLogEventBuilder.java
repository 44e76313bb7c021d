/*
 * Stands for the log event builder of Google's clearcut logging library (not served; the served
 * play-services-clearcut holds none of the names the app uses): n is the source extension of the
 * event being built, the message the event logs.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public class ClearcutLogEventBuilder {
    public MessageLite n;
}
