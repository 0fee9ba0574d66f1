/*
 * Lets a registered value encoder write one string or boolean into the field ProtobufDataEncoder
 * set, which resets valueWritten and copies in field and skipDefault before each call; values go
 * back through encodeValue or encodeInt.
 */
package app.protobuf;

import java.io.IOException;

public final class ValueEncoderContext implements y9.g_2 {
    public final ProtobufDataEncoder encoder;
    public y9.c_2 field;
    public boolean valueWritten = false;
    public boolean skipDefault = false;

    public ValueEncoderContext(ProtobufDataEncoder dataEncoder) {
        this.encoder = dataEncoder;
    }

    @Override
    public final y9.g_2 b(String string) throws IOException {
        // A second write for the same field throws rather than emitting a repeated tag.
        if (valueWritten) {
            throw new y9.b_2("Cannot encode a second value in the ValueEncoderContext");
        }
        valueWritten = true;
        encoder.encodeValue(this.field, string, this.skipDefault);
        return this;
    }

    @Override
    public final y9.g_2 c(boolean b) throws IOException {
        if (valueWritten) {
            throw new y9.b_2("Cannot encode a second value in the ValueEncoderContext");
        }
        valueWritten = true;
        encoder.encodeInt(this.field, b ? 1 : 0, this.skipDefault);
        return this;
    }
}
