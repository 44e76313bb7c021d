/*
 * Each get() call returns a new SubjectWrapper around a fresh SubjectBuilder, so no two callers
 * share one.
 */
package unnamed;

public final class SecondSubjectFactory
    implements Factory
{

    @Override
    public final Object get()
    {
        SubjectBuilder subjectbuilder = new SubjectBuilder();
        return new SubjectWrapper(subjectbuilder);
    }
}
