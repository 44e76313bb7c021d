/*
 * The listeners of a prefetch job's load, as its creator hands them to the job (AbstractTask);
 * no file of the tree reads a member of them.
 */
package unnamed;

public interface Listeners {
}
