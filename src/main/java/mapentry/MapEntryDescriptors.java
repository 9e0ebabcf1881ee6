/*
 * Key and value names the JSON encoder uses for a Map.Entry, which the test expects as
 * {"key":"k","value":7}.
 */
package mapentry;

import encoders.FieldDescriptor;

/**
 * The fields a map entry is encoded as.
 */
public final class MapEntryDescriptors {
    public static final FieldDescriptor MAP_KEY = new FieldDescriptor("key");
    public static final FieldDescriptor MAP_VALUE = new FieldDescriptor("value");

    private MapEntryDescriptors() {
    }
}
