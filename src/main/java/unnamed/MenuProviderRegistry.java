/*
 * Pairs the adding and removing of MenuCallbacks; the interface itself sets no rule on duplicates
 * or call order.
 */
package unnamed;

public interface MenuProviderRegistry {
  void addMenuProvider(MenuCallbacks menuCallbacks);
  void removeMenuProvider(MenuCallbacks menuCallbacks);
}
