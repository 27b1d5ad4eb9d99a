package I9;

/**
 * A deserialized class: its type constructor, proto and context.
 */
public class k_2 {
    public final K9.U_2 n;
    public final o9.j_2 e;
    public final G9.k_2 l;

    /**
     * The three parts are stored as given, with no null checks.
     */
    public k_2(K9.U_2 typeConstructor, o9.j_2 classProto, G9.k_2 context) {
        this.n = typeConstructor;
        this.e = classProto;
        this.l = context;
    }
}
