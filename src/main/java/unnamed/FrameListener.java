/*
 * The frame sink a VideoOutput hands out through getVideoSink: the object that hears about the
 * frames the player renders into the output. The AV1 renderer also takes one as its output in
 * place of a Surface. Callers only pass it on, so it declares nothing of its own; the sinks the
 * outputs build (FrameCallback2) add the callback.
 */
package unnamed;

public interface FrameListener {
}
