/*
 * Holds an inspection task (shared task info, a list of per-field inspections, an optional
 * template option and a comparable flag) and converts it to and from kotlinx.serialization
 * formats. Callers get the serializer through Companion.serializer(), which returns the single
 * $serializer instance. Its serialize opens a structure and delegates to the static write. Its
 * deserialize reads elements into locals, records which ones were present in a bit mask, and
 * passes both to the mask constructor. Every property has a default, and write leaves out a
 * property equal to its default unless the encoder asks for defaults, so the defaults in the
 * constructors and in write must stay identical.
 */
package ru.ralvovia.agro.nsi.task.inspection;

import java.util.List;

import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.ralvovia.agro.nsi.Option;
import ru.ralvovia.agro.nsi.task.TaskInfo;
import ru.ralvovia.agro.nsi.task.TaskMarker;

@Serializable
public final class Inspection implements TaskMarker {
   /**
    * Single holder created when the class loads; the null marker only selects the public Companion
    * constructor.
    */
   public static final Inspection.Companion Companion = new Inspection.Companion((DefaultConstructorMarker)null);
   /**
    * Descriptor element indices 0 to 3 follow this field order, and so do bits 1, 2, 4 and 8 of
    * both constructor masks.
    */
   private TaskInfo common;
   private List<FieldInspection> fieldInspections;
   private Option inspectionTemplate;
   private boolean comparable;

   // Used by the deserializer: each bit of seenMask tells whether the matching property was read.
   public Inspection(int seenMask, TaskInfo common, List fieldInspections, Option inspectionTemplate, boolean comparable) {
      // Bit 1 is set only when element 0 was decoded. Otherwise common gets a TaskInfo built by
      // the same call write compares against, so decoding and re-encoding omits common again.
      if ((seenMask & 1) != 0) {
         this.common = common;
      } else {
         this.common = new TaskInfo(null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, null, 0L, false, 524287);
      }

      // A missing list becomes EmptyList.INSTANCE, a missing template null and a missing flag
      // false, which are the values write treats as defaults.
      this.fieldInspections = (seenMask & 2) != 0 ? fieldInspections : EmptyList.INSTANCE;
      this.inspectionTemplate = (seenMask & 4) != 0 ? inspectionTemplate : null;
      this.comparable = (seenMask & 8) != 0 ? comparable : false;
   }

   public static final void write(Inspection self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Intrinsics.checkNotNullParameter(self, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
      // A property is written when it differs from its default, or when the format's
      // shouldEncodeElementDefault for that index returns true. Otherwise it is skipped, and a
      // reader restores the default through the mask constructor.
      if (!Intrinsics.areEqual(self.common, new TaskInfo(null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, null, 0L, false, 524287)) || output.shouldEncodeElementDefault(serialDesc, 0)) {
         output.encodeSerializableElement(serialDesc, 0, (KSerializer)TaskInfo.$serializer.INSTANCE, self.common);
      }

      // The list's own equals is called with EmptyList.INSTANCE, so any empty list counts as the
      // default, not only that instance.
      if (!Intrinsics.areEqual(self.fieldInspections, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 1)) {
         output.encodeSerializableElement(serialDesc, 1, (KSerializer)(new ArrayListSerializer((KSerializer)FieldInspection.$serializer.INSTANCE)), self.fieldInspections);
      }

      if (!Intrinsics.areEqual(self.inspectionTemplate, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 2)) {
         // The nullable encoder is needed because null is both the default and a legal value; a
         // null template reaches this call only when the format encodes defaults.
         output.encodeNullableSerializableElement(serialDesc, 2, (KSerializer)Option.$serializer.INSTANCE, self.inspectionTemplate);
      }

      // Only true differs from the default, so false is written only when the format encodes
      // defaults.
      if (self.comparable || output.shouldEncodeElementDefault(serialDesc, 3)) {
         output.encodeBooleanElement(serialDesc, 3, self.comparable);
      }

   }

   // Each bit of defaultsMask selects the default value for the matching argument.
   public Inspection(TaskInfo common, List fieldInspections, Option inspectionTemplate, boolean comparable, int defaultsMask) {
      // Defaults are filled in before the null checks, so a caller may pass null for common or
      // fieldInspections when bit 1 or bit 2 is set. For example, mask 2 with a null list yields
      // an empty list, while mask 0 with a null list fails the check.
      if ((defaultsMask & 1) != 0) {
         common = new TaskInfo(null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, null, 0L, false, 524287);
      }

      if ((defaultsMask & 2) != 0) {
         fieldInspections = EmptyList.INSTANCE;
      }

      Intrinsics.checkNotNullParameter(common, "common");
      Intrinsics.checkNotNullParameter(fieldInspections, "fieldInspections");

      // Neither the template nor the flag is null-checked; a null template is a valid value.
      if ((defaultsMask & 4) != 0) {
         inspectionTemplate = null;
      }

      if ((defaultsMask & 8) != 0) {
         comparable = false;
      }

      this.common = common;
      this.fieldInspections = fieldInspections;
      this.inspectionTemplate = inspectionTemplate;
      this.comparable = comparable;
   }

   public Inspection() {
      // Mask 15 sets all four bits (1+2+4+8), so every property takes its default and the null
      // arguments are replaced.
      this((TaskInfo)null, (List)null, (Option)null, false, 15);
   }

   public final TaskInfo getCommon() {
      return this.common;
   }

   public final List<FieldInspection> getFieldInspections() {
      return this.fieldInspections;
   }

   public final Option getInspectionTemplate() {
      return this.inspectionTemplate;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Inspection)) {
         return false;
      }
      Inspection inspection = (Inspection)other;
      // Compares all four properties, including comparable, which has no getter;
      // Intrinsics.areEqual counts two nulls as equal.
      return Intrinsics.areEqual(this.common, inspection.common)
              && Intrinsics.areEqual(this.fieldInspections, inspection.fieldInspections)
              && Intrinsics.areEqual(this.inspectionTemplate, inspection.inspectionTemplate)
              && this.comparable == inspection.comparable;
   }

   @Override
   public int hashCode() {
      // Folds the properties as ((h(common)*31 + h(list))*31 + h(template))*31 + flag, using 0 for
      // null and 1 for true. For example, all nulls with comparable true give 1. It uses the same
      // properties as equals, so equal objects hash alike.
      int result = (this.common != null ? this.common.hashCode() : 0) * 31;
      result = (result + (this.fieldInspections != null ? this.fieldInspections.hashCode() : 0)) * 31;
      result = (result + (this.inspectionTemplate != null ? this.inspectionTemplate.hashCode() : 0)) * 31;
      return result + (this.comparable ? 1 : 0);
   }

   @Override
   public String toString() {
      return "Inspection(common=" + this.common + ", fieldInspections=" + this.fieldInspections
              + ", inspectionTemplate=" + this.inspectionTemplate + ", comparable=" + this.comparable + ")";
   }

   public static final class $serializer implements GeneratedSerializer<Inspection> {
      public static final Inspection.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      public KSerializer<?>[] childSerializers() {
         // The order matches element indices 0 to 3, and the template serializer is wrapped as
         // nullable to match encodeNullableSerializableElement.
         return new KSerializer[]{(KSerializer)TaskInfo.$serializer.INSTANCE, (KSerializer)(new ArrayListSerializer((KSerializer)FieldInspection.$serializer.INSTANCE)), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE), (KSerializer)BooleanSerializer.INSTANCE};
      }

      public Inspection deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = Inspection.$serializer.descriptor;
         CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
         TaskInfo common = null;
         List fieldInspections = null;
         Option inspectionTemplate = null;
         boolean comparable = false;
         int seenMask = 0;
         // When the format promises every element in order, each one is read once by index and the
         // mask is set to all ones, so the mask constructor keeps every decoded value.
         if (beginStructure.decodeSequentially()) {
            common = beginStructure.decodeSerializableElement(descriptor, 0, TaskInfo.$serializer.INSTANCE, null);
            fieldInspections = (List)beginStructure.decodeSerializableElement(descriptor, 1, new ArrayListSerializer(FieldInspection.$serializer.INSTANCE), null);
            inspectionTemplate = beginStructure.decodeNullableSerializableElement(descriptor, 2, Option.$serializer.INSTANCE, null);
            comparable = beginStructure.decodeBooleanElement(descriptor, 3);
            seenMask = Integer.MAX_VALUE;
         } else {
            while(true) {
               // Otherwise indices arrive in any order and may be missing; -1 marks the end of the
               // structure.
               int index = beginStructure.decodeElementIndex(descriptor);
               if (index == -1) {
                  break;
               }

               switch(index) {
                  case 0:
                     // The current value is passed as the previous one, so on a repeated key the
                     // serializer receives the earlier result.
                     common = beginStructure.decodeSerializableElement(descriptor, 0, TaskInfo.$serializer.INSTANCE, common);
                     seenMask |= 1;
                     break;
                  case 1:
                     fieldInspections = beginStructure.decodeSerializableElement(descriptor, 1, new ArrayListSerializer(FieldInspection.$serializer.INSTANCE), fieldInspections);
                     seenMask |= 2;
                     break;
                  case 2:
                     inspectionTemplate = beginStructure.decodeNullableSerializableElement(descriptor, 2, Option.$serializer.INSTANCE, inspectionTemplate);
                     seenMask |= 4;
                     break;
                  case 3:
                     comparable = beginStructure.decodeBooleanElement(descriptor, 3);
                     seenMask |= 8;
                     break;
                  default:
                     // Any index outside 0 to 3 stops decoding.
                     throw new UnknownFieldException(index);
               }
            }
         }

         // The structure is closed after the last element is read and before the object is built.
         beginStructure.endStructure(descriptor);
         return new Inspection(seenMask, common, fieldInspections, inspectionTemplate, comparable);
      }

      public void serialize(Encoder encoder, Inspection value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDesc = Inspection.$serializer.descriptor;
         CompositeEncoder composite = encoder.beginStructure(serialDesc);
         Inspection.write(value, composite, serialDesc);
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
         Inspection.$serializer serializer = new Inspection.$serializer();
         INSTANCE = serializer;
         // The serial name is the full class name and the element count is 4. Each addElement
         // passes true to mark the property optional, which lets write omit defaults and lets
         // deserialize accept their absence.
         PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.inspection.Inspection", (GeneratedSerializer<?>)serializer, 4);
         serialDesc.addElement("common", true);
         serialDesc.addElement("fieldInspections", true);
         serialDesc.addElement("inspectionTemplate", true);
         serialDesc.addElement("comparable", true);
         descriptor = (SerialDescriptor)serialDesc;
      }

   }

   public static final class Companion {
      /**
       * Entry point for callers that need the KSerializer without referring to $serializer
       * directly.
       */
      public final KSerializer<Inspection> serializer() {
         return (KSerializer)Inspection.$serializer.INSTANCE;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
