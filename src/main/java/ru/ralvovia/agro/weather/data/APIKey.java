/*
 * Wraps one nullable string and serializes it as a structure with a single optional element named
 * value. serialize opens a structure and calls writeSelf. deserialize records in bit 0 of a mask
 * whether the element was read and then calls the mask constructor, which leaves the value null
 * otherwise.
 */
package ru.ralvovia.agro.weather.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class APIKey {

   public static final Companion Companion = new Companion(null);

   /**
    * Null is the default, both when the key is built without arguments and when the element is
    * absent from input.
    */
   private String value;

   public APIKey() {
      value = null;
   }

   // Used by the serializer: bit 0 of seen marks the value as read from the input.
   public APIKey(int seen, String value) {
      // Only bit 0 (value 1) is tested; with seen = 0 the value stays null even if a string is
      // passed.
      if ((seen & 1) != 0) {
         this.value = value;
      } else {
         this.value = null;
      }
   }

   // A null value is written only when output.d(...) asks for it.
   public static final void writeSelf(APIKey self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // A null value is left out unless the encoder asks for defaults, in which case the nullable
      // serializer writes an explicit null.
      if (!Intrinsics.areEqual(self.value, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 0)) {
         StringSerializer serializer = StringSerializer.INSTANCE;
         String value = self.value;
         output.encodeNullableSerializableElement(serialDesc, 0, serializer, value);
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof APIKey) {
            APIKey key = (APIKey) other;
            // Two keys are equal when their values are equal or both null.
            if (Intrinsics.areEqual(this.value, key.value)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      String value = this.value;
      // A null value hashes to 0, in line with equals.
      return value != null ? value.hashCode() : 0;
   }

   @Override
   public String toString() {
      // Prints the stored value itself, or null when unset.
      StringBuilder builder = (new StringBuilder()).append("APIKey(value=");
      String value = this.value;
      return builder.append(value).append(")").toString();
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      private Companion() {
      }

      public final KSerializer<APIKey> serializer() {
         return $serializer.INSTANCE;
      }
   }

   public static final class $serializer implements GeneratedSerializer<APIKey> {

      public static final APIKey.$serializer INSTANCE;

      private static final SerialDescriptor $$serialDesc;

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // A single nullable string serializer for element 0.
         return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public APIKey deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         int seen = 0;
         String value = null;
         // Sequential formats read the lone element directly; others loop until decodeElementIndex
         // returns -1.
         if (!input.decodeSequentially()) {
            while (reading) {
               int index = input.decodeElementIndex(descriptor);
               switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  StringSerializer serializer = StringSerializer.INSTANCE;
                  // Passes the current value as the previous one; if the element repeats, the last
                  // one read wins.
                  value = input.decodeNullableSerializableElement(descriptor, 0, serializer, value);
                  seen |= 1;
                  break;
               default:
                  // Any index other than -1 or 0 raises an exception.
                  throw new UnknownFieldException(index);
               }
            }
         } else {
            StringSerializer serializer = StringSerializer.INSTANCE;
            value = input.decodeNullableSerializableElement(descriptor, 0, serializer, null);
            // All bits set, so the constructor keeps the value read.
            seen = Integer.MAX_VALUE;
         }

         input.endStructure(descriptor);
         return new APIKey(seen, value);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return $$serialDesc;
      }

      @Override
      public void serialize(Encoder encoder, APIKey value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         APIKey.writeSelf(value, output, descriptor);
         output.endStructure(descriptor);
      }

      static {
         APIKey.$serializer serializer = new APIKey.$serializer();
         INSTANCE = serializer;
         // One element; its true flag makes it optional, so an empty structure decodes to a key
         // with a null value.
         PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.weather.data.APIKey", serializer, 1);
         descriptor.addElement("value", true);
         $$serialDesc = descriptor;
      }
   }
}
