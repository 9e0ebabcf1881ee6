/*
 * Passes each object to ValueEncoderContext.add as a bare value, choosing the cast from the type
 * fixed at construction. No field name is written, so any name comes from the caller, as with
 * JsonEncoderContext.encodeField.
 */
package app.encoding;

import java.io.IOException;

import encoders.ValueEncoder;
import encoders.ValueEncoderContext;

/**
 * Writes String values (type 0) or Boolean values (any other type).
 */
public final class PrimitiveValueWriter implements ValueEncoder {
    public final int type;
    public PrimitiveValueWriter(int type) {
        this.type = type;
    }

    @Override
    public final void encode(Object object, Object target) throws IOException {
         switch (type) {
            case 0:
                 String str = (String) object;
                 ValueEncoderContext stringContext = (ValueEncoderContext) target;
                 stringContext.add(str);
                 return;

            // Any type other than 0 casts to Boolean. A String here throws ClassCastException, and
            // a null unboxes into a NullPointerException.
            default:
                Boolean bool = (Boolean) object;
                ValueEncoderContext booleanContext = (ValueEncoderContext) target;
                booleanContext.add(bool);
        }
    }

}
