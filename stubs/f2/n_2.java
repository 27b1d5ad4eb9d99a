// Stand-in for the AndroidX WebKit feature holder (shrunk name f2.n_2): loading it fills the registry in f2.c_2.
package f2;

public final class n_2 {
    public static final b_2 a = new b_2("VISUAL_STATE_CALLBACK");
}
