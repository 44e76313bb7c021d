package unnamed;

/**
 * Styles the text of the account views (font role, size and weight); TypographyStyleApplier is
 * the implementation. It also tells which of the two typographies is switched on.
 */
public interface AccountStringResolver {
    boolean shouldUseSecondaryTypography();

    boolean shouldUsePrimaryTypography();
}
