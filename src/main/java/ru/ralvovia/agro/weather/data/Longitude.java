/*
 * Wraps one nullable Double for kotlinx.serialization, in the same shape as its latitude
 * counterpart. The nested $serializer holds a one-element descriptor with a required "value" key.
 * Decoding notes in a mask whether that key arrived and builds the object through the mask
 * constructor, which throws when it did not. Encoding calls writeSelf inside a begin/end structure
 * pair. equals, hashCode and toString look only at the stored number.
 */
package ru.ralvovia.agro.weather.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class Longitude {

  /**
   * Static entry point; serializer() returns the single $serializer instance.
   */
  public static final Companion Companion = new Companion(null);

  /**
   * Nullable on purpose: an explicit null in the input is stored as null, and only an absent key
   * fails.
   */
  private Double value;

  // bit 0 of seen tells whether the required "value" field was read
  public Longitude(int seen, Double value) {
    // Example: a mask of 0 means the key was never read and fails. Any odd mask keeps the passed
    // value, including null.
    if ((seen & 1) == 0) {
      throw new MissingFieldException("value");
    } else {
      this.value = value;
    }
  }

  /**
   * Always writes element 0, even for null, because the element is required and has no default to
   * fall back on.
   */
  public static final void writeSelf(Longitude self, CompositeEncoder output, SerialDescriptor serialDesc) {
    Intrinsics.checkNotNullParameter(self, "self");
    Intrinsics.checkNotNullParameter(output, "output");
    Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
    DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;

    output.encodeNullableSerializableElement(serialDesc, 0, doubleSerializer, self.value);
  }

  /**
   * Identity short-circuits to true. Otherwise both sides must be of this type, and their Double
   * values must match under null-safe Double.equals.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof Longitude) {
        Longitude longitude = (Longitude)other;
        if (Intrinsics.areEqual((Object) value, (Object) longitude.value)) {
          return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    Double value = this.value;
    // Null maps to 0; otherwise Double.hashCode, so equal objects hash alike.
    return value != null ? value.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "Longitude(value=" + value + ")";
  }

  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {
    }

    private Companion() {
    }

    public final KSerializer<Longitude> serializer() {
      return $serializer.INSTANCE;
    }
  }

  public static final class $serializer implements GeneratedSerializer<Longitude> {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor serialDesc;

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
      }

      @Override
      public Longitude deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
         Double value = null;
         int seenMask = 0;

         // When the format decodes in order, the single element is read directly and the mask is
         // filled with ones, so construction cannot report the field as missing.
         if (compositeDecoder.decodeSequentially()) {
            value = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, null);
            seenMask = Integer.MAX_VALUE;
            compositeDecoder.endStructure(descriptor);
            return new Longitude(seenMask, value);
         }

         while(true) {
            // Loops until the decoder returns -1; indices it does not recognise become
            // UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch(index) {
               case -1:
               default:
                 if (index != -1) {
                   throw new UnknownFieldException(index);
                 }

                 compositeDecoder.endStructure(descriptor);
                 return new Longitude(seenMask, value);
              case 0:
                 // The current value is handed in as the previous one, and the returned value
                 // replaces it. Setting bit 0 lets the constructor accept the result.
                 value = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, value);
                 seenMask |= 1;
            }
         }
      }

      @Override
      public void serialize(Encoder encoder, Longitude value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         Longitude.writeSelf(value, output, descriptor);
         output.endStructure(descriptor);
      }

      @Override
      public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
         return serialDesc;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      static {
         PluginGeneratedSerialDescriptor descriptor =
             new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.weather.data.Longitude", INSTANCE, 1);
         // Declared as not optional, matching the MissingFieldException check in the constructor.
         descriptor.addElement("value", false);
         serialDesc = descriptor;
      }
   }
}
