package unnamed;

/**
 * The quality controller the player, data source and downloader components are built with. Its
 * users hold it and hand it on; none of them calls into it.
 */
public final class QualityControllerImpl {
}
