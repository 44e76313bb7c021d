/*
 * Holds one merged account-list result: the responses, their combined metadata, and each response
 * key mapped to the identity that requested it.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class AccountResponses {
  public final List responses;
  public final AccountListMetadata metadata;
  public final Map identitiesByName;

  public AccountResponses(List responses, AccountListMetadata metadata, Map identitiesByName) {
    this.responses = responses;
    this.metadata = metadata;
    this.identitiesByName = identitiesByName;
  }
}
