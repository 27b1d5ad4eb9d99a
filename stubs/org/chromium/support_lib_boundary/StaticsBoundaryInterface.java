// Stand-in for androidx.webkit's boundary interface StaticsBoundaryInterface (only named as a type by the code).
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
