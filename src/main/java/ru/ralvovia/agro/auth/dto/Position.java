/*
 * Pairs a position string with a chief flag and converts them to and from kotlinx.serialization
 * formats, with toString, equals and hashCode based on both values. The $serializer singleton
 * reads the two elements in any order and marks each one received as a bit. The mask-taking
 * constructor then fills missing ones with the empty string or false. write$Self skips fields
 * still at these defaults unless the encoder asks for them, so a round trip keeps both values.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Position {
   /**
    * Shared holder whose serializer() returns the single $serializer instance, created once when
    * the class is initialized.
    */
   public static final Position.Companion Companion = new Position.Companion((DefaultConstructorMarker)null);
   private String position;
   private boolean chief;

   /**
    * These match the defaults write$Self checks, so a new instance writes no elements unless
    * defaults are requested.
    */
   public Position() {
      this.position = "";
      this.chief = false;
   }

   // Used by the generated serializer; each set bit of seenMask marks a field read from the input.
   public Position(int seenMask, String position, boolean chief) {
      // Bit 1 is position and bit 2 is chief; input carrying only chief gives mask 2, so position
      // becomes empty and chief takes the decoded flag.
      this.position = (seenMask & 1) == 0 ? "" : position;
      if ((seenMask & 2) != 0) {
         this.chief = chief;
      } else {
         this.chief = false;
      }
   }

   public String toString() {
      return (new StringBuilder()).append("Position(position=").append(this.position).append(", chief=").append(this.chief).append(")").toString();
   }

   public int hashCode() {
      // The string's hash, or 0 for null, is multiplied by 31 and the flag adds 1 or 0; an empty
      // position with chief true gives 0*31 + 1 = 1.
      return (this.position != null ? this.position.hashCode() : 0) * 31 + (this.chief ? 1 : 0);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Position) {
            Position position = (Position)other;
            // Intrinsics.areEqual counts two null positions as equal, which agrees with hashCode
            // giving null a hash of 0.
            if (Intrinsics.areEqual(this.position, position.position) && this.chief == position.chief) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   public static final void write$Self(Position self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // An empty position is left out unless shouldEncodeElementDefault asks for defaults;
      // decoding then restores it as empty.
      if (!Intrinsics.areEqual(self.position, "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
         String position = self.position;
         output.encodeStringElement(serialDesc, 0, position);
      }

      // The flag is written when true; false, being the default, is written only when the encoder
      // asks for defaults.
      if (self.chief || output.shouldEncodeElementDefault(serialDesc, 1)) {
         boolean chief = self.chief;
         output.encodeBooleanElement(serialDesc, 1, chief);
      }

   }

   public static final class $serializer implements GeneratedSerializer<Position> {
      public static final Position.$serializer INSTANCE;
      private static final SerialDescriptor $$serialDesc;

      private $serializer() {
      }

      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public KSerializer<?>[] childSerializers() {
         // The string serializer takes index 0 and the boolean serializer index 1, matching the
         // addElement order.
         return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
      }

      public SerialDescriptor getDescriptor() {
         return $$serialDesc;
      }

      public Position deserialize(Decoder decoder) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         String position;
         boolean chief;
         int seen;
         // Formats that promise declaration order are read straight through; seen becomes all
         // ones, so both decoded values are kept.
         if (composite.decodeSequentially()) {
            position = composite.decodeStringElement(descriptor, 0);
            chief = composite.decodeBooleanElement(descriptor, 1);
            seen = Integer.MAX_VALUE;
         } else {
            position = null;
            chief = false;
            seen = 0;

            readLoop:
            while(true) {
               // Each index read sets its bit in seen; a repeated index overwrites the earlier
               // value, and an absent one leaves its bit clear.
               int index = composite.decodeElementIndex(descriptor);
               switch(index) {
               // -1 means that no elements are left
               case -1:
                  break readLoop;
               case 0:
                  position = composite.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  chief = composite.decodeBooleanElement(descriptor, 1);
                  seen |= 2;
                  break;
               default:
                  // Any index other than 0, 1 or the end marker aborts decoding with this
                  // exception.
                  throw new UnknownFieldException(index);
               }
            }
         }

         // Closes the structure opened by beginStructure before the mask constructor builds the
         // value.
         composite.endStructure(descriptor);
         return new Position(seen, position, chief);
      }

      public void serialize(Encoder encoder, Position value) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         Position.write$Self(value, output, descriptor);
         output.endStructure(descriptor);
      }

      static {
         Position.$serializer serializer = new Position.$serializer();
         INSTANCE = serializer;
         // The count 2 must equal the number of addElement calls; both elements are flagged
         // optional, so input may leave either out.
         PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.Position", serializer, 2);
         descriptor.addElement("position", true);
         descriptor.addElement("chief", true);
         $$serialDesc = descriptor;
      }
   }

   public static final class Companion {
      /**
       * Returns the shared singleton rather than a new serializer, so every caller uses the same
       * descriptor.
       */
      public final KSerializer<Position> serializer() {
         return Position.$serializer.INSTANCE;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
