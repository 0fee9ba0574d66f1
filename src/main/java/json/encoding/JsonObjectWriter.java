/*
 * Streams objects as JSON text through android.util.JsonWriter, acting as both the field-level
 * EncoderContext and the scalar-level ValueWriter. encodeValue decides how any value is written.
 * Registered object encoders call back into add, addInt or addLong, which write a field name and
 * send the value through encodeField and back into encodeValue. Nested objects therefore recurse
 * through the same instance and share its one writer. Field methods may only be called while a
 * JSON object is open, and encodeValue ensures this by wrapping object encoders in beginObject and
 * endObject.
 */
package json.encoding;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import encoders.EncoderContext;
import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.SearchFilter;
import encoders.ValueEncoder;
import encoders.ValueWriter;

public final class JsonObjectWriter implements EncoderContext, ValueWriter {
    /**
     * Wraps the caller's BufferedWriter. Nothing here flushes or closes it, so the caller must do
     * that after encoding.
     */
    public final JsonWriter writer;
    public final boolean active;
    /**
     * Looked up by exact class through getClass(), so a subclass does not inherit its parent's
     * encoder.
     */
    public final Map encoders;
    public final Map typeAdapters;
    public final SearchFilter fallbackEncoder;
    /**
     * When false, a null field is written as JSON null; when true, the field is omitted (see
     * encodeField).
     */
    public final boolean serializeNulls;

    public JsonObjectWriter(BufferedWriter writer, HashMap encoders, HashMap valueEncoders, EncoderAdapter fallbackEncoder, boolean serializeNulls) {
        this.active = true;
        this.writer = new JsonWriter(writer);
        this.encoders = encoders;
        this.typeAdapters = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.serializeNulls = serializeNulls;
    }

    @Override
    public final EncoderContext add(FieldDescriptor fieldDescriptor, Object value) throws IOException {

        // Only the descriptor's name is used; encodeField then writes the name and value under its
        // null rule.
        String name = fieldDescriptor.name;
        return encodeField(value, name);
    }

    @Override
    public final ValueWriter writeString( String value) throws IOException {

        checkActive();
        // JsonWriter writes a null string as JSON null.
        writer.value(value);
        return this;
    }

    @Override
    public final ValueWriter writeBoolean(boolean z) throws IOException {

        checkActive();
        writer.value(z);
        return this;
    }

    @Override
    public final EncoderContext addLong(FieldDescriptor fieldDescriptor, long value) throws IOException {

        String name = fieldDescriptor.name;
        checkActive();
        JsonWriter jsonWriter = writer;
        // The name must come before the value, and JsonWriter accepts a name only inside an open
        // object.
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final EncoderContext addInt(FieldDescriptor fieldDescriptor, int value) throws IOException {

        String name = fieldDescriptor.name;
        checkActive();
        JsonWriter jsonWriter = writer;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    public final JsonObjectWriter encodeValue(Object value) throws IOException {

        JsonWriter jsonWriter = writer;
        // Dispatch order matters: null, numbers, arrays, collections and maps are all handled
        // before any registered encoder is looked up, so an encoder registered for a List or Map
        // class is never reached.
        if (value == null) {
            jsonWriter.nullValue();
            return this;
        }
        if (value instanceof Number) {
            jsonWriter.value((Number) value);
            return this;
        }
        Class clazz = value.getClass();
        if (clazz.isArray()) {
            if (value instanceof byte[]) {
                // Byte arrays become one Base64 string instead of an array of numbers. Flag 2 is
                // Base64.NO_WRAP, so the string has no line breaks; the bytes {1,2,3} are written
                // as "AQID".
                String encoded = Base64.encodeToString((byte[]) value, 2);
                checkActive();
                jsonWriter.value(encoded);
                return this;
            }
            jsonWriter.beginArray();
            if (value instanceof int[]) {
                for (int i : (int[]) value) {
                    jsonWriter.value(i);
                }
            } else if (value instanceof long[]) {
                for (long j : (long[]) value) {
                    checkActive();
                    jsonWriter.value(j);
                }
            } else if (value instanceof double[]) {
                for (double d : (double[]) value) {
                    jsonWriter.value(d);
                }
            } else if (value instanceof boolean[]) {
                for (boolean z : (boolean[]) value) {
                    jsonWriter.value(z);
                }
            } else if (value instanceof Number[]) {
                for (Number number : (Number[]) value) {
                    encodeValue(number);
                }
            } else {
                for (Object obj : (Object[]) value) {
                    encodeValue(obj);
                }
            }
            jsonWriter.endArray();
            return this;
        }
        if (value instanceof Collection) {
            jsonWriter.beginArray();
            for (Object obj2 : (Collection) value) {
                encodeValue(obj2);
            }
            jsonWriter.endArray();
            return this;
        }
        if (value instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry data : (Set<Map.Entry>) ((Map) value).entrySet()) {
                Object key = data.getKey();
                try {
                    // The cast to String is what enforces string keys: a non-String key throws
                    // ClassCastException, which is rethrown below with the key and its type. Each
                    // entry's value follows the same null rule as a field.
                    encodeField(data.getValue(), (String) key);
                } catch (ClassCastException e) {
                    String orThrow = String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass());
                    throw new EncodingException(orThrow, e);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        Class clazz2 = value.getClass();
        // Object encoders write fields, so their call is wrapped in an object. Value encoders
        // below write a bare scalar and get no wrapping.
        SearchFilter dataEncoder = (SearchFilter) this.encoders.get(clazz2);
        if (dataEncoder != null) {
            jsonWriter.beginObject();
            dataEncoder.encode(value, this);
            jsonWriter.endObject();
            return this;
        }
        Class clazz3 = value.getClass();
        ValueEncoder valueEncoder = (ValueEncoder) this.typeAdapters.get(clazz3);
        if (valueEncoder != null) {
            valueEncoder.encode(value, this);
            return this;
        }
        // An enum with no registered encoder is written as its constant name; for example,
        // ErrorKind.TimeOut becomes "TimeOut".
        if (value instanceof Enum) {
            String name = ((Enum) value).name();
            checkActive();
            jsonWriter.value(name);
            return this;
        }
        // Whatever is left goes to the fallback inside a fresh object, so the fallback sees the
        // same open-object context as a registered encoder.
        jsonWriter.beginObject();
        this.fallbackEncoder.encode(value, this);
        jsonWriter.endObject();
        return this;
    }

    public final JsonObjectWriter encodeField( Object value, String name) throws IOException {

        // With the flag false, the name is always written and a null value becomes JSON null:
        // encodeField(null, "x") yields "x":null.
        boolean z = this.serializeNulls;
        JsonWriter jsonWriter = writer;
        if (!z) {
            checkActive();
            jsonWriter.name(name);
            if (value == null) {
                jsonWriter.nullValue();
            } else {
                encodeValue(value);
            }
            return this;
        }
        // With the flag set, a null value leaves the field out entirely.
        if (value != null) {
            checkActive();
            jsonWriter.name(name);
            encodeValue(value);
        }
        return this;
    }

    /**
     * Throws IllegalStateException once active is false. It is called before writing names and
     * string, enum, Base64 and long values.
     */
    public final void checkActive() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
