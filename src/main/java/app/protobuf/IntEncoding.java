/*
 * Picks integer wire form: plain varint, zigzag varint, or fixed little-endian.
 */
package app.protobuf;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
