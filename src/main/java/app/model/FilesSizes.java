/*
 * Immutable pair of download and upload sizes, each a double value with a unit string. Both units
 * pass the null-parameter check at construction. equals, hashCode and toString cover the download
 * value, download unit, upload value and upload unit, in that order.
 */
package app.model;

import util.StringFormatter;
import runtime.KotlinIntrinsics;

public final class FilesSizes {
    public final String unitForDownload;
    public final String unitForUpload;
    public final double valueForDownload;
    public final double valueForUpload;

    public FilesSizes(double valueForDownload, String unitForDownload, double valueForUpload, String unitForUpload) {
        KotlinIntrinsics.checkNotNullParameter(unitForDownload, "unitForDownload");
        KotlinIntrinsics.checkNotNullParameter(unitForUpload, "unitForUpload");
        this.valueForDownload = valueForDownload;
        this.unitForDownload = unitForDownload;
        this.valueForUpload = valueForUpload;
        this.unitForUpload = unitForUpload;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilesSizes)) {
            return false;
        }
        FilesSizes filesSizes = (FilesSizes) obj;
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0.
        // This keeps equals consistent with the bit-based hash below; switching to == would let
        // NaN sizes break equality with themselves.
        if (Double.compare(this.valueForDownload, filesSizes.valueForDownload) != 0) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.unitForDownload, filesSizes.unitForDownload)) {
            return false;
        }
        if (Double.compare(this.valueForUpload, filesSizes.valueForUpload) != 0) {
            return false;
        }
        return KotlinIntrinsics.areEqual(this.unitForUpload, filesSizes.unitForUpload);
    }

    public final int hashCode() {
        // Each double goes through doubleToLongBits and the Long-style fold, which matches
        // Double.hashCode. unitForDownload is mixed in through StringFormatter.hashStep.
        long doubleToLongBits = Double.doubleToLongBits(this.valueForDownload);
        int hash = StringFormatter.hashStep(((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31, 31, this.unitForDownload);
        long doubleToLongBits2 = Double.doubleToLongBits(this.valueForUpload);
        // unitForUpload is dereferenced directly, so it must be non-null. The field is final, so
        // it keeps the value given to the constructor.
        return this.unitForUpload.hashCode() + ((hash + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)))) * 31);
    }

    public final String toString() {
        double valueForDownload = this.valueForDownload;
        String unitForDownload = this.unitForDownload;
        double valueForUpload = this.valueForUpload;
        String unitForUpload = this.unitForUpload;
        StringBuilder sb = new StringBuilder("FilesSizes(valueForDownload=");
        sb.append(valueForDownload);
        sb.append(", unitForDownload=");
        sb.append(unitForDownload);
        sb.append(", valueForUpload=");
        sb.append(valueForUpload);
        sb.append(", unitForUpload=");
        return StringFormatter.appendAndClose(sb, unitForUpload, ")");
    }
}
