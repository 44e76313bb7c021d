package unnamed;

/** The shrunk name of {@link Scheduler2}, the consumer of the reactive-stream runtime: {@link #accept} receives one value. */
public interface bvdr extends Scheduler2 {
}
