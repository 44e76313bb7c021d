/*
 * Where the data sources take their budgets from: the factory that makes a new Budget on each get.
 */
package unnamed;

public final class BudgetSource {
    public final Factory factory;

    public BudgetSource(Factory factory) {
        this.factory = factory;
    }
}
