/*
 * Holds an immutable id, code and name and converts them to and from any kotlinx.serialization
 * format. The $serializer singleton decodes elements into local variables and records each one it
 * receives as a bit in a mask. It then passes that mask to the mask-taking constructor, which
 * gives every unseen field its default of 0 or the empty string. Writing goes through write$Self,
 * which leaves out fields still at their defaults unless the encoder asks for defaults, so a
 * written value reads back as an equal Option. Element indices 0, 1 and 2 must keep the same order
 * in the descriptor, the encoder and the decoder.
 */
package ru.ralvovia.agro.auth.dto;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Option {
   /**
    * Shared holder whose serializer() returns the one $serializer instance; it is created once,
    * when the class is initialized.
    */
   public static final Option.Companion Companion = new Option.Companion((DefaultConstructorMarker)null);
   private final long id;
   private final String code;
   private final String name;

   // Each set bit of defaultsMask replaces the matching argument with its default value.
   public Option(long id, String code, String name, int defaultsMask) {
      // Bit 1 is id, bit 2 is code and bit 4 is name; where a bit is clear, the caller's argument
      // is stored exactly as given.
      if ((defaultsMask & 1) != 0) {
         id = 0L;
      }

      if ((defaultsMask & 2) != 0) {
         code = "";
      }

      if ((defaultsMask & 4) != 0) {
         name = "";
      }

      this.id = id;
      this.code = code;
      this.name = name;
   }

   public Option() {
      // Mask 7 sets all three bits, so the null arguments are replaced and the result has id 0 and
      // empty code and name.
      this(0L, null, null, 7);
   }

   // Used by the generated serializer; each set bit of seenMask marks a field read from the input.
   public Option(int seenMask, long id, String code, String name) {
      // Bit 1 marks id; if the decoder never supplied it, the placeholder argument is dropped for
      // 0. For example, input holding only code gives mask 2, so id becomes 0, code takes the
      // decoded string and name is empty.
      this.id = (seenMask & 1) == 0 ? 0L : id;
      if ((seenMask & 2) != 0) {
         this.code = code;
      } else {
         this.code = "";
      }

      if ((seenMask & 4) != 0) {
         this.name = name;
      } else {
         this.name = "";
      }
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("Option(id=").append(this.id).append(", code=").append(this.code).append(", name=");
      String name = this.name;
      return builder.append(name).append(")").toString();
   }

   public int hashCode() {
      long id = this.id;
      // Folds the 64-bit id into an int by XOR of its high and low halves, then mixes in code and
      // name with multiplier 31, counting null strings as 0. With id 1 and both strings empty the
      // result is (1*31 + 0)*31 + 0 = 961.
      return ((int)(id ^ id >>> 32) * 31 + (this.code != null ? this.code.hashCode() : 0)) * 31 + (this.name != null ? this.name.hashCode() : 0);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Option) {
            Option option = (Option)other;
            // Intrinsics.areEqual treats two nulls as equal, which agrees with hashCode mapping a
            // null string to 0.
            if (this.id == option.id && Intrinsics.areEqual(this.code, option.code) && Intrinsics.areEqual(this.name, option.name)) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   public static final void write$Self(Option self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // Each field is skipped while it equals its default unless the format's
      // shouldEncodeElementDefault asks for defaults; on reading, the mask constructor restores
      // the skipped value, so nothing is lost in the round trip.
      if (self.id != (long)0 || output.shouldEncodeElementDefault(serialDesc, 0)) {
         output.encodeLongElement(serialDesc, 0, self.id);
      }

      if (!Intrinsics.areEqual(self.code, "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
         String code = self.code;
         output.encodeStringElement(serialDesc, 1, code);
      }

      if (!Intrinsics.areEqual(self.name, "") || output.shouldEncodeElementDefault(serialDesc, 2)) {
         String name = self.name;
         output.encodeStringElement(serialDesc, 2, name);
      }

   }

   /**
    * Stateless singleton that describes, reads and writes Option, so the one INSTANCE can be
    * shared by every caller.
    */
   public static final class $serializer implements GeneratedSerializer<Option> {
      public static final Option.$serializer INSTANCE;
      private static final SerialDescriptor $$serialDesc;

      private $serializer() {
      }

      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public KSerializer<?>[] childSerializers() {
         // Serializers for id, code and name, in descriptor index order; this order must match the
         // addElement calls in the static block.
         return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      public SerialDescriptor getDescriptor() {
         return $$serialDesc;
      }

      public Option deserialize(Decoder decoder) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         long id;
         String code;
         String name;
         int seen;
         // Formats that promise every element in declaration order are read straight through, and
         // seen is set to all ones so the constructor keeps every decoded value.
         if (composite.decodeSequentially()) {
            id = composite.decodeLongElement(descriptor, 0);
            code = composite.decodeStringElement(descriptor, 1);
            name = composite.decodeStringElement(descriptor, 2);
            seen = Integer.MAX_VALUE;
         } else {
            id = 0L;
            code = null;
            name = null;
            seen = 0;

            readLoop:
            while(true) {
               // Otherwise elements may arrive in any order or be left out; each index read sets
               // its bit in seen, and a repeated index overwrites the earlier value.
               int index = composite.decodeElementIndex(descriptor);
               switch(index) {
               // -1 means that no elements are left
               case -1:
                  break readLoop;
               case 0:
                  id = composite.decodeLongElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  code = composite.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  name = composite.decodeStringElement(descriptor, 2);
                  seen |= 4;
                  break;
               default:
                  // Any index other than 0 to 2 or the end marker, including other negative codes,
                  // aborts decoding with this exception.
                  throw new UnknownFieldException(index);
               }
            }
         }

         // Closes the structure opened by beginStructure before the value is built; the decoder
         // expects this call after the last element.
         composite.endStructure(descriptor);
         return new Option(seen, id, code, name);
      }

      public void serialize(Encoder encoder, Option value) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         Option.write$Self(value, output, descriptor);
         output.endStructure(descriptor);
      }

      static {
         Option.$serializer serializer = new Option.$serializer();
         INSTANCE = serializer;
         // The descriptor holds a reference to this serializer and expects exactly three elements;
         // the true flag marks each one optional, which lets input leave any of them out.
         PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.Option", serializer, 3);
         descriptor.addElement("id", true);
         descriptor.addElement("code", true);
         descriptor.addElement("name", true);
         $$serialDesc = descriptor;
      }
   }

   public static final class Companion {
      public final KSerializer<Option> serializer() {
         return Option.$serializer.INSTANCE;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
