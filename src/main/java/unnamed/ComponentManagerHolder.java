package unnamed;

/**
 * The dependency-injection runtime's component-manager holder: an Android
 * class whose generated base hands out its component manager ({@link #cB}) and that manager's
 * component ({@link #ch}).
 */
public interface ComponentManagerHolder {
    Object cB();

    Object ch();
}
