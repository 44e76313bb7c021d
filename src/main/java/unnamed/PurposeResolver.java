/*
 * Resolves the purpose a Cronet request is made for; the component only holds
 * it, and no file calls a member of it.
 */
package unnamed;

public interface PurposeResolver {
}
