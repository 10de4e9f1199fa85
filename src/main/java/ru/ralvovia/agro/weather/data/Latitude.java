/*
 * Wraps one nullable Double so kotlinx.serialization can read and write it. The nested $serializer
 * describes a single element named "value" and marks it required. While decoding, it records in a
 * bit mask whether that key appeared and passes the mask to the two-argument constructor, which
 * rejects input where the key never appeared. Encoding goes through writeSelf, which always emits
 * element 0. Equality, hashing and text form depend only on the wrapped number.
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
public final class Latitude {

  /**
   * Shared holder whose only job is to hand out the serializer singleton.
   */
  public static final Companion Companion = new Companion(null);

  /**
   * May be null: a present key with a null value is accepted, and only a missing key is rejected.
   */
  private Double value;

  // bit 0 of seen tells whether the required "value" field was read
  public Latitude(int seen, Double value) {
    // Example: seen = 0 throws MissingFieldException; seen = 1 stores value even when it is null.
    // Sequential decoding passes Integer.MAX_VALUE, so that path never throws.
    if (((seen & 1) == 0)) {
      throw new MissingFieldException("value");
    } else {
      this.value = value;
    }
  }

  /**
   * Element 0 is written with no default check, so a null value comes out as an explicit null
   * instead of being skipped. The index must match the one added to the descriptor.
   */
  public static final void writeSelf(Latitude self, CompositeEncoder output, SerialDescriptor serialDesc) {
    Intrinsics.checkNotNullParameter(self, "self");
    Intrinsics.checkNotNullParameter(output, "output");
    Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
    DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
    output.encodeNullableSerializableElement(serialDesc, 0, doubleSerializer, self.value);
  }

  /**
   * Uses a null-safe comparison that ends in Double.equals. Two nulls are equal, NaN equals NaN,
   * and 0.0 differs from -0.0.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof Latitude) {
        Latitude latitude = (Latitude)other;
        if (Intrinsics.areEqual((Object) value, (Object) latitude.value)) {
          return true;
        }

        return false;
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    Double value = this.value;
    // Keeps to the equals contract: null hashes to 0, anything else uses Double.hashCode.
    return value != null ? value.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "Latitude(value=" + value + ")";
  }

  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {
    }

    private Companion() {
    }

    public final KSerializer<Latitude> serializer() {
      return $serializer.INSTANCE;
    }
  }

  public static final class $serializer implements GeneratedSerializer<Latitude> {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor serialDesc;

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
      }

      @Override
      public Latitude deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
         Double value = null;
         int seenMask = 0;

         // In sequential mode the format supplies every element in order. All mask bits are
         // therefore set, and the required-field check is satisfied.
         if (compositeDecoder.decodeSequentially()) {
            value = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, null);
            seenMask = Integer.MAX_VALUE;
            compositeDecoder.endStructure(descriptor);
            return new Latitude(seenMask, value);
         }

         while(true) {
            // -1 marks the end of the object; any index other than 0 or -1 raises
            // UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
            default:
               if (index != -1) {
                  throw new UnknownFieldException(index);
               }

               compositeDecoder.endStructure(descriptor);
               return new Latitude(seenMask, value);
            case 0:
               // The value read so far is passed as the previous value and replaced by the result,
               // so a repeated key leaves whatever the decoder returns for its last occurrence.
               // Bit 0 records that the key was seen.
               value = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, value);
               seenMask |= 1;
            }
         }
      }

      @Override
      public void serialize(Encoder encoder, Latitude value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         Latitude.writeSelf(value, output, descriptor);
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
             new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.weather.data.Latitude", INSTANCE, 1);
         // false marks the element as required, which is why the constructor tests bit 0.
         descriptor.addElement("value", false);
         serialDesc = descriptor;
      }
   }
}
