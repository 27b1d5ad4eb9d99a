package t9;

/**
 * The id of a class: package and relative name.
 */
public class b_2 {
    public final c_2 b;
    public final String relativeName;

    public b_2(c_2 packageName, String relativeName) {
        this.b = packageName;
        this.relativeName = relativeName;
    }

    /** The short name of the class: the last part of its relative name. */
    public f_2 i() {
        int dot = this.relativeName.lastIndexOf('.');
        // With no dot the whole relative name is used, e.g. "Outer.Inner" gives "Inner" and "Top"
        // gives "Top".
        return new f_2(dot < 0 ? this.relativeName : this.relativeName.substring(dot + 1));
    }
}
