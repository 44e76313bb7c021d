/*
 * What an elements builder is built from, as ElementsBuilderBase.getSpec gives it. No member of it
 * is read.
 */
package unnamed;

public interface BuilderSpec {
}
