/*
 * The experiment snapshot a service builds for itself from the experiment client and the client's
 * experiment values; its flags are read through the client.
 */
package unnamed;

public class ExperimentFlagsProvider extends ExperimentSnapshot {
    public ExperimentFlagsProvider(ExperimentClient client, ExperimentValues values) {
        this.client = client;
        this.values = values;
    }
}
