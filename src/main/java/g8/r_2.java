package g8;

/**
 * Visits the elements of an annotation's array argument: plain values, enum entries, class
 * literals and nested annotations, then the end of the array.
 */
public interface r_2 {
    void T0(Object value);

    void Y0(t9.b_2 enumClassId, t9.f_2 enumEntryName);

    void t0(y9.f_2 classLiteral);

    /**
     * Returns the visitor for the nested annotation's arguments, or null to skip them.
     */
    m9.k_2 V0(t9.b_2 classId);

    void P();
}
