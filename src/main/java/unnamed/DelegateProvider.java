/*
 * Another name of ProviderHolder2 (the holder whose delegate the component sets after making it);
 * the callers name ProviderHolder2.
 */
package unnamed;

public class DelegateProvider {
}
