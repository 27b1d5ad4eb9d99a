/*
 * Lets a source hand back its headers as a raw map.
 */
package app.data;

import java.util.Map;

public interface MapSource {
    Map getHeaders();
}
