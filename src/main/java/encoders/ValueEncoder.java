/*
 * Registered per class; the JSON test registers one for String and one for Boolean.
 */
package encoders;

import java.io.IOException;

/**
 * Writes an object as one value; target is a ValueEncoderContext.
 */
public interface ValueEncoder {
    void encode(Object object, Object target) throws IOException;
}
