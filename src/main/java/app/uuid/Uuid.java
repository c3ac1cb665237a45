/*
 * 128-bit identifier held as two longs. It offers value equality, a hash that folds both halves
 * together, and the standard 36-character hyphenated hex text.
 */
package app.uuid;

import kotlin.text.Charsets;
import kotlin.uuid.UuidKt;
import java.io.Serializable;

public final class Uuid implements Serializable {
    /**
     * Both halves are zero.
     */
    public static final Uuid NIL = new Uuid(0, 0);
    public final long leastSigBits;

    public final long mostSigBits;

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        boolean sameBits;
        if (this != other) {
            if (other instanceof Uuid) {
                Uuid uuid = (Uuid) other;
                long thisMostSigBits = this.mostSigBits;
                long mSB = uuid.mostSigBits;
                // Two ids are equal only when both halves match; any other type compares unequal.
                if ((thisMostSigBits == mSB) && this.leastSigBits == uuid.leastSigBits) {
                    sameBits = true;
                } else {
                    sameBits = false;
                }
                result = sameBits;
            } else {
                result = false;
            }
            if (result) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long tmp = this.mostSigBits ^ this.leastSigBits;
        // XORs the halves, then folds the high 32 bits onto the low ones: with mostSigBits 1 and
        // leastSigBits 0, the hash is 1.
        return (int) tmp ^ (int) (tmp >> 32);
    }

    @Override
    public final String toString() {
        // 8-4-4-4-12 hex digits, written from the end.
        byte[] str = new byte[36];
        // The least significant long fills positions 24 to 35 and 19 to 22. The most significant
        // long fills 14 to 17, 9 to 12 and 0 to 7. Hyphens go at 8, 13, 18 and 23.
        UuidKt.formatBytesIntoCommonImpl(this.leastSigBits, str, 24, 2, 8);
        str[23] = '-';
        UuidKt.formatBytesIntoCommonImpl(this.leastSigBits, str, 19, 0, 2);
        str[18] = '-';
        UuidKt.formatBytesIntoCommonImpl(this.mostSigBits, str, 14, 6, 8);
        str[13] = '-';
        UuidKt.formatBytesIntoCommonImpl(this.mostSigBits, str, 9, 4, 6);
        str[8] = '-';
        UuidKt.formatBytesIntoCommonImpl(this.mostSigBits, str, 0, 0, 4);
        // Only ASCII hex digits and hyphens are written, so decoding as UTF-8 gives one char per
        // byte and a 36-char string.
        return new String(str, Charsets.UTF_8);
    }
}
