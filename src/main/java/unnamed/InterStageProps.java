/*
 * The values a component carries from its measure and layout steps to its mount step
 * (UnpluggedTenxComponent.onMount takes them); no file reads a member of it.
 */
package unnamed;

public interface InterStageProps {
}
