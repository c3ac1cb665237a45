/*
 * Holds three fixed int arrays as shared static constants; the class is abstract, so it cannot be
 * instantiated directly.
 */
package app.base;

public abstract class StyleAttrIds {
    public static final int[] toolbarAttrIds = {2130968982, 2130969304, 2130969305, 2130969537, 2130969538, 2130969539, 2130969540,
            2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548};
    public static final int[] colorAttrIds = {2130968739, 2130968740, 2130968741, 2130968963, 2130969613};
    public static final int[] dimenAttrIds = {2130969671};
}
