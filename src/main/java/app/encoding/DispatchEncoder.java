package app.encoding;

import java.io.IOException;
import java.util.Map;

import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import mapentry.MapEntryDescriptors;

/**
 * Encoder chosen by kind: kind 1 writes a map entry as a key field and a value field,
 * every other kind rejects the object as having no encoder.
 */
public final class DispatchEncoder implements ObjectEncoder {
    public final int kind;
    public DispatchEncoder(int kind) {
        this.kind = kind;
    }


    /**
     * Both arguments are cast without a check; target must be an ObjectEncoderContext for every
     * kind, and for kind 1 object must be a Map.Entry, else ClassCastException is thrown.
     */
    @Override
    public final void encode(Object object, Object target) throws IOException {
       switch (kind) {
           case 0:
               ObjectEncoderContext ctx0 = (ObjectEncoderContext) target;
               // Kind 0 and every kind other than 1 fail the same way. A null object gives a
               // NullPointerException here rather than the EncodingException.
               throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());

           case 1:
               Map.Entry entry = (Map.Entry) object;
               ObjectEncoderContext context = (ObjectEncoderContext) target;

               // The key is written before the value, so the key field always comes first in the
               // output object.
               context.add(MapEntryDescriptors.MAP_KEY, entry.getKey());
               context.add(MapEntryDescriptors.MAP_VALUE, entry.getValue());
               return;
           default:
               ObjectEncoderContext ctx = (ObjectEncoderContext) target;
               throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
       }
   }
}
