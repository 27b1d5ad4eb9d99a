/*
 * Turns an OkHttp Response into an object of the requested Type.
 */
package app.net;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

public interface ResponseConverter {

  Object convert(Type type, Response response) throws IOException;
}
