/*
 * Holds one point of an inspection report (identifiers, description, plant density, an optional
 * phenophase, photos, creation time, alerts, answers and an order number) and carries its own
 * kotlinx.serialization support. Encoding goes through $serializer.serialize, which opens a
 * structure and calls write$Self. Decoding goes through $serializer.deserialize, which collects
 * element values plus a bit mask and hands both to the mask constructor. Each of the eleven
 * properties has a default (empty string, 0.0, null, empty list, 0L or 0), and the descriptor
 * marks each as optional, so input may omit any of them. Element indexes 0 to 10 and mask bits 0x1
 * to 0x400 must stay aligned across the descriptor, the mask constructor, write$Self,
 * childSerializers and deserialize.
 */
package ru.ralvovia.agro.nsi.task.inspection;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import ru.ralvovia.agro.files.common.dto.FileInfoDto;
import ru.ralvovia.agro.nsi.Option;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class InspectionReportPoint {
    /**
     * Callers obtain the serializer through this object, as Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    private String inspectionPointId;
    private List<InspectionReportAnswer> answers;
    private List<InspectionFieldAlert> alerts;
    private Option phenophase;
    private String reportId;
    /**
     * Compared with Double.compare in equals, so NaN equals NaN while 0.0 and -0.0 count as
     * different values.
     */
    private double plantDensity;
    private String description;
    /**
     * The only final property, so it is fixed once either constructor has run.
     */
    private final int order;
    private List<FileInfoDto> photos;
    /**
     * Boxed so it can hold null, but the default is 0L rather than null.
     */
    private Long creationDate;
    private String id;

    // Each bit of seenFields marks a property read from the input; the others get their defaults.
    public InspectionReportPoint(int seenFields, String id, String reportId, String inspectionPointId,
            String description, double plantDensity, Option phenophase, List photos, Long creationDate,
            List alerts, List answers, int order) {
        // Example: if deserialize read only id and plantDensity, seenFields is 0x11, so those two
        // come from the arguments while reportId becomes "", photos an empty list, creationDate 0L
        // and so on. When a bit is clear the matching argument is ignored, even if it is non-null.
        // No null checks run here, so a decoded null is stored as given.
        if ((seenFields & 1) != 0) {
            this.id = id;
        } else {
            this.id = "";
        }
        if ((seenFields & 2) != 0) {
            this.reportId = reportId;
        } else {
            this.reportId = "";
        }
        if ((seenFields & 4) != 0) {
            this.inspectionPointId = inspectionPointId;
        } else {
            this.inspectionPointId = "";
        }
        if ((seenFields & 8) != 0) {
            this.description = description;
        } else {
            this.description = "";
        }
        if ((seenFields & 0x10) != 0) {
            this.plantDensity = plantDensity;
        } else {
            this.plantDensity = 0.0;
        }
        if ((seenFields & 0x20) != 0) {
            this.phenophase = phenophase;
        } else {
            this.phenophase = null;
        }
        if ((seenFields & 0x40) != 0) {
            this.photos = photos;
        } else {
            this.photos = EmptyList.INSTANCE;
        }
        if ((seenFields & 0x80) != 0) {
            this.creationDate = creationDate;
        } else {
            this.creationDate = 0L;
        }
        if ((seenFields & 0x100) != 0) {
            this.alerts = alerts;
        } else {
            this.alerts = EmptyList.INSTANCE;
        }
        if ((seenFields & 0x200) != 0) {
            this.answers = answers;
        } else {
            this.answers = EmptyList.INSTANCE;
        }
        if ((seenFields & 0x400) != 0) {
            this.order = order;
        } else {
            this.order = 0;
        }
    }

    /**
     * Writes a property only when it differs from its default or when the output's
     * shouldEncodeElementDefault asks for defaults at that index, so a point holding only defaults
     * can encode as an empty structure. The defaults tested here must match those in both
     * constructors, or an omitted element would decode to a different value than was encoded.
     */
    public static final void write$Self(InspectionReportPoint self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkParameterIsNotNull(self, "self");
        Intrinsics.checkParameterIsNotNull(output, "output");
        Intrinsics.checkParameterIsNotNull(serialDesc, "serialDesc");
        if (!Intrinsics.areEqual(self.id, "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeStringElement(serialDesc, 0, self.id);
        }
        if (!Intrinsics.areEqual(self.reportId, "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeStringElement(serialDesc, 1, self.reportId);
        }
        if (!Intrinsics.areEqual(self.inspectionPointId, "") || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeStringElement(serialDesc, 2, self.inspectionPointId);
        }
        if (!Intrinsics.areEqual(self.description, "") || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeStringElement(serialDesc, 3, self.description);
        }
        // -0.0 != 0.0 is false, so a density of -0.0 is treated as the default and omitted unless
        // defaults are requested, and it then decodes as 0.0.
        if (self.plantDensity != 0.0 || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeDoubleElement(serialDesc, 4, self.plantDensity);
        }
        // A non-null phenophase is always written; it goes through the nullable path because index
        // 5 is declared nullable in childSerializers.
        if (!Intrinsics.areEqual(self.phenophase, null) || output.shouldEncodeElementDefault(serialDesc, 5)) {
            output.encodeNullableSerializableElement(serialDesc, 5, Option.$serializer.INSTANCE, self.phenophase);
        }
        // Intrinsics.areEqual uses List equality, so any empty list compares equal to
        // EmptyList.INSTANCE and is omitted, while a null photos list differs from the default and
        // is written as null.
        if (!Intrinsics.areEqual(self.photos, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 6)) {
            output.encodeNullableSerializableElement(serialDesc, 6,
                    new ArrayListSerializer(FileInfoDto.$serializer.INSTANCE), self.photos);
        }
        // Compared as a boxed Long: null and every non-zero value are written, and only 0L is
        // skipped.
        if (!Intrinsics.areEqual(self.creationDate, Long.valueOf(0L)) || output.shouldEncodeElementDefault(serialDesc, 7)) {
            output.encodeNullableSerializableElement(serialDesc, 7, LongSerializer.INSTANCE, self.creationDate);
        }
        if (!Intrinsics.areEqual(self.alerts, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 8)) {
            // Alerts and answers use the non-nullable encode call, unlike photos. The defaults
            // constructor null-checks them, which keeps that path consistent.
            output.encodeSerializableElement(serialDesc, 8,
                    new ArrayListSerializer(InspectionFieldAlert.$serializer.INSTANCE), self.alerts);
        }
        if (!Intrinsics.areEqual(self.answers, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 9)) {
            output.encodeSerializableElement(serialDesc, 9,
                    new ArrayListSerializer(InspectionReportAnswer.$serializer.INSTANCE), self.answers);
        }
        if (self.order != 0 || output.shouldEncodeElementDefault(serialDesc, 10)) {
            output.encodeIntElement(serialDesc, 10, self.order);
        }
    }

    // Each bit of defaults marks an argument to be replaced by its default value.
    public InspectionReportPoint(String id, String reportId, String inspectionPointId, String description,
            double plantDensity, Option phenophase, List photos, Long creationDate, List alerts, List answers,
            int order, int defaults) {
        // Default-argument mask: bit n replaces parameter n with its default before the null
        // checks, so a null id with bit 0x1 set still passes. Example: defaults = 0x402 keeps
        // every given value except reportId, which becomes "", and order, which becomes 0.
        if ((defaults & 1) != 0) {
            id = "";
        }
        if ((defaults & 2) != 0) {
            reportId = "";
        }
        if ((defaults & 4) != 0) {
            inspectionPointId = "";
        }
        if ((defaults & 8) != 0) {
            description = "";
        }
        if ((defaults & 0x10) != 0) {
            plantDensity = 0.0;
        }
        if ((defaults & 0x20) != 0) {
            phenophase = null;
        }
        if ((defaults & 0x40) != 0) {
            photos = EmptyList.INSTANCE;
        }
        if ((defaults & 0x80) != 0) {
            creationDate = 0L;
        }
        if ((defaults & 0x100) != 0) {
            alerts = EmptyList.INSTANCE;
        }
        if ((defaults & 0x200) != 0) {
            answers = EmptyList.INSTANCE;
        }
        // Only these six are checked, and each check throws on null; phenophase, photos and
        // creationDate may be null.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(reportId, "reportId");
        Intrinsics.checkParameterIsNotNull(inspectionPointId, "inspectionPointId");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(alerts, "alerts");
        Intrinsics.checkParameterIsNotNull(answers, "answers");
        // Order is a primitive int, so the 0x400 bit is applied here rather than in the block
        // above.
        int actualOrder = (defaults & 0x400) != 0 ? 0 : order;
        this.id = id;
        this.reportId = reportId;
        this.inspectionPointId = inspectionPointId;
        this.description = description;
        this.plantDensity = plantDensity;
        this.phenophase = phenophase;
        this.photos = photos;
        this.creationDate = creationDate;
        this.alerts = alerts;
        this.answers = answers;
        this.order = actualOrder;
    }

    public InspectionReportPoint() {
        // 2047 is 0x7FF, which sets all eleven bits, so every argument is replaced by its default
        // and the nulls passed here are never used.
        this(null, null, null, null, 0.0, null, null, null, null, null, 0, 2047);
    }

    @Override
    public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof InspectionReportPoint) {
            InspectionReportPoint point = (InspectionReportPoint)other;
            // All eleven properties must match. plantDensity goes through Double.compare so that
            // NaN compares equal to itself, in line with hashCode.
            if (Intrinsics.areEqual(this.id, point.id) && Intrinsics.areEqual(this.reportId, point.reportId) && Intrinsics.areEqual(this.inspectionPointId, point.inspectionPointId) && Intrinsics.areEqual(this.description, point.description) && Double.compare(this.plantDensity, point.plantDensity) == 0 && Intrinsics.areEqual(this.phenophase, point.phenophase) && Intrinsics.areEqual(this.photos, point.photos) && Intrinsics.areEqual(this.creationDate, point.creationDate) && Intrinsics.areEqual(this.alerts, point.alerts) && Intrinsics.areEqual(this.answers, point.answers) && this.order == point.order) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the properties in the same order as equals, multiplying by 31 between steps.
      // Double.valueOf(plantDensity).hashCode separates 0.0 from -0.0 and merges NaNs exactly as
      // Double.compare does, which keeps hashCode consistent with equals.
      String text = this.id;
      int result = (text != null ? text.hashCode() : 0) * 31;
      text = this.reportId;
      result = (result + (text != null ? text.hashCode() : 0)) * 31;
      text = this.inspectionPointId;
      result = (result + (text != null ? text.hashCode() : 0)) * 31;
      text = this.description;
      result = ((result + (text != null ? text.hashCode() : 0)) * 31 + Double.valueOf(this.plantDensity).hashCode()) * 31;
      Option phenophase = this.phenophase;
      result = result + (phenophase != null ? phenophase.hashCode() : 0);
      result *= 31;
      List list = this.photos;
      result = (result + (list != null ? list.hashCode() : 0)) * 31;
      Long creationDate = this.creationDate;
      result = (result + (creationDate != null ? creationDate.hashCode() : 0)) * 31;
      list = this.alerts;
      result = (result + (list != null ? list.hashCode() : 0)) * 31;
      list = this.answers;
      return (((result + (list != null ? list.hashCode() : 0)) * 31) + Integer.hashCode(this.order));
   }

   @Override
   public String toString() {
      return "InspectionReportPoint(id=" + this.id + ", reportId=" + this.reportId + ", inspectionPointId="
              + this.inspectionPointId + ", description=" + this.description + ", plantDensity=" + this.plantDensity
              + ", phenophase=" + this.phenophase + ", photos=" + this.photos + ", creationDate=" + this.creationDate
              + ", alerts=" + this.alerts + ", answers=" + this.answers + ", order=" + this.order + ")";
   }

   public static final class Companion {
       public Companion(DefaultConstructorMarker marker) {
       }

       private Companion() {
       }

      /**
       * Returns the shared serializer singleton rather than a new instance.
       */
      public final KSerializer<InspectionReportPoint> serializer() {
         return InspectionReportPoint.$serializer.INSTANCE;
      }
   }

   /**
    * Holds no per-call state; everything it shares is the static descriptor built in the static
    * block.
    */
   public static final class $serializer implements GeneratedSerializer<InspectionReportPoint> {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor $$serialDesc;

      @Override
      public final KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // One entry per element index 0 to 10. Indexes 5 to 7 (phenophase, photos, creationDate)
         // are wrapped with getNullable, matching the nullable encode and decode calls used for
         // them.
         return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)DoubleSerializer.INSTANCE, (KSerializer)BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)(new ArrayListSerializer((KSerializer)FileInfoDto.$serializer.INSTANCE))), BuiltinSerializersKt.getNullable((KSerializer)LongSerializer.INSTANCE), (KSerializer)(new ArrayListSerializer((KSerializer)InspectionFieldAlert.$serializer.INSTANCE)), (KSerializer)(new ArrayListSerializer((KSerializer)InspectionReportAnswer.$serializer.INSTANCE)), (KSerializer)IntSerializer.INSTANCE};
      }

      @Override
      public InspectionReportPoint deserialize(Decoder decoder) {
         Intrinsics.checkParameterIsNotNull(decoder, "decoder");
         SerialDescriptor desc = $$serialDesc;
         CompositeDecoder input = decoder.beginStructure(desc);
         int mask;
         int order;
         String id;
         String reportId;
         String inspectionPointId;
         String description;
         double plantDensity;
         Option phenophase;
         List photos;
         Long creationDate;
         List alerts;
         List answers;
         // If the decoder can supply every element in index order, all eleven are read directly.
         // Otherwise elements arrive in any order through decodeElementIndex until it returns -1,
         // the end of the structure.
         if (!input.decodeSequentially()) {
            mask = 0;
            order = 0;
            id = null;
            reportId = null;
            inspectionPointId = null;
            description = null;
            // These starting values matter only through the mask: a local left here for an unread
            // element has its bit clear, so the constructor uses the default instead.
            plantDensity = 0.0D;
            phenophase = null;
            photos = null;
            creationDate = null;
            alerts = null;
            answers = null;
            boolean done = false;

            int index;
            while(true) {
               index = input.decodeElementIndex(desc);
               switch(index) {
               case 0:
                  id = input.decodeStringElement(desc, 0);
                  mask |= 1;
                  break;
               case 1:
                  reportId = input.decodeStringElement(desc, 1);
                  mask |= 2;
                  break;
               case 2:
                  inspectionPointId = input.decodeStringElement(desc, 2);
                  mask |= 4;
                  break;
               case 3:
                  description = input.decodeStringElement(desc, 3);
                  mask |= 8;
                  break;
               case 4:
                  plantDensity = input.decodeDoubleElement(desc, 4);
                  mask |= 16;
                  break;
               case 5:
                  // The value read so far for this element is passed in as its previous value, and
                  // the mask bit is set whether or not the element held null.
                  phenophase = input.decodeNullableSerializableElement(desc, 5, Option.$serializer.INSTANCE, phenophase);
                  mask |= 32;
                  break;
               case 6:
                  photos = input.decodeNullableSerializableElement(desc, 6, new ArrayListSerializer((KSerializer)FileInfoDto.$serializer.INSTANCE), photos);
                  mask |= 64;
                  break;
               case 7:
                  creationDate = input.decodeNullableSerializableElement(desc, 7, LongSerializer.INSTANCE, creationDate);
                  mask |= 128;
                  break;
               case 8:
                  alerts = input.decodeSerializableElement(desc, 8, new ArrayListSerializer((KSerializer)InspectionFieldAlert.$serializer.INSTANCE), alerts);
                  mask |= 256;
                  break;
               case 9:
                  answers = input.decodeSerializableElement(desc, 9, new ArrayListSerializer((KSerializer)InspectionReportAnswer.$serializer.INSTANCE), answers);
                  mask |= 512;
                  break;
               case 10:
                  order = input.decodeIntElement(desc, 10);
                  mask |= 1024;
                  break;
               case -1:
                  done = true;
                  break;
               default:
                  // Any index outside 0 to 10 other than -1 ends decoding with
                  // UnknownFieldException.
                  throw new UnknownFieldException(index);
               }

               // The structure is closed before the point is built. The return after the loop is
               // reached only from the sequential branch.
               if (done) {
                  input.endStructure(desc);
                  return new InspectionReportPoint(mask, id, reportId, inspectionPointId, description, plantDensity, phenophase, photos, creationDate, alerts, answers, order);
               }
            }
         } else {
            id = input.decodeStringElement(desc, 0);
            reportId = input.decodeStringElement(desc, 1);
            inspectionPointId = input.decodeStringElement(desc, 2);
            description = input.decodeStringElement(desc, 3);
            plantDensity = input.decodeDoubleElement(desc, 4);
            phenophase = input.decodeNullableSerializableElement(desc, 5, Option.$serializer.INSTANCE, null);
            photos = (List)input.decodeNullableSerializableElement(desc, 6, new ArrayListSerializer((KSerializer)FileInfoDto.$serializer.INSTANCE), null);
            creationDate = input.decodeNullableSerializableElement(desc, 7, LongSerializer.INSTANCE, null);
            alerts = (List)input.decodeSerializableElement(desc, 8, new ArrayListSerializer((KSerializer)InspectionFieldAlert.$serializer.INSTANCE), null);
            answers = (List)input.decodeSerializableElement(desc, 9, new ArrayListSerializer((KSerializer)InspectionReportAnswer.$serializer.INSTANCE), null);
            order = input.decodeIntElement(desc, 10);
            // Integer.MAX_VALUE sets bits 0x1 through 0x400, so the constructor takes every value
            // as read.
            mask = Integer.MAX_VALUE;
         }

         input.endStructure(desc);
         return new InspectionReportPoint(mask, id, reportId, inspectionPointId, description, plantDensity, phenophase, photos, creationDate, alerts, answers, order);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return $$serialDesc;
      }

      @Override
      public void serialize(Encoder encoder, InspectionReportPoint value) {
         Intrinsics.checkParameterIsNotNull(encoder, "encoder");
         Intrinsics.checkParameterIsNotNull(value, "value");
         SerialDescriptor desc = $$serialDesc;
         CompositeEncoder output = encoder.beginStructure(desc);
         // write$Self must run between beginStructure and endStructure, because it only writes
         // elements into an already opened structure.
         InspectionReportPoint.write$Self(value, output, desc);
         output.endStructure(desc);
      }

      private $serializer() {
      }

      static {
         // addElement calls fix the element indexes in call order. Passing true marks each element
         // optional, which is what allows any of them to be missing from input.
         PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.inspection.InspectionReportPoint", (GeneratedSerializer)INSTANCE, 11);
         descriptor.addElement("id", true);
         descriptor.addElement("reportId", true);
         descriptor.addElement("inspectionPointId", true);
         descriptor.addElement("description", true);
         descriptor.addElement("plantDensity", true);
         descriptor.addElement("phenophase", true);
         descriptor.addElement("photos", true);
         descriptor.addElement("creationDate", true);
         descriptor.addElement("alerts", true);
         descriptor.addElement("answers", true);
         descriptor.addElement("order", true);
         $$serialDesc = (SerialDescriptor)descriptor;
      }
   }
}
