/*
 * Accepts a string or a boolean; each add returns a context, so calls can chain.
 */
package encoders;

import java.io.IOException;

/**
 * Receives the single value that an object is encoded as.
 */
public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
