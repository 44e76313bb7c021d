/*
 * The environment the wallet buy flow runs in, as the payment debug settings give it (PRODUCTION
 * when they give none). GpayBuyFlowController tells the wallet 1 for production and staging.
 */
package unnamed;

public enum PaymentEnvironment {
    PRODUCTION,
    STAGING
}
