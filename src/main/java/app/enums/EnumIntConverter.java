/*
 * Maps an int to the IndexedType constant at that ordinal; out-of-range values throw
 * ArrayIndexOutOfBoundsException.
 */
package app.enums;

import markers.ConstructorMarker;

public final class EnumIntConverter {
    private EnumIntConverter() {
    }

    public final IndexedType fromInt(int i) {
        return IndexedType.values()[i];
    }

    public /* synthetic */ EnumIntConverter(ConstructorMarker marker) {
        this();
    }
}
