/*
 * Holds a cultures Option, a field count and an area, and converts them to and from
 * kotlinx.serialization formats. $serializer.serialize calls writeSelf, which omits each element
 * still at its default unless the format asks for defaults. The defaults are a fresh Option(0,
 * null, null, 7), 0 and 0.0. $serializer.deserialize reads elements by index and marks each in a
 * seen bit mask. It then passes the mask to the seen-taking constructor, which fills absent
 * elements with those same defaults.
 */
package ru.ralvovia.agro.nsi.field_list;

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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

import ru.ralvovia.agro.nsi.Option;

@Serializable
public final class FieldListGroup {
   public static final Companion Companion = new Companion(null);
   private Option cultures;
   private int fieldCount;
   private double area;

   public static final void writeSelf(FieldListGroup self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // cultures is written only when it differs from the default Option
      if (!Intrinsics.areEqual(self.cultures, new Option(0, null, null, 7)) || output.shouldEncodeElementDefault(serialDesc, 0)) {
         // Option.$serializer writes the nested Option as descriptor element 0.
         output.encodeSerializableElement(serialDesc, 0, Option.$serializer.INSTANCE, self.cultures);
      }

      // A count of 0 matches the default and is left out unless the format asks for defaults.
      if (self.fieldCount != 0 || output.shouldEncodeElementDefault(serialDesc, 1)) {
         output.encodeIntElement(serialDesc, 1, self.fieldCount);
      }

      // Primitive comparison treats -0.0 as equal to 0.0, so a negative-zero area is skipped like
      // zero, while NaN compares unequal and is always written.
      if (self.area != (double)0.0F || output.shouldEncodeElementDefault(serialDesc, 2)) {
         output.encodeDoubleElement(serialDesc, 2, self.area);
      }

   }

   public FieldListGroup() {
      // Each object gets its own new default Option, the same value writeSelf compares against.
      this.cultures = new Option(0, null, null, 7);
      this.fieldCount = 0;
      this.area = (double)0.0F;
   }

   // Used by the deserializer: each bit of seen marks a field that was present in the input.
   public FieldListGroup(int seen, Option cultures, int fieldCount, double area) {
      // Example: input holding only area gives seen = 4, so cultures becomes a new default Option
      // and fieldCount becomes 0.
      if (1 == (seen & 1)) {
         this.cultures = cultures;
      } else {
         this.cultures = new Option(0, null, null, 7);
      }

      if (2 == (seen & 2)) {
         this.fieldCount = fieldCount;
      } else {
         this.fieldCount = 0;
      }

      if (4 == (seen & 4)) {
         this.area = area;
      } else {
         this.area = (double)0.0F;
      }

   }

   public static final class $serializer implements GeneratedSerializer<FieldListGroup> {
      public static final FieldListGroup.$serializer INSTANCE;
      private static final SerialDescriptor $$serialDesc;

      @Override
      public SerialDescriptor getDescriptor() {
         return $$serialDesc;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return (KSerializer[])GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // The order Option, Int, Double matches descriptor indices 0, 1 and 2 used in writeSelf
         // and deserialize.
         return new KSerializer[]{(KSerializer)Option.$serializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE, (KSerializer)DoubleSerializer.INSTANCE};
      }

      @Override
      public FieldListGroup deserialize(Decoder decoder) {
         int seen;
         SerialDescriptor descriptor = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         Option cultures;
         double area;
         int fieldCount;
         // With sequential decoding, the three elements are read in index order and seen becomes
         // Integer.MAX_VALUE, so the constructor keeps all three values.
         if (input.decodeSequentially()) {
            cultures = input.decodeSerializableElement(descriptor, 0, Option.$serializer.INSTANCE, null);
            fieldCount = input.decodeIntElement(descriptor, 1);
            area = input.decodeDoubleElement(descriptor, 2);
            seen = Integer.MAX_VALUE;
         } else {
            seen = 0;
            // These are placeholders; a value never read is replaced in the constructor because
            // its bit stays clear in seen.
            cultures = null;
            area = 0.0;
            fieldCount = 0;

            while(true) {
               // Returns the next element index in input order, or -1 at the end of the structure.
               int index = input.decodeElementIndex(descriptor);
               switch(index) {
               case -1:
                  break;
               case 0:
                  cultures = input.decodeSerializableElement(descriptor, 0, Option.$serializer.INSTANCE, cultures);
                  seen |= 1;
                  break;
               case 1:
                  fieldCount = input.decodeIntElement(descriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  area = input.decodeDoubleElement(descriptor, 2);
                  seen |= 4;
                  break;
               default:
                  // Any index outside 0 to 2 fails the decode with UnknownFieldException.
                  throw new UnknownFieldException(index);
               }

               // The break in case -1 only leaves the switch, so this check ends the loop.
               if (index == -1) {
                  break;
               }
            }
         }

         input.endStructure(descriptor);
         return new FieldListGroup(seen, cultures, fieldCount, area);
      }

      @Override
      public void serialize(Encoder encoder, FieldListGroup value) {
         SerialDescriptor desc = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         FieldListGroup.writeSelf(value, output, desc);
         output.endStructure(desc);
      }

      private $serializer() {
      }

      static {
         FieldListGroup.$serializer instance = new FieldListGroup.$serializer();
         INSTANCE = instance;
         // Three elements, all optional, so input missing any of them still decodes, using
         // defaults.
         PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.field_list.FieldListGroup", (GeneratedSerializer)instance, 3);
         descriptor.addElement("cultures", true);
         descriptor.addElement("fieldCount", true);
         descriptor.addElement("area", true);
         $$serialDesc = (SerialDescriptor)descriptor;
      }
   }

   public static final class Companion {
      /**
       * Every call returns the same instance created in the serializer's static block.
       */
      public final KSerializer<FieldListGroup> serializer() {
         return FieldListGroup.$serializer.INSTANCE;
      }

      private Companion() {
      }

      /**
       * The marker argument is not used; this constructor only lets the static Companion field
       * call the private constructor.
       */
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
