/*
 * The experiment flags that proto requests read (InnerTubeProtoRequestFactory): a double flag
 * looked up in the values of the experiment values store.
 */
package unnamed;

public class ProtoRequestFlags extends ExperimentFlags {
}
