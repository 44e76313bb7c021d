package unnamed;

/** Makes the video frame processors of the players a controller wires. */
public interface FrameProcessorFactory {
}
