/*
 * Immutable language entry holding a code, a name, a translated name and an int flag icon, with
 * equality and hashing over all four.
 */
package app.model;

import util.StringFormatter;
import app.text.ExceptionHelper;

public final class MyLanguage {
    public final int languageFlagIcon;
    public final String languageCode;
    public final String languageName;
    public final String languageTranslatedName;

    /**
     * No null checks are made here. equals calls methods on all three strings of this instance,
     * and hashCode calls one on languageCode, so those strings must be non-null for comparison and
     * hashing to work.
     */
    public MyLanguage(String languageCode, String languageName, String languageTranslatedName, int languageFlagIcon) {
        this.languageCode = languageCode;
        this.languageName = languageName;
        this.languageTranslatedName = languageTranslatedName;
        this.languageFlagIcon = languageFlagIcon;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyLanguage)) {
            return false;
        }
        MyLanguage myLanguage = (MyLanguage) obj;
        return this.languageCode.equals(myLanguage.languageCode) && this.languageName.equals(myLanguage.languageName) && this.languageTranslatedName.equals(myLanguage.languageTranslatedName) && this.languageFlagIcon == myLanguage.languageFlagIcon;
    }

    public final int hashCode() {
        // Folds the code, name and translated name, then adds the icon without a final multiply.
        // When the strings match, icons that differ by 1 give hashes that differ by 1.
        return StringFormatter.hashStep(StringFormatter.hashStep(this.languageCode.hashCode() * 31, 31, this.languageName), 31, this.languageTranslatedName) + this.languageFlagIcon;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MyLanguage(languageCode=");
        sb.append(this.languageCode);
        sb.append(", languageName=");
        sb.append(this.languageName);
        sb.append(", languageTranslatedName=");
        sb.append(this.languageTranslatedName);
        sb.append(", languageFlagIcon=");
        return ExceptionHelper.appendAndClose(sb, this.languageFlagIcon, ")");
    }
}
