/*
 * Three ordered constants, written by name in JSON; Companion.fromInt(1) yields SECOND.
 */
package app.enums;

/**
 * A type known by its index; Companion turns an index back into it.
 */
public enum IndexedType {
    FIRST,
    SECOND,
    THIRD;

    public static final EnumIntConverter Companion = new EnumIntConverter(null);
}
