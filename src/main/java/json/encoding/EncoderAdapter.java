/*
 * Object encoder whose behaviour is chosen by the kind given at construction. Kind 1 writes a
 * Map.Entry as a key field and a value field through the EncoderContext. Kind 0 and every other
 * kind reject the object by throwing EncodingException with the object's class name.
 * JsonObjectWriter takes an instance as its fallback for values that no other rule handles.
 */
package json.encoding;

import app.protobuf.ProtobufDataEncoder;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import encoders.EncoderContext;
import encoders.EncodingException;
import encoders.SearchFilter;

public final class EncoderAdapter implements SearchFilter {
  public final int kind;

  public EncoderAdapter(int kind) {
    this.kind = kind;
  }

  @Override
  public final void encode(Object obj, Object enc) throws IOException {
    int i = this.kind;
    switch (i) {
      case 0:
        EncoderContext encoderContext = (EncoderContext) enc;
        // obj must be non-null here, because its class is read to build the message.
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
      case 1:
        Map.Entry entry = (Map.Entry) obj;
        EncoderContext encoderContext2 = (EncoderContext) enc;
        Charset charset = ProtobufDataEncoder.UTF8;
        // For an entry a=5, this adds "a" under KEY_DESCRIPTOR and then 5 under VALUE_DESCRIPTOR,
        // so the key field is always written before the value field.
        encoderContext2.add(ProtobufDataEncoder.KEY_DESCRIPTOR, entry.getKey());
        encoderContext2.add(ProtobufDataEncoder.VALUE_DESCRIPTOR, entry.getValue());
        return;
      default:
        EncoderContext encoderContext3 = (EncoderContext) enc;
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
  }
}
