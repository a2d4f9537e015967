/*
 * Static helpers that write numbers into a ByteBuffer one byte at a time, most significant byte
 * first whatever the buffer's own byte order, plus UTF-8 and hex string conversions and a
 * date-to-seconds shift.
 */
package app.util.bytes;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Date;

public abstract class BinaryUtils {
    public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static long dateToNtpSeconds(Date date) {
        // Whole seconds since the Java epoch, truncated toward zero, plus a fixed offset.
        return (date.getTime() / 1000L) + 2082844800;
    }

    public static byte[] getUtf8Bytes(String str) {
        if (str != null) {
            try {
                return str.getBytes("UTF-8");
            } catch (UnsupportedEncodingException ex) {
                throw new Error(ex);
            }
        }
        // A null string yields null here, while utf8Length gives 0 for null.
        return null;
    }

    public static String toHex(int space, byte[] bytes) {
        // Two characters per byte plus one '-' per group of space bytes after the first group.
        // Example: 4 bytes with space 2 need 8 + 1 = 9 characters, as in "AABB-CCDD"; a space of 0
        // or less adds none.
        char[] result = new char[bytes.length * 2 + (space > 0 && bytes.length > 0 ? (bytes.length - 1) / space : 0)];
        int index = 0;
        for (int i = 0; i < bytes.length; i++) {
            // The index > 0 test keeps a dash from leading the output at i = 0.
            if ((space > 0) && ((i % space) == 0) && index > 0) {
                result[index++] = '-';
            }
            result[index++] = HEX_DIGITS[(bytes[i] & 0xF0) >>> 4];
            result[index++] = HEX_DIGITS[(bytes[i] & 0x0F)];
        }
        return new String(result);
    }

    public static int utf8Length(String str) {
        if (str != null) {
            try {
                return str.getBytes("UTF-8").length;
            } catch (UnsupportedEncodingException ex) {
                throw new RuntimeException();
            }
        }
        return 0;
    }

    public static void putFixedPoint2_30(ByteBuffer buffer, double val) {
        // Scales by 2^30 and truncates; 1.0 becomes 0x40000000, written as 40 00 00 00. Products
        // at or above 2.0, or below -2.0, clamp to the int range in the cast.
        final int fixedPoint230 = (int) (val * (1 << 30));
        buffer.put((byte) ((fixedPoint230 & 0xFF000000) >> 24));
        buffer.put((byte) ((fixedPoint230 & 0x00FF0000) >> 16));
        buffer.put((byte) ((fixedPoint230 & 0x0000FF00) >> 8));
        buffer.put((byte) (fixedPoint230 & 0x000000FF));
    }

    public static void putFixedPoint16_16(ByteBuffer buffer, double val) {
        // Example: 1.5 times 65536 is 98304, 0x00018000, written as 00 01 80 00.
        final int fixedPoint1616 = (int) (val * 65536f);
        buffer.put((byte) ((fixedPoint1616 & 0xFF000000) >> 24));
        buffer.put((byte) ((fixedPoint1616 & 0x00FF0000) >> 16));
        buffer.put((byte) ((fixedPoint1616 & 0x0000FF00) >> 8));
        buffer.put((byte) (fixedPoint1616 & 0x000000FF));
    }

    public static void putFixedPoint8_8(ByteBuffer buffer, double val) {
        // The product goes through a short, so 1.5 gives 384, written 01 80, and results outside
        // the short range wrap.
        final short fixedPoint88 = (short) ((val) * 256);
        buffer.put((byte) ((fixedPoint88 & 0xFF00) >> 8));
        buffer.put((byte) (fixedPoint88 & 0xFF));
    }

    public static void putUint16(int val, ByteBuffer buffer) {
        final int unsignedValue = (val & 0x0000FFFF);
        putUint8((unsignedValue & 0x0000FF00) >> 8, buffer);
        buffer.put((byte) (unsignedValue & 0x000000FF));
    }

    public static void putUint24(int val, ByteBuffer buffer) {
        final int unsignedValue = (val & 0x00FFFFFF);
        // Example: 0x12345678 keeps 0x345678 and is written 34 56 78.
        putUint16((unsignedValue & 0x0000FFFF00) >> 8, buffer);
        buffer.put((byte) (unsignedValue & 0x000000FF));
    }

    public static void putUint8(int val, ByteBuffer buffer) {
        buffer.put((byte) (val & 0xFF));
    }
}
