/*
 * The first step the access-control and video-event binders put on a player stream, under their
 * name: an OperatorFactory (DefaultTransformer leaves the stream as it is, ThresholdTransformer
 * serializes it with a bounded buffer).
 */
package unnamed;

public interface StreamTransformer extends OperatorFactory {
}
