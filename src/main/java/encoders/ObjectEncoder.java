/*
 * Registered per class, as JsonEncoderContextTest registers one for Size.class.
 */
package encoders;

import java.io.IOException;

/**
 * Writes an object as named fields; target is an ObjectEncoderContext.
 */
public interface ObjectEncoder {
    void encode(Object object, Object target) throws IOException;
}
