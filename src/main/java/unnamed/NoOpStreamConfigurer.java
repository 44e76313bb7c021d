/*
 * Stream request configurer that leaves every request unchanged.
 */
package unnamed;

public final class NoOpStreamConfigurer implements StreamRequestConfigurer {
	@Override
	public void configure(StreamRequest request) {}
}
