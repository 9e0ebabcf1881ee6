/*
 * Subclass of IOException, so encoders declaring IOException can throw it; the cause form keeps
 * the underlying error.
 */
package encoders;

import java.io.IOException;

/**
 * Thrown when a value cannot be encoded.
 */
public final class EncodingException extends IOException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
