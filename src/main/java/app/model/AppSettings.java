/*
 * Holds four mutable settings values and gives them value semantics: equals checks unit, scale,
 * appLanguage and the flag in that order and returns false at the first mismatch, hashCode folds
 * the same fields in the same order, and toString prints them in declaration order.
 */
package app.model;

import util.StringFormatter;
import runtime.KotlinIntrinsics;
import app.text.ExceptionHelper;

public final class AppSettings {
    public String unit;
    public String scale;
    public String appLanguage;
    public boolean saveCellularData;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppSettings)) {
            return false;
        }
        AppSettings appSettings = (AppSettings) obj;
        if (!KotlinIntrinsics.areEqual(this.unit, appSettings.unit)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.scale, appSettings.scale)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.appLanguage, appSettings.appLanguage)) {
            return false;
        }
        return this.saveCellularData == appSettings.saveCellularData;
    }

    public final int hashCode() {
        // unit is dereferenced directly, so it must be non-null whenever the object is hashed.
        // Because every field is public and mutable, changing one while the instance sits in a
        // hash-based collection changes its hash and leaves it in the wrong bucket.
        int hash = StringFormatter.hashStep(StringFormatter.hashStep(this.unit.hashCode() * 31, 31, this.scale), 31, this.appLanguage);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; the flag is
        // added last, with no multiply by 31.
        return (this.saveCellularData ? 1231 : 1237) + hash;
    }

    public final String toString() {
        String unit = this.unit;
        String scale = this.scale;
        String appLanguage = this.appLanguage;
        boolean saveCellularData = this.saveCellularData;
        StringBuilder builder = ExceptionHelper.startBuilder("AppSettings(unit=", unit, ", scale=", scale, ", appLanguage=");
        builder.append(appLanguage);
        builder.append(", saveCellularData=");
        builder.append(saveCellularData);
        builder.append(")");
        return builder.toString();
    }
}
