package unnamed;

/**
 * Loads the images of the account views (avatars, thumbnails); the account presenters and their
 * factories are handed it.
 */
public interface AccountRepository {
}
