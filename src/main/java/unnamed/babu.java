package unnamed;

/**
 * A log statement of a {@link baby} logger, under the name its callers use: {@link LogApi#i}
 * attaches a cause, {@link LogApi#j} the log site, and {@link LogApi#q}, {@link LogApi#r} or
 * {@link LogApi#t} write the message, formatted with its argument.
 */
public interface babu extends LogApi {
}
