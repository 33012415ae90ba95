// Stands in for Firebase encoders' DataEncoder: writes a value to a stream.
package encoders;

import java.io.IOException;
import java.io.OutputStream;

public interface ReportEncoder {
    void encode(Object value, OutputStream stream) throws IOException;
}
