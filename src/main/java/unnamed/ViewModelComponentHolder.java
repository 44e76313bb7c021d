/*
 * What a fragment's component gives for its view models: the holder's component manager (its
 * component hands out the view-model entry point, ViewModelFactoryEntryPoint) and the bundle of view models scoped to
 * the holder (ViewModelBundle).
 */
package unnamed;

public interface ViewModelComponentHolder extends ComponentHost {
    ViewModelBundle viewModelBundle();
}
