/*
 * Immutable holder of three strings and a Boolean, with value equality over all four in the order
 * first, second, third, fourth.
 */
package app.model;

import runtime.KotlinIntrinsics;

public final class Quadruple {
    public final Boolean fourth;
    public final String first;
    public final String second;
    public final String third;

    public Quadruple(String first, String second, String third, Boolean fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Quadruple)) {
            return false;
        }
        Quadruple quadruple = (Quadruple) obj;
        // fourth.equals is called directly, so a null fourth throws once the three strings match.
        return KotlinIntrinsics.areEqual(this.first, quadruple.first) && KotlinIntrinsics.areEqual(this.second, quadruple.second) && KotlinIntrinsics.areEqual(this.third, quadruple.third) && this.fourth.equals(quadruple.fourth);
    }

    public final int hashCode() {
        String first = this.first;
        // A null first, second or third contributes 0 to the hash. fourth is dereferenced directly
        // and must be non-null for hashing.
        int hashCode = (first == null ? 0 : first.hashCode()) * 31;
        String second = this.second;
        int hashCode2 = (hashCode + (second == null ? 0 : second.hashCode())) * 31;
        String third = this.third;
        return this.fourth.hashCode() + ((hashCode2 + (third != null ? third.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "Quadruple(first=" + this.first + ", second=" + this.second + ", third=" + this.third + ", fourth=" + this.fourth + ")";
    }
}
