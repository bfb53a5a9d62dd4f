/*
 * Holds a byte array by reference, without copying it, and renders it as uppercase hex or unpadded
 * single-line Base64 through ByteUtils.
 */
package app.codec;

public class EncodedPayload {
    public static final byte VERSION = 1;
    public static final String PREFIX = "EX";

    public final byte[] data;

    public EncodedPayload(byte[] data) {
        this.data = data;
    }

    public final String toHex() {
        return ByteUtils.toHex(this.data);
    }

    public final String toBase64() {
        return ByteUtils.toBase64(this.data);
    }
}
