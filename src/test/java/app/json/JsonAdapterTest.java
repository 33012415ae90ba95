/*
 * Robolectric tests for JsonAdapter, whose int constructor argument picks what it handles. Types
 * 1, 2 and 3 parse JSON into three different builder classes, and type 6 serialises an object to
 * UTF-8 JSON bytes. The parse inputs place unknown keys holding objects, arrays, booleans and
 * nulls among the known ones, and these must be skipped without disturbing the known fields around
 * them.
 */
package app.json;

import static org.junit.Assert.assertEquals;

import android.util.JsonReader;

import com.google.firebase.messaging.v;

import encoders.BuildInfoBuilder;
import encoders.StackFrameBuilder;

import java.io.StringReader;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonAdapterTest {
    /**
     * Wraps the string in an android.util.JsonReader, so each case is one JSON text parsed from
     * its start.
     */
    private static Object parse(int type, String json) throws Exception {
        return new JsonAdapter(type).parse(new JsonReader(new StringReader(json)));
    }

    @Test
    public void parsesReportShapesSkippingUnknownKeys() throws Exception {
        // The unknown "extra" key holds an object with a nested array and sits between known keys,
        // so skipping it has to consume the whole nested value.
        BuildInfoBuilder build = (BuildInfoBuilder) parse(1,
                "{\"libraryName\":\"libapp.so\",\"extra\":{\"x\":[1]},\"arch\":\"arm64\",\"buildId\":\"b1\"}");
        assertEquals("libapp.so/arm64/b1", build.libraryName + "/" + build.arch + "/" + build.buildId);

        StackFrameBuilder thread = (StackFrameBuilder) parse(2,
                "{\"name\":\"main\",\"importance\":4,\"skip\":true,\"frames\":[{\"pc\":16,\"symbol\":\"f\"}]}");
        assertEquals("main", thread.name);
        assertEquals(4, thread.importance);
        // Frames come back as maps keyed by their JSON names.
        assertEquals("f", ((Map<?, ?>) thread.frames.get(0)).get("symbol"));

        v image = (v) parse(3, "{\"name\":\"libc\",\"size\":4096,\"baseAddress\":256,\"other\":null,\"uuid\":\"dXVpZC0x\"}");
        assertEquals("libc 4096 256 uuid-1", image.a + " " + image.c + " " + image.b + " " + image.d);
    }

    /**
     * Input for type 6: one field with non-ASCII text, one left null, and one int array.
     */
    public static class Report extends model.TextConstants {
        public String title = "Bericht über";
        public String missing;
        public int[] codes = {1, 2};
    }

    @Test
    public void appliesReportAsUtf8Json() {
        byte[] bytes = (byte[]) new JsonAdapter(6).apply(new Report());
        // The null field is left out, the array is written as a JSON array, and the non-ASCII text
        // survives a UTF-8 decode of the bytes.
        assertEquals("{\"title\":\"Bericht über\",\"codes\":[1,2]}", new String(bytes, java.nio.charset.StandardCharsets.UTF_8));
    }
}
