/*
 * Holds a fixed array of six attribute ids and a zero constant.
 */
package app.databinding.generated;

public final class StyleableAttrs {
	public static final int[] STYLEABLE_ATTRS = new int[]{0x7F04008B, 0x7F0400C3, 0x7F04011C, 0x7F04011D, 0x7F0402E7, 0x7F0402E8};
	public static final int EMPTY_ATTR = 0;
}
