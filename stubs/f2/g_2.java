// Stand-in for the AndroidX WebKit feature type (shrunk name f2.g_2), which the project's code reads from the feature registry.
package f2;

public interface g_2 {
}
