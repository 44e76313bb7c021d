package unnamed;

/** Maps a picture-in-picture event to whether the actions may be used; a missing value means no. */
public final class MapHolder implements RxMapper {
  @Override
  public Object apply(Object event) {
    return Boolean.TRUE.equals(event);
  }
}
