/*
 * Holds an immutable id, code, name and modification flag and converts them to and from
 * kotlinx.serialization formats. The $serializer singleton reads elements and tracks each one that
 * arrived as a bit in a mask. The mask-taking constructor then puts 0, the empty string or false
 * in place of every missing one. write$Self omits any field equal to its default unless the
 * encoder asks for defaults, so written data reads back to the same field values. The descriptor,
 * encoder and decoder all use indices 0 to 3 in the same order.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Permission {
   /**
    * Shared holder whose serializer() returns the single $serializer instance, created when the
    * class is initialized.
    */
   public static final Permission.Companion Companion = new Permission.Companion((DefaultConstructorMarker)null);
   private final long id;
   private final String code;
   private final String name;
   private final boolean modification;

   /**
    * These defaults are the ones write$Self checks, so a new instance writes no elements unless
    * defaults are requested.
    */
   public Permission() {
      this.id = 0L;
      this.code = "";
      this.name = "";
      this.modification = false;
   }

   // Used by the generated serializer; each set bit of seenMask marks a field read from the input.
   public Permission(int seenMask, long id, String code, String name, boolean modification) {
      // Bit 1 is id, 2 is code, 4 is name and 8 is modification. For example, mask 9 (1 + 8) keeps
      // the decoded id and flag and leaves code and name empty.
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

      if ((seenMask & 8) != 0) {
         this.modification = modification;
      } else {
         this.modification = false;
      }
   }

   public static final void write$Self(Permission self, CompositeEncoder output, SerialDescriptor serialDesc) {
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

      // False is the default, so the flag is written when true, and false appears only when
      // shouldEncodeElementDefault returns true.
      if (self.modification || output.shouldEncodeElementDefault(serialDesc, 3)) {
         boolean modification = self.modification;
         output.encodeBooleanElement(serialDesc, 3, modification);
      }

   }

   public static final class $serializer implements GeneratedSerializer<Permission> {
      public static final Permission.$serializer INSTANCE;
      private static final SerialDescriptor $$serialDesc;

      private $serializer() {
      }

      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public KSerializer<?>[] childSerializers() {
         // Serializer order must match descriptor indices: long id, then two strings, then the
         // boolean flag.
         return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
      }

      public SerialDescriptor getDescriptor() {
         return $$serialDesc;
      }

      public Permission deserialize(Decoder decoder) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         long id;
         String code;
         String name;
         boolean modification;
         int seen;
         // Formats that promise elements in declaration order are read straight through; seen
         // becomes all ones, so every decoded value is kept.
         if (composite.decodeSequentially()) {
            id = composite.decodeLongElement(descriptor, 0);
            code = composite.decodeStringElement(descriptor, 1);
            name = composite.decodeStringElement(descriptor, 2);
            modification = composite.decodeBooleanElement(descriptor, 3);
            seen = Integer.MAX_VALUE;
         } else {
            id = 0L;
            code = null;
            name = null;
            modification = false;
            seen = 0;

            readLoop:
            while(true) {
               // Otherwise elements arrive in any order or not at all; each index read sets its
               // bit, and a repeated index overwrites the earlier value.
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
               case 3:
                  modification = composite.decodeBooleanElement(descriptor, 3);
                  seen |= 8;
                  break;
               default:
                  // Any index other than 0 to 3 or the end marker aborts decoding with this
                  // exception.
                  throw new UnknownFieldException(index);
               }
            }
         }

         // Closes the structure opened by beginStructure before the mask constructor builds the
         // value.
         composite.endStructure(descriptor);
         return new Permission(seen, id, code, name, modification);
      }

      public void serialize(Encoder encoder, Permission value) {
         SerialDescriptor descriptor = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         Permission.write$Self(value, output, descriptor);
         output.endStructure(descriptor);
      }

      static {
         Permission.$serializer serializer = new Permission.$serializer();
         INSTANCE = serializer;
         // The count 4 must equal the number of addElement calls below; the true flag makes each
         // element optional in input.
         PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.Permission", serializer, 4);
         descriptor.addElement("id", true);
         descriptor.addElement("code", true);
         descriptor.addElement("name", true);
         descriptor.addElement("modification", true);
         $$serialDesc = descriptor;
      }
   }

   public static final class Companion {
      public final KSerializer<Permission> serializer() {
         return Permission.$serializer.INSTANCE;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
