/*
 * Wraps a single ExecutionMarkInfo named common and serializes it with kotlinx.serialization as a
 * structure holding one optional element. Companion.serializer() returns the single $serializer
 * instance. Its serialize delegates to write, and its deserialize records in a one-bit mask
 * whether common was present before calling the mask constructor. Both constructors and write
 * build the default with the same ExecutionMarkInfo call, so a mark holding that default is
 * written as an empty structure unless the format encodes defaults, and it reads back with the
 * same default.
 */
package ru.ralvovia.agro.nsi.task.inspection;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.ralvovia.agro.nsi.task.ExecutionMarkInfo;

@Serializable
public final class InspectionExecutionMark {
   /**
    * Single holder created when the class loads; the null marker only picks the public Companion
    * constructor.
    */
   public static final InspectionExecutionMark.Companion Companion = new InspectionExecutionMark.Companion((DefaultConstructorMarker)null);
   private final ExecutionMarkInfo common;

   /**
    * Stores the same default that write treats as omittable, so a new mark serializes to an empty
    * structure under formats that skip defaults.
    */
   public InspectionExecutionMark() {
      ExecutionMarkInfo common = new ExecutionMarkInfo(null, null, null, null, null, null, null, 127);
      Intrinsics.checkNotNullParameter(common, "common");
      this.common = common;
   }

   // Used by the deserializer: bit 0 of seenMask tells whether "common" was read.
   public InspectionExecutionMark(int seenMask, ExecutionMarkInfo common) {
      // Bit 1 is set only after element 0 was decoded, or by the all-ones mask from sequential
      // decoding. A clear bit means the key was absent, so the default is rebuilt rather than
      // keeping the null local.
      if ((seenMask & 1) != 0) {
         this.common = common;
      } else {
         this.common = new ExecutionMarkInfo(null, null, null, null, null, null, null, 127);
      }
   }

   public static final void write(InspectionExecutionMark self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Intrinsics.checkNotNullParameter(self, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
      // Skips the element when common equals a freshly built default, unless
      // shouldEncodeElementDefault for index 0 returns true; a reader then restores that same
      // default.
      if (!Intrinsics.areEqual(self.common, new ExecutionMarkInfo(null, null, null, null, null, null, null, 127)) || output.shouldEncodeElementDefault(serialDesc, 0)) {
         output.encodeSerializableElement(serialDesc, 0, (KSerializer)ExecutionMarkInfo.$serializer.INSTANCE, self.common);
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof InspectionExecutionMark)) {
         return false;
      }
      InspectionExecutionMark mark = (InspectionExecutionMark)other;
      // Equality rests only on common. Two marks whose common values are equal are equal, and two
      // null values also match.
      return Intrinsics.areEqual(this.common, mark.common);
   }

   @Override
   public int hashCode() {
      // Consistent with equals: it hashes only common and gives 0 when it is null.
      return this.common != null ? this.common.hashCode() : 0;
   }

   @Override
   public String toString() {
      return "InspectionExecutionMark(common=" + this.common + ")";
   }

   public static final class $serializer implements GeneratedSerializer<InspectionExecutionMark> {
      public static final InspectionExecutionMark.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      public KSerializer<?>[] childSerializers() {
         return new KSerializer[]{(KSerializer)ExecutionMarkInfo.$serializer.INSTANCE};
      }

      public InspectionExecutionMark deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = InspectionExecutionMark.$serializer.descriptor;
         CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
         ExecutionMarkInfo common = null;
         int seenMask = 0;
         // When the format promises elements in order, the single element is read directly and the
         // mask is set to all ones.
         if (beginStructure.decodeSequentially()) {
            common = beginStructure.decodeSerializableElement(descriptor, 0, ExecutionMarkInfo.$serializer.INSTANCE, null);
            seenMask = Integer.MAX_VALUE;
         } else {
            while(true) {
               // Otherwise the loop runs until -1. A repeated key passes the previous value in,
               // and any index other than 0 throws UnknownFieldException.
               int index = beginStructure.decodeElementIndex(descriptor);
               if (index == -1) {
                  break;
               }

               switch(index) {
               case 0:
                  common = beginStructure.decodeSerializableElement(descriptor, 0, ExecutionMarkInfo.$serializer.INSTANCE, common);
                  seenMask |= 1;
                  break;
               default:
                  throw new UnknownFieldException(index);
               }
            }
         }

         // The structure is closed before the object is built from the mask and the decoded value.
         beginStructure.endStructure(descriptor);
         return new InspectionExecutionMark(seenMask, common);
      }

      public void serialize(Encoder encoder, InspectionExecutionMark value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDesc = InspectionExecutionMark.$serializer.descriptor;
         CompositeEncoder composite = encoder.beginStructure(serialDesc);
         // The composite encoder comes from beginStructure and must be closed with the same
         // descriptor after write returns.
         InspectionExecutionMark.write(value, composite, serialDesc);
         composite.endStructure(serialDesc);
      }

      private $serializer() {
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      static {
         InspectionExecutionMark.$serializer serializer = new InspectionExecutionMark.$serializer();
         INSTANCE = serializer;
         // The descriptor uses the full class name and one element, and the true flag marks that
         // element optional, so its absence on input is accepted.
         PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.inspection.InspectionExecutionMark", (GeneratedSerializer<?>)serializer, 1);
         serialDesc.addElement("common", true);
         descriptor = (SerialDescriptor)serialDesc;
      }
   }

   public static final class Companion {
      public final KSerializer<InspectionExecutionMark> serializer() {
         return (KSerializer)InspectionExecutionMark.$serializer.INSTANCE;
      }

      private Companion() {
      }

      /**
       * Public constructor taking an unused marker, called with null by the static Companion
       * field.
       */
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
