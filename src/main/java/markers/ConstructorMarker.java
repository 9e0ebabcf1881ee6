/*
 * Its only constructor is private, so no other class can create one.
 */
package markers;

/**
 * Marks a synthetic constructor; never instantiated, so only null is passed.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
