// Stand-in for an AndroidX WebKit feature (shrunk name f2.b_2) whose holder the project's code reads to fill the feature registry.
package f2;

public class b_2 extends c_2 {
    public b_2(String name) {
        super(name);
    }
}
