/*
 * The params of a command whose event the screen interaction logger logs
 * (logCommandEventWithParams); handed on to the store's impression record unchanged.
 */
package unnamed;

public interface CommandParams {
}
