package unnamed;

// Marker interface for prefetch controllers
public interface PrefetchController {
}
