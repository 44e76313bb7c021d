/*
 * Holds the budget source that a data source factory takes a fresh Budget from on each create.
 */
package unnamed;

public final class BudgetHolder {
    public final BudgetSource budgetSource;

    public BudgetHolder(BudgetSource budgetSource) {
        this.budgetSource = budgetSource;
    }
}
