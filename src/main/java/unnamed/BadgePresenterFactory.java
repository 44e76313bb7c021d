/*
 * Makes the presenters of badge rows: provider gives the BadgeDataSource of each new BadgePresenter
 * (BadgeRowBinder asks it on each bind).
 */
package unnamed;

import javax.inject.Provider;

public final class BadgePresenterFactory {
    public final Provider provider;

    public BadgePresenterFactory(Provider provider) {
        this.provider = provider;
    }
}
