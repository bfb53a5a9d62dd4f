/*
 * Declares static entry points into the native library "lame-mp3-utils". All work happens in
 * native code, so results, buffer use and call order are set there.
 */
package jaygoo.library.converter;

public class Mp3Converter {

    static {
        // Runs once when the class is first used, before any native method can run; if the library
        // is not found, this throws and the class cannot be used.
        System.loadLibrary("lame-mp3-utils");
    }

    public static native void init(int inSampleRate, int inChannel, int outSampleRate, int outBitrate, int quality, int mode);

    public static native int encode(short[] buffer_l, short[] buffer_r, int samples, byte[] mp3buf);

    public static native int flush(byte[] mp3buf);

    public static native void close();

    public static native void convertMp3(String inFome, String outFile);

    public static native String getLameVersion();

    public static native long getConvertBytes();



}
