/*
 * Groups of integer ids, kept as shared constant arrays. Each array except the last two is named
 * after its own first element. Every array lists its ids in ascending order, so a new id keeps
 * that order only if it is inserted at its sorted place. Some ids belong to more than one group:
 * 2130969301 is in three arrays, and 2130969178 and 2130969777 are each in two. The arrays are
 * public and Java arrays can be written to, so any write to an element is seen by every user of
 * that array.
 */
package unnamed;

public final class AttrGroups {
    public static final int[] attrs2130969606 = {2130969606, 2130969607};
    public static final int[] attrs2130968700 = {2130968700, 2130969301, 2130969322, 2130969420, 2130970011,
            2130970220, 2130970221, 2130970222, 2130970551, 2130970562};
    public static final int[] attrs2130968663 = {2130968663, 2130969653, 2130970759};
    public static final int[] attrs2130968689 = {2130968689, 2130970242};
    public static final int[] attrs2130968917 = {2130968917, 2130969178, 2130969301};
    public static final int[] attrs2130968762 = {2130968762, 2130968765, 2130968839, 2130968840, 2130968920,
            2130968922, 2130968934, 2130969178};
    public static final int[] attrs2130969519 = {2130969519, 2130970589, 2130970590};
    public static final int[] attrs2130968988 = {2130968988, 2130969167, 2130969612};
    public static final int[] attrs2130970380 = {2130970380};
    public static final int[] attrs2130968659 = {2130968659, 2130969706, 2130970014};
    public static final int[] attrs2130969690 = {2130969690, 2130969691, 2130969693, 2130970439, 2130970440};
    public static final int[] attrs2130970210 = {2130970210};
    public static final int[] attrs2130968686 = {2130968686, 2130969422, 2130969442, 2130969443, 2130969634,
            2130969740, 2130970387};
    public static final int[] attrs2130968670 = {2130968670, 2130968708, 2130969301, 2130969521, 2130970588};
    public static final int[] attrs2130969646 = {2130969646, 2130969647, 2130969648, 2130969655, 2130969777,
            2130970737, 2130970757};
    public static final int[] attrs2130969517 = {2130969517, 2130970366};
    public static final int[] attrs2130969777 = {2130969777};
    public static final int[] attrs2130968718 = {2130968718, 2130970920};
    public static final int[] attrs2130968761 = {2130968761, 2130971030};
    public static final int[] attrs16842752 = {16842752, 16842970, 2130970235, 2130970238, 2130970764};
    /** ChipView's own attributes (their ids are kept in res/values/public.xml). */
    public static final int[] chipViewAttrs = {2130772224, 2130772225, 2130772226, 2130772227,
            2130772228, 2130772229, 2130772230, 2130772231};
    /** CheckInterestOverlayLayout's own attributes (ids kept in res/values/public.xml). */
    public static final int[] checkInterestOverlayAttrs = {2130772232, 2130772233, 2130772234};
}
