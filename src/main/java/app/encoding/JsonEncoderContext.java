/*
 * Serializes values to JSON through an Android JsonWriter wrapped around the given BufferedWriter.
 * Named fields (add with a FieldDescriptor) and bare values (add with a String or boolean) go to
 * the same writer. encodeField writes a name and delegates to encodeValue. encodeValue handles
 * numbers, arrays, collections and maps itself and hands other types to a registered ObjectEncoder
 * or ValueEncoder, writes an enum's name, or uses the fallback. Those encoders call back into this
 * context, so nested objects recurse through encodeValue.
 */
package app.encoding;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

/**
 * Encoding context that writes objects and values as JSON.
 */
public final class JsonEncoderContext implements ObjectEncoderContext, ValueEncoderContext {
    public final JsonWriter writer;
    /**
     * Looked up by the object's exact runtime class, so an encoder registered for a superclass or
     * interface does not match a subclass instance.
     */
    public final Map<Class, ObjectEncoder> objectEncoders;
    public final Map<Class, ValueEncoder> valueEncoders;
    /**
     * Used for any non-container, non-enum object with no registered encoder. A DispatchEncoder of
     * a kind other than 1 throws EncodingException naming the type.
     */
    public final ObjectEncoder fallbackEncoder;
    /**
     * When true, fields whose value is null are left out rather than written as JSON null.
     */
    public final boolean ignoreNullValues;
    public boolean active = true;

    public JsonEncoderContext(
            BufferedWriter out,
            HashMap<Class, ObjectEncoder> objectEncoderMap,
            HashMap<Class, ValueEncoder> valueEncoderMap,
            DispatchEncoder fallback,
            boolean skipNulls
    ) {

        writer = new JsonWriter(out);
        objectEncoders = objectEncoderMap;
        valueEncoders = valueEncoderMap;
        fallbackEncoder = fallback;
        ignoreNullValues = skipNulls;
    }


    /**
     * Writes the field name and then the number as one name/value pair, so the caller must be
     * inside an object that encodeValue has opened.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        this.checkActive();
        this.writer.name(field.name);
        this.checkActive();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        this.checkActive();
        this.writer.name(field.name);
        this.checkActive();
        this.writer.value(value);
        return this;
    }

    /**
     * Objects go through encodeField, so nulls follow the ignoreNullValues rule and nested values
     * are encoded recursively.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        return this.encodeField(value, field.name);
    }

    /**
     * Writes a bare value with no name. Value encoders such as PrimitiveValueWriter use this after
     * encodeField has already written the name.
     */
    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        this.checkActive();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        this.checkActive();
        this.writer.value(value);
        return this;
    }

    /**
     * Order matters: null, Number, arrays, Collection and Map are checked before any registered
     * encoder. Registering an encoder for, say, ArrayList therefore has no effect.
     */
    public final JsonEncoderContext encodeValue(Object object) throws IOException {

        if (object == null) {
            this.writer.nullValue();
        } else if (object instanceof Number) {
            writer.value((Number) object);
        } else if (object.getClass().isArray()) {
            if (object instanceof byte[]) {
                // Byte arrays are written as a single Base64 string without line wrapping
                byte[] res = (byte[]) object;
                // For example, the bytes {1, 2, 3} become the string "AQID". The return skips the
                // beginArray and endArray below.
                checkActive();
                writer.value(Base64.encodeToString(res, Base64.NO_WRAP));
                return this;
            }
            // Other arrays become JSON arrays. Primitive arrays are written element by element.
            // Number[] and Object[] elements recurse through encodeValue, so null elements become
            // null and nested arrays nest.
            writer.beginArray();
            if (object instanceof int[]) {
                int[] result = (int[]) object;
                for (int item : result) {
                    writer.value(item);
                }
            } else if (object instanceof long[]) {
                long[] result = (long[]) object;
                for (long item : result) {
                    checkActive();
                    writer.value(item);
                }
            } else if (object instanceof double[]) {
                double[] result = (double[]) object;
                for (double item : result) {
                    writer.value(item);
                }
            } else if (object instanceof boolean[]) {
                boolean[] result = (boolean[]) object;
                for (boolean item : result) {
                    writer.value(item);
                }
            } else if (object instanceof Number[]) {
                Number[] result = (Number[]) object;
                for (Number item : result) {
                    encodeValue(item);
                }
            } else {
                Object[] result = (Object[]) object;
                for (Object item : result) {
                    encodeValue(item);
                }
            }
            writer.endArray();

        } else if (object instanceof Collection) {
            Collection coll = (Collection) object;
            writer.beginArray();
            Iterator it = coll.iterator();

            while(it.hasNext()) {
                Object elem = it.next();
                this.encodeValue(elem);
            }
            writer.endArray();
        } else if (object instanceof Map) {
            Map map = (Map) object;
            writer.beginObject();
            Iterator it = map.entrySet().iterator();

            while(it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Object key = entry.getKey();

                // A key that is not a String, such as the Integer 5, fails the cast and is
                // rethrown as EncodingException naming the key and its class.
                try {
                    this.encodeField(entry.getValue(), (String) key);
                } catch (ClassCastException ex) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), ex);
                }
            }
            writer.endObject();
        } else {
            // Registered object encoders first, then value encoders, enums by name, and finally the fallback
            Class type = object.getClass();
            ObjectEncoder objectEncoder = objectEncoders.get(type);
            if (objectEncoder != null) {
                // Object encoders only add fields, so the surrounding braces are written here. A
                // value encoder writes a single bare value and gets no braces.
                writer.beginObject();
                objectEncoder.encode(object, this);
                writer.endObject();
            } else {
                ValueEncoder valueEncoder = valueEncoders.get(type);
                if (valueEncoder != null) {
                    valueEncoder.encode(object, this);
                } else if (object instanceof Enum) {
                    Enum enumValue = (Enum) object;
                    checkActive();
                    writer.value(enumValue.name());
                } else {
                    this.writer.beginObject();
                    this.fallbackEncoder.encode(object, this);
                    this.writer.endObject();
                }
            }
        }

        return this;
    }

    /**
     * Writes a named field; null values are skipped entirely when ignoreNullValues is set.
     */
    public final JsonEncoderContext encodeField(Object value, String name) throws IOException {
        if (this.ignoreNullValues) {
            if (value == null) {
                return this;
            }

            this.checkActive();
            this.writer.name(name);
            return this.encodeValue(value);
        } else {
            this.checkActive();
            this.writer.name(name);
            // For example, a null value under the name "b" yields "b":null here, while the
            // skipping branch above writes nothing at all.
            if (value == null) {
                this.writer.nullValue();
                return this;
            } else {
                return this.encodeValue(value);
            }
        }

    }
    public final void checkActive() {
        if (!active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

}
