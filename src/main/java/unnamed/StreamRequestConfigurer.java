/*
 * Hook that buildStreamRequest runs on each StreamRequest after all its fields are set, so it may
 * change any of them.
 */
package unnamed;

public interface StreamRequestConfigurer {
    void configure(StreamRequest request);
}
