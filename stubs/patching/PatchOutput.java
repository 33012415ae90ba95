// Stands in for Play Core's patch output (where applied asset-pack patches are written).
package patching;

import java.io.IOException;
import java.io.OutputStream;

public class PatchOutput {
    private final OutputStream out;

    public PatchOutput(OutputStream out) {
        this.out = out;
    }

    public void write(byte[] buffer, int offset, int length) throws IOException {
        out.write(buffer, offset, length);
    }

    public void flush() throws IOException {
        out.flush();
    }
}
