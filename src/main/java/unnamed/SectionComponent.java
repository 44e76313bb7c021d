/*
 * The content section of a collection's component: the section its list's items come from
 * (CollectionLayoutSpec for the model's items, ListLayoutSpec for a bound data source).
 */
package unnamed;

public abstract class SectionComponent extends UiComponent {
}
