/*
 * The adapter of a panel list's sections: the sections whose items the list shows, in order
 * (ScrollToItemConsumer looks an element id up in them).
 */
package unnamed;

public class SectionAdapter {
    public final SectionedList sections = new SectionedList();
}
