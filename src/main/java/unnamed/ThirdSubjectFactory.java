/*
 * Each get() call returns a new SubjectWrapper around a fresh SubjectBuilder; nothing is cached.
 */
package unnamed;

public final class ThirdSubjectFactory
    implements Factory
{

    @Override
    public final Object get()
    {
        SubjectBuilder subjectbuilder = new SubjectBuilder();
        return new SubjectWrapper(subjectbuilder);
    }
}
