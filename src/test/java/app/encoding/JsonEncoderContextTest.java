/*
 * Tests JsonEncoderContext by encoding values into a StringWriter and comparing the exact JSON
 * text. The encode helper registers object encoders for map entries and Size, and value encoders
 * for String and Boolean. It also passes DispatchEncoder(0) and the skipNulls flag. Cases cover
 * plain values, nested collections, null skipping, primitive arrays, missing encoders, non-String
 * map keys and an inactive context.
 */
package app.encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.enums.IndexedType;
import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;

@RunWith(RobolectricTestRunner.class)
public class JsonEncoderContextTest {
    /** An object with its own encoder, writing an int and a long field. */
    static final class Size {
    }

    private static String encode(Object object, boolean skipNulls) throws IOException {
        HashMap<Class, ObjectEncoder> objectEncoders = new HashMap<>();
        objectEncoders.put(AbstractMap.SimpleEntry.class, new DispatchEncoder(1));
        // 5000000000L exceeds Integer.MAX_VALUE, so the expected 5000000000 shows that the long is
        // written without narrowing.
        objectEncoders.put(Size.class, (size, context) ->
                ((ObjectEncoderContext) context).add(new FieldDescriptor("width"), 3).add(new FieldDescriptor("bytes"), 5000000000L));
        HashMap<Class, ValueEncoder> valueEncoders = new HashMap<>();
        valueEncoders.put(String.class, new PrimitiveValueWriter(0));
        valueEncoders.put(Boolean.class, new PrimitiveValueWriter(1));
        StringWriter out = new StringWriter();
        JsonEncoderContext context = new JsonEncoderContext(new BufferedWriter(out), objectEncoders, valueEncoders, new DispatchEncoder(0), skipNulls);
        context.encodeValue(object);
        // Without this flush, the BufferedWriter can still hold the text, and out would read empty
        // or partial.
        context.writer.flush();
        return out.toString();
    }

    @Test
    public void encodesValuesCollectionsMapsAndObjects() throws IOException {
        // LinkedHashMap keeps insertion order, which the exact expected string relies on.
        Map<String, Object> graph = new LinkedHashMap<>();
        graph.put("number", 2.5);
        graph.put("name", "City");
        graph.put("on", true);
        graph.put("none", null);
        graph.put("type", IndexedType.SECOND);
        graph.put("list", List.of(1, "a"));
        graph.put("entry", new AbstractMap.SimpleEntry<>("k", 7));
        graph.put("size", new Size());
        assertEquals("{\"number\":2.5,\"name\":\"City\",\"on\":true,\"none\":null,\"type\":\"SECOND\",\"list\":[1,\"a\"],"
                + "\"entry\":{\"key\":\"k\",\"value\":7},\"size\":{\"width\":3,\"bytes\":5000000000}}", encode(graph, false));
        // Keeping only name and none, then encoding with skipNulls true, drops the null entry and
        // leaves {"name":"City"}.
        graph.keySet().retainAll(List.of("name", "none"));
        assertEquals("{\"name\":\"City\"}", encode(graph, true));
        // skipNulls does not remove a null list element, which still prints as null.
        assertEquals("[null]", encode(Arrays.asList((Object) null), true));
    }

    @Test
    public void encodesArraysWithBytesAsBase64() throws IOException {
        // A byte[] becomes a Base64 string, while the other primitive arrays become JSON arrays. A
        // null inside Number[] prints null, and an empty list prints [].
        assertEquals("[\"AQID\",[1,2],[3],[0.5],[true],[1,null],[\"x\",[]]]", encode(new Object[] {new byte[] {1, 2, 3}, new int[] {1, 2}, new long[] {3},
                new double[] {0.5}, new boolean[] {true}, new Number[] {1, null}, new Object[] {"x", Arrays.asList()}}, false));
        // The test expects a char array to raise ClassCastException, not EncodingException.
        assertThrows(ClassCastException.class, () -> encode(new char[] {'a'}, false));
    }

    @Test
    public void rejectsWhatHasNoEncoder() {
        EncodingException noEncoder = assertThrows(EncodingException.class, () -> encode(new Object(), false));
        assertEquals("Couldn't find encoder for type java.lang.Object", noEncoder.getMessage());
        // Map.of(1, "one") has an Integer key; the failing String cast is wrapped in
        // EncodingException and kept as its cause.
        EncodingException key = assertThrows(EncodingException.class, () -> encode(Map.of(1, "one"), false));
        assertTrue(key.getMessage().startsWith("Only String keys are currently supported in maps, got 1 of type"));
        assertTrue(key.getCause() instanceof ClassCastException);
    }

    @Test
    public void checkActiveRefusesAnInactiveContext() {
        JsonEncoderContext context = new JsonEncoderContext(new BufferedWriter(new StringWriter()), new HashMap<>(), new HashMap<>(), new DispatchEncoder(0), false);
        // active is set directly, so both encodeField and add are checked to refuse work with
        // IllegalStateException once it is false.
        context.active = false;
        assertThrows(IllegalStateException.class, () -> context.encodeField("x", "name"));
        assertThrows(IllegalStateException.class, () -> context.add("x"));
    }
}
