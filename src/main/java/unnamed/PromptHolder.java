/*
 * What the voice command factory fetches from its prompt provider for each controller it builds;
 * it hands it to nothing, and no file tells more of it.
 */
package unnamed;

public final class PromptHolder {
}
