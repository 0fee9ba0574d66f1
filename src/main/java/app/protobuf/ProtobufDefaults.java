/*
 * Exposes one shared EncoderAdapter, DEFAULT_CONFIG, to implementations of a_2.
 */
package app.protobuf;

import json.encoding.EncoderAdapter;

import z9.a_2;

public abstract class ProtobufDefaults implements a_2 {
    public static final EncoderAdapter DEFAULT_CONFIG = new EncoderAdapter(2);
}
