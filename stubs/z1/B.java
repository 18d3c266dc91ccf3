// Event-logging library stand-in: a function of one argument that may fail.
package z1;

import java.io.IOException;

public interface B {
    Object g(Object input) throws IOException;
}
