/*
 * Serializes objects to the protobuf binary wire format on the out stream. Each write starts with
 * a tag: the field number from the descriptor's Protobuf annotation, shifted left three bits and
 * ORed with the wire type. encodeValue dispatches on runtime type, writing scalars itself and
 * sending objects to a registered or fallback y9.d_2 encoder through encodeNested, which runs the
 * encoder once to count bytes and again after a length prefix. Because out is swapped during that
 * pass and valueContext is shared, calls on one instance must run one at a time.
 */
package app.protobuf;

import text.y0_2;

import com.google.android.gms.internal.measurement.e5_2;

import json.encoding.EncoderAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import app.flow.z0_2;

public final class ProtobufDataEncoder implements y9.e_2 {

    public static final Charset UTF8;
    public static final y9.c_2 KEY_DESCRIPTOR;
    public static final y9.c_2 VALUE_DESCRIPTOR;
    public static final EncoderAdapter MAP_CONFIG;
    /**
     * Looked up by the value's exact class, so a subclass of a registered type does not match.
     */
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final y9.d_2 fallbackEncoder;
    public final ValueEncoderContext valueContext;
    public OutputStream out;

    static {
        e5_2 keyName = new e5_2("key");
        y0_2 builder = y0_2.e();
        builder.a = 1;
        KEY_DESCRIPTOR = z0_2.r(builder, keyName);
        e5_2 valueName = new e5_2("value");
        builder = y0_2.e();
        builder.a = 2;
        VALUE_DESCRIPTOR = z0_2.r(builder, valueName);
        MAP_CONFIG = new EncoderAdapter(1);
        UTF8 = Charset.forName("UTF-8");
    }

    public ProtobufDataEncoder(ByteArrayOutputStream outputStream, Map map, Map map2, y9.d_2 fallback) {
        this.valueContext = new ValueEncoderContext(this);
        this.out = outputStream;
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = fallback;
    }

    public static int getFieldNumber(y9.c_2 field) {
        Protobuf annotation = (Protobuf) field.b.get(Protobuf.class);
        if (annotation == null) {
            throw new y9.b_2("Field has no @Protobuf config");
        }
        return ((ProtobufConfig) annotation).tag;
    }

    @Override
    public final y9.e_2 a(y9.c_2 field, Object obj) throws IOException {
        this.encodeValue(field, obj, true);
        return this;
    }

    /**
     * A zero with skipDefault set writes nothing, not even the tag. For field 1 under DEFAULT, n =
     * 150 gives tag byte 0x08, then 0x96 0x01; a negative n takes five bytes.
     */
    public final void encodeInt(y9.c_2 field, int n, boolean skipDefault) throws IOException {
        if (skipDefault) {
            if (n == 0) return;
        }
        Protobuf annotation = (Protobuf) field.b.get(Protobuf.class);
        if (annotation == null) {
            throw new y9.b_2("Field has no @Protobuf config");
        }
        ProtobufConfig config = (ProtobufConfig) annotation;
        int fieldNumber = config.tag;
        switch (config.intEncoding) {
            case DEFAULT: {
                this.writeVarInt32(fieldNumber << 3);
                this.writeVarInt32(n);
                break;
            }
            case SIGNED: {
                this.writeVarInt32(fieldNumber << 3);
                // Zigzag maps small magnitudes to small codes: -1 becomes 1, 1 becomes 2, -2
                // becomes 3.
                this.writeVarInt32(n << 1 ^ n >> 31);
                break;
            }
            case FIXED: {
                this.writeVarInt32(fieldNumber << 3 | 5);
                this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(n).array());
            }
        }
    }

    /**
     * Same layout as encodeInt for 64-bit values; FIXED uses wire type 1 with eight little-endian
     * bytes.
     */
    public final void encodeLong(y9.c_2 field, long l, boolean skipDefault) throws IOException {
        if (skipDefault) {
            if (l == 0L) return;
        }
        Protobuf annotation = (Protobuf) field.b.get(Protobuf.class);
        if (annotation == null) {
            throw new y9.b_2("Field has no @Protobuf config");
        }
        ProtobufConfig config = (ProtobufConfig) annotation;
        int n = config.tag;
        switch (config.intEncoding) {
            case DEFAULT: {
                this.writeVarInt32(n << 3);
                this.writeVarInt64(l);
                break;
            }
            case SIGNED: {
                this.writeVarInt32(n << 3);
                // 64-bit zigzag: l = -2 gives (-1) ^ (-4) = 3, as in encodeInt.
                this.writeVarInt64(l >> 63 ^ l << 1);
                break;
            }
            case FIXED: {
                this.writeVarInt32(n << 3 | 1);
                this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(l).array());
            }
        }
    }

    @Override
    public final y9.e_2 d(y9.c_2 field, long l) throws IOException {
        this.encodeLong(field, l, true);
        return this;
    }

    @Override
    public final y9.e_2 e(y9.c_2 field, int n) throws IOException {
        this.encodeInt(field, n, true);
        return this;
    }

    /**
     * Order of checks matters: Double and Float are tested before the generic Number case, which
     * would otherwise truncate them through longValue, and registered encoders are tried before
     * the enum and fallback branches.
     */
    public final void encodeValue(y9.c_2 field, Object value, boolean skipDefault) throws IOException {
        if (value == null) {
            return;
        }
        if (value instanceof CharSequence) {
            if (skipDefault && ((CharSequence) value).length() == 0) return;
            this.writeVarInt32(ProtobufDataEncoder.getFieldNumber(field) << 3 | 2);
            byte[] bytes = value.toString().getBytes(UTF8);
            this.writeVarInt32(bytes.length);
            this.out.write(bytes);
            return;
        }
        if (value instanceof Collection) {
            // Each element is written as its own tagged entry under the same field, with
            // skipDefault off so zeros and empty strings inside the collection are kept.
            for (Object item : (Collection) value) {
                this.encodeValue(field, item, false);
            }
            return;
        }
        if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                // Each entry becomes a length-delimited nested message encoded by MAP_CONFIG,
                // repeated under the same field.
                this.encodeNested(MAP_CONFIG, field, entry, false);
            }
            return;
        }
        if (value instanceof Double) {
            double d = (Double) value;
            if (skipDefault) {
                if (d == 0.0) return;
            }
            this.writeVarInt32(ProtobufDataEncoder.getFieldNumber(field) << 3 | 1);
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
            return;
        }
        if (value instanceof Float) {
            float f = ((Float) value).floatValue();
            if (skipDefault) {
                if (f == 0.0f) return;
            }
            this.writeVarInt32(ProtobufDataEncoder.getFieldNumber(field) << 3 | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(f).array());
            return;
        }
        if (value instanceof Number) {
            // Integer, Long, Short and Byte all go through encodeLong, so their FIXED form is
            // always eight bytes.
            this.encodeLong(field, ((Number) value).longValue(), skipDefault);
            return;
        }
        if (value instanceof Boolean) {
            this.encodeInt(field, (Boolean) value ? 1 : 0, skipDefault);
            return;
        }
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            if (skipDefault) {
                if (bytes.length == 0) return;
            }
            this.writeVarInt32(ProtobufDataEncoder.getFieldNumber(field) << 3 | 2);
            this.writeVarInt32(bytes.length);
            this.out.write(bytes);
            return;
        }
        Class type = value.getClass();
        y9.d_2 objectEncoder = (y9.d_2) this.objectEncoders.get(type);
        if (objectEncoder != null) {
            this.encodeNested(objectEncoder, field, value, skipDefault);
            return;
        }
        Class valueType = value.getClass();
        y9.a_2 valueEncoder = (y9.f_2) this.valueEncoders.get(valueType);
        if (valueEncoder != null) {
            ValueEncoderContext context = this.valueContext;
            // Clearing valueWritten lets the value encoder make exactly one write for this field.
            context.valueWritten = false;
            context.field = field;
            context.skipDefault = skipDefault;
            valueEncoder.a(value, context);
            return;
        }
        if (value instanceof ProtoEnum) {
            // Enums always pass skipDefault true, so a zero number or the first ordinal is omitted
            // even inside a collection.
            this.encodeInt(field, ((ProtoEnum) value).getNumber(), true);
            return;
        }
        if (value instanceof Enum) {
            this.encodeInt(field, ((Enum) value).ordinal(), true);
            return;
        }
        this.encodeNested(this.fallbackEncoder, field, value, skipDefault);
    }

    public final void encodeNested(y9.d_2 encoder, y9.c_2 field, Object value, boolean skipDefault) throws IOException {
        // First pass only measures the encoded length, second pass writes the message.
        ByteCountingOutputStream counter = new ByteCountingOutputStream();
        counter.count = 0L;
        long length;
        try {
            // The stream is swapped for the counter and restored in finally, so an exception from
            // the encoder still leaves out on the real stream.
            OutputStream outputStream = this.out;
            this.out = counter;
            try {
                // Nested encodeNested calls inside this encoder also run twice, so a message three
                // levels deep runs its innermost encoder eight times; the second pass must write
                // the same bytes as the first or the length prefix is wrong.
                encoder.a(value, this);
            } finally {
                this.out = outputStream;
            }
            length = counter.count;
        }
        catch (Throwable throwable) {
            try {
                counter.close();
            }
            catch (Throwable suppressed) {
                throwable.addSuppressed(suppressed);
            }
            throw throwable;
        }
        counter.close();
        // An empty nested message is dropped entirely when skipDefault is set.
        if (skipDefault) {
            if (length == 0L) return;
        }
        this.writeVarInt32(ProtobufDataEncoder.getFieldNumber(field) << 3 | 2);
        this.writeVarInt64(length);
        encoder.a(value, this);
    }

    /**
     * Writes 7 bits per byte, lowest group first, setting the high bit on every byte but the last;
     * 300 becomes 0xAC 0x02.
     */
    public final void writeVarInt32(int n) throws IOException {
        while ((n & 0xFFFFFF80) != 0) {
            this.out.write(n & 0x7F | 0x80);
            n >>>= 7;
        }
        this.out.write(n & 0x7F);
    }

    /**
     * Same scheme for 64 bits; a negative value always takes ten bytes.
     */
    public final void writeVarInt64(long l) throws IOException {
        while ((l & 0xFFFFFFFFFFFFFF80L) != 0L) {
            this.out.write((int)l & 0x7F | 0x80);
            l >>>= 7;
        }
        this.out.write((int)l & 0x7F);
    }
}
