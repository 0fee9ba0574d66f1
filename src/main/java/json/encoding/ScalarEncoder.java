/*
 * Writes a single scalar through a ValueWriter: kind 0 writes the object as a String, and any
 * other kind unboxes it as a Boolean.
 */
package json.encoding;

import java.io.IOException;

import encoders.ValueEncoder;
import encoders.ValueWriter;

public final class ScalarEncoder implements ValueEncoder {
  public final int kind;

  public ScalarEncoder(int kind) {
    this.kind = kind;
  }

  @Override
  public final void encode(Object obj,Object enc) throws IOException {
    int i = this.kind;
    switch (i) {
      case 0:
        ValueWriter valueWriter = (ValueWriter) enc;
        // A null String passes through to writeString unchanged, whereas a non-String object fails
        // the cast with ClassCastException.
        valueWriter.writeString((String) obj);
        return;
      default:
        ValueWriter valueWriter2 = (ValueWriter) enc;
        // Any kind other than 0 expects a Boolean: null throws NullPointerException on unboxing,
        // and any other type throws ClassCastException.
        valueWriter2.writeBoolean(((Boolean) obj).booleanValue());
        return;
    }
  }
}
