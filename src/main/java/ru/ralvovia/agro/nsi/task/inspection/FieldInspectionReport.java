/*
 * Holds a report on a field inspection as a serializable value. It has id, comment and
 * fieldInspectionId strings plus lists of photos, report points, notes, drawbacks and answers,
 * each defaulting to an empty string or an empty list. The nested $serializer decodes elements
 * into locals and records which ones arrived in a bit mask. It then passes that mask to the first
 * constructor, which fills the missing elements with defaults. Output runs through writeSelf,
 * which skips elements equal to their defaults. A second constructor takes a mask naming
 * parameters to replace with defaults, and the no-argument constructor calls it with every bit
 * set.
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
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import ru.ralvovia.agro.files.common.dto.FileInfoDto;
import ru.ralvovia.agro.nsi.report.Note;

/**
 * Отчет по инспекции поля, связанный с ней через fieldInspectionId.
 */
@Serializable
public final class FieldInspectionReport {
   /**
    * Created once at class load, and returns the serializer singleton.
    */
   public static final Companion Companion = new Companion(null);
   private String id;
   private String comment;
   /**
    * A plain id string that defaults to empty, like id.
    */
   private String fieldInspectionId;
   private List<FileInfoDto> photos;
   private List<InspectionReportPoint> points;
   /**
    * Shares type Note with drawbacks. Only the element index, 5 here and 6 for drawbacks, tells
    * the two apart in serialized form.
    */
   private List<Note> notes;
   private List<Note> drawbacks;
   /**
    * The last element, at index 7 and bit 128.
    */
   private List<InspectionReportAnswer> answers;


   // Конструктор для десериализации: биты mask отмечают поля, пришедшие во входных данных
   public FieldInspectionReport(int mask, String id, String comment, String fieldInspectionId, List photos, List points, List notes, List drawbacks, List answers) {

      // Bit i stands for element index i: 1 id, 2 comment, 4 fieldInspectionId, 8 photos, 16
      // points, 32 notes, 64 drawbacks, 128 answers. For example, input with only
      // fieldInspectionId and answers gives 4|128 = 132, so the other six fields take defaults.
      if((mask&1) != 0) {
         this.id = id;
      } else {
         this.id = "";
      }

      if((mask&2) != 0) {
         this.comment = comment;
      } else {
         this.comment = "";
      }

      if((mask&4) != 0) {
         this.fieldInspectionId = fieldInspectionId;
      } else {
         this.fieldInspectionId = "";
      }

      if((mask&8) != 0) {
         this.photos = photos;
      } else {
         this.photos = EmptyList.INSTANCE;
      }

      if((mask&16) != 0) {
         this.points = points;
      } else {
         this.points = EmptyList.INSTANCE;
      }

      if((mask&32) != 0) {
         this.notes = notes;
      } else {
         this.notes = EmptyList.INSTANCE;
      }

      if((mask&64) != 0) {
         this.drawbacks = drawbacks;
      } else {
         this.drawbacks = EmptyList.INSTANCE;
      }

      if((mask&128) != 0) {
         this.answers = answers;
      } else {
         this.answers = EmptyList.INSTANCE;
      }
   }

   // Записывает поля, отличные от значений по умолчанию, либо все, если того требует кодировщик
   public static final void writeSelf(FieldInspectionReport self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Intrinsics.checkNotNullParameter(self, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
      boolean alwaysTrue = true;
      boolean shouldEncode;
      // Because of the short-circuit, the encoder is asked about defaults only when the value
      // equals its default.
      if(!Intrinsics.areEqual(self.id, "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
         shouldEncode = true;
      } else {
         shouldEncode = false;
      }

      if(shouldEncode) {
         String idValue = self.id;
         output.encodeStringElement(serialDesc, 0, idValue);
      }

      if(!Intrinsics.areEqual(self.comment, "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
         shouldEncode = true;
      } else {
         shouldEncode = false;
      }

      // One local is reused for the second and third strings. It only carries the value into the
      // encode call.
      String text;
      if(shouldEncode) {
         text = self.comment;
         output.encodeStringElement(serialDesc, 1, text);
      }

      if(!Intrinsics.areEqual(self.fieldInspectionId, "") || output.shouldEncodeElementDefault(serialDesc, 2)) {
         shouldEncode = true;
      } else {
         shouldEncode = false;
      }

      if(shouldEncode) {
         text = self.fieldInspectionId;
         output.encodeStringElement(serialDesc, 2, text);
      }

      Object list;
      // areEqual falls back on List equality, so any empty photo list counts as the default and is
      // skipped, not only EmptyList.
      if(!Intrinsics.areEqual(self.photos, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 3)) {
         shouldEncode = true;
      } else {
         shouldEncode = false;
      }

      if(shouldEncode) {
         // Must use the same element serializer as index 3 in childSerializers and deserialize.
         ArrayListSerializer photosSerializer = new ArrayListSerializer(FileInfoDto.$serializer.INSTANCE);
         list = self.photos;
         output.encodeSerializableElement(serialDesc, 3, photosSerializer, list);
      }

      if(!Intrinsics.areEqual(self.points, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 4)) {
         shouldEncode = true;
      } else {
         shouldEncode = false;
      }

      if(shouldEncode) {
         ArrayListSerializer pointsSerializer = new ArrayListSerializer(InspectionReportPoint.$serializer.INSTANCE);
         list = self.points;
         output.encodeSerializableElement(serialDesc, 4, pointsSerializer, list);
      }

      if(!Intrinsics.areEqual(self.notes, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 5)) {
         shouldEncode = true;
      } else {
         shouldEncode = false;
      }

      if(shouldEncode) {
         // Notes and drawbacks use the same Note element serializer and differ only by index, 5
         // against 6.
         ArrayListSerializer notesSerializer = new ArrayListSerializer(Note.$serializer.INSTANCE);
         list = self.notes;
         output.encodeSerializableElement(serialDesc, 5, notesSerializer, list);
      }

      if(!Intrinsics.areEqual(self.drawbacks, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 6)) {
         shouldEncode = true;
      } else {
         shouldEncode = false;
      }

      if(shouldEncode) {
         ArrayListSerializer drawbacksSerializer = new ArrayListSerializer(Note.$serializer.INSTANCE);
         list = self.drawbacks;
         output.encodeSerializableElement(serialDesc, 6, drawbacksSerializer, list);
      }

      if(!Intrinsics.areEqual(self.answers, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 7)) {
         shouldEncode = alwaysTrue;
      } else {
         shouldEncode = false;
      }

      if(shouldEncode) {
         // answers is the last element, so the structure ends after this write.
         ArrayListSerializer answersSerializer = new ArrayListSerializer(InspectionReportAnswer.$serializer.INSTANCE);
         list = self.answers;
         output.encodeSerializableElement(serialDesc, 7, answersSerializer, list);
      }

   }

   // Биты mask отмечают параметры, вместо которых берутся значения по умолчанию
   public FieldInspectionReport(String id, String comment, String fieldInspectionId, List photos, List points, List notes, List drawbacks, List answers, int mask) {
      // Here a set bit replaces the argument, while in the deserialization constructor a set bit
      // keeps it. The int comes last here and first there. Defaults are applied before the null
      // checks, so a null argument passes when its bit is set, and a set bit also discards a
      // non-null argument.
      if((mask&1) != 0) {
         id = "";
      }

      if((mask&2) != 0) {
         comment = "";
      }

      if((mask&4) != 0) {
         fieldInspectionId = "";
      }

      if((mask&8) != 0) {
         photos = EmptyList.INSTANCE;
      }

      if((mask&16) != 0) {
         points = EmptyList.INSTANCE;
      }

      if((mask&32) != 0) {
         notes = EmptyList.INSTANCE;
      }

      if((mask&64) != 0) {
         drawbacks = EmptyList.INSTANCE;
      }

      if((mask&128) != 0) {
         answers = EmptyList.INSTANCE;
      }

      // A null can reach these checks only when its bit was clear, and then it throws.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(comment, "comment");
      Intrinsics.checkNotNullParameter(fieldInspectionId, "fieldInspectionId");
      Intrinsics.checkNotNullParameter(photos, "photos");
      Intrinsics.checkNotNullParameter(points, "points");
      Intrinsics.checkNotNullParameter(notes, "notes");
      Intrinsics.checkNotNullParameter(drawbacks, "drawbacks");
      Intrinsics.checkNotNullParameter(answers, "answers");
      this.id = id;
      this.comment = comment;
      this.fieldInspectionId = fieldInspectionId;
      this.photos = photos;
      this.points = points;
      this.notes = notes;
      this.drawbacks = drawbacks;
      this.answers = answers;
   }

   public FieldInspectionReport() {
      // 255 is 1+2+4+8+16+32+64+128, which sets all eight bits, so every null is replaced by its
      // default.
      this((String)null, (String)null, (String)null, (List)null, (List)null, (List)null, (List)null, (List)null, 255);
   }

   public boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(other instanceof FieldInspectionReport) {
            FieldInspectionReport report = (FieldInspectionReport)other;
            // Equal when all eight fields are equal by areEqual, compared in declaration order.
            if(Intrinsics.areEqual(this.id, report.id) && Intrinsics.areEqual(this.comment, report.comment) && Intrinsics.areEqual(this.fieldInspectionId, report.fieldInspectionId) && Intrinsics.areEqual(this.photos, report.photos) && Intrinsics.areEqual(this.points, report.points) && Intrinsics.areEqual(this.notes, report.notes) && Intrinsics.areEqual(this.drawbacks, report.drawbacks) && Intrinsics.areEqual(this.answers, report.answers)) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   public int hashCode() {
      // Builds the usual 31-multiplier chain over the eight fields, with 0 for null, alternating
      // the running value between result and next. A report built with no arguments hashes to
      // 954305: three empty strings give 0, then each EmptyList adds 1 (0, 31, 992, 30783, 954304,
      // 954305).
      String text = this.id;
      int lastHash = 0;
      int hash;
      if(text != null) {
         hash = text.hashCode();
      } else {
         hash = 0;
      }

      int result = hash * 31;
      text = this.comment;
      if(text != null) {
         hash = text.hashCode();
      } else {
         hash = 0;
      }

      result = (result + hash) * 31;
      text = this.fieldInspectionId;
      if(text != null) {
         hash = text.hashCode();
      } else {
         hash = 0;
      }

      int next = (result + hash) * 31;
      List list = this.photos;
      if(list != null) {
         hash = list.hashCode();
      } else {
         hash = 0;
      }

      result = (next + hash) * 31;
      list = this.points;
      if(list != null) {
         hash = list.hashCode();
      } else {
         hash = 0;
      }

      next = (result + hash) * 31;
      list = this.notes;
      if(list != null) {
         hash = list.hashCode();
      } else {
         hash = 0;
      }

      result = (next + hash) * 31;
      list = this.drawbacks;
      if(list != null) {
         hash = list.hashCode();
      } else {
         hash = 0;
      }

      next = (result + hash) * 31;
      list = this.answers;
      if(list != null) {
         lastHash = list.hashCode();
      }

      return next + lastHash;
   }

   /**
    * Renders the form FieldInspectionReport(id=…, …, answers=…), with the fields in declaration
    * order.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder("FieldInspectionReport(id=");
      builder.append(this.id);
      builder.append(", comment=");
      builder.append(this.comment);
      builder.append(", fieldInspectionId=");
      builder.append(this.fieldInspectionId);
      builder.append(", photos=");
      builder.append(this.photos);
      builder.append(", points=");
      builder.append(this.points);
      builder.append(", notes=");
      builder.append(this.notes);
      builder.append(", drawbacks=");
      builder.append(this.drawbacks);
      builder.append(", answers=");
      builder.append(this.answers);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Stateless singleton. The static block sets up the instance and the descriptor together.
    */
   public static final class $serializer implements GeneratedSerializer<FieldInspectionReport> {
      private static final SerialDescriptor $$serialDesc;
      public static final $serializer INSTANCE;


      static {
         $serializer instance = new $serializer();
         INSTANCE = instance;
         // Element order fixes indices 0 to 7 for writeSelf, deserialize and childSerializers, and
         // each bit in the masks. The true flag marks every element as optional.
         PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.inspection.FieldInspectionReport", instance, 8);
         descriptor.addElement("id", true);
         descriptor.addElement("comment", true);
         descriptor.addElement("fieldInspectionId", true);
         descriptor.addElement("photos", true);
         descriptor.addElement("points", true);
         descriptor.addElement("notes", true);
         descriptor.addElement("drawbacks", true);
         descriptor.addElement("answers", true);
         $$serialDesc = (SerialDescriptor)descriptor;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // One StringSerializer is shared by the three string elements. The entries must stay in
         // index order.
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, (KSerializer)(new ArrayListSerializer(FileInfoDto.$serializer.INSTANCE)), (KSerializer)(new ArrayListSerializer(InspectionReportPoint.$serializer.INSTANCE)), (KSerializer)(new ArrayListSerializer(Note.$serializer.INSTANCE)), (KSerializer)(new ArrayListSerializer(Note.$serializer.INSTANCE)), (KSerializer)(new ArrayListSerializer(InspectionReportAnswer.$serializer.INSTANCE))};
      }

      @Override
      public FieldInspectionReport deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = $$serialDesc;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         String id;
         String comment;
         String fieldInspectionId;
         List photos;
         List points;
         List notes;
         List drawbacks;
         List answers;
         int mask;
         // Elements may arrive in any order and some may be missing. Locals start as null, and
         // only a set mask bit makes the constructor keep one.
         if(!input.decodeSequentially()) {
            answers = null;
            drawbacks = null;
            notes = null;
            id = null;
            comment = null;
            fieldInspectionId = null;
            photos = null;
            points = null;
            mask = 0;
            boolean reading = true;

            while(reading) {
               int index = input.decodeElementIndex(descriptor);
               // Each case writes its local and sets the bit for its index.
               switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  id = input.decodeStringElement(descriptor, 0);
                  mask |= 1;
                  break;
               case 1:
                  comment = input.decodeStringElement(descriptor, 1);
                  mask |= 2;
                  break;
               case 2:
                  fieldInspectionId = input.decodeStringElement(descriptor, 2);
                  mask |= 4;
                  break;
               case 3:
                  photos = input.decodeSerializableElement(descriptor, 3, new ArrayListSerializer(FileInfoDto.$serializer.INSTANCE), photos);
                  mask |= 8;
                  break;
               case 4:
                  points = input.decodeSerializableElement(descriptor, 4, new ArrayListSerializer(InspectionReportPoint.$serializer.INSTANCE), points);
                  mask |= 16;
                  break;
               case 5:
                  notes = input.decodeSerializableElement(descriptor, 5, new ArrayListSerializer(Note.$serializer.INSTANCE), notes);
                  mask |= 32;
                  break;
               case 6:
                  drawbacks = input.decodeSerializableElement(descriptor, 6, new ArrayListSerializer(Note.$serializer.INSTANCE), drawbacks);
                  mask |= 64;
                  break;
               case 7:
                  answers = input.decodeSerializableElement(descriptor, 7, new ArrayListSerializer(InspectionReportAnswer.$serializer.INSTANCE), answers);
                  mask |= 128;
                  break;
               // Any index outside 0 to 7 throws UnknownFieldException.
               default:
                  throw new UnknownFieldException(index);
               }
            }
         } else {
            // Sequential mode reads all eight elements in index order with no index lookups.
            id = input.decodeStringElement(descriptor, 0);
            comment = input.decodeStringElement(descriptor, 1);
            fieldInspectionId = input.decodeStringElement(descriptor, 2);
            photos = (List)input.decodeSerializableElement(descriptor, 3, new ArrayListSerializer(FileInfoDto.$serializer.INSTANCE), null);
            points = (List)input.decodeSerializableElement(descriptor, 4, new ArrayListSerializer(InspectionReportPoint.$serializer.INSTANCE), null);
            notes = (List)input.decodeSerializableElement(descriptor, 5, new ArrayListSerializer(Note.$serializer.INSTANCE), null);
            drawbacks = (List)input.decodeSerializableElement(descriptor, 6, new ArrayListSerializer(Note.$serializer.INSTANCE), null);
            answers = (List)input.decodeSerializableElement(descriptor, 7, new ArrayListSerializer(InspectionReportAnswer.$serializer.INSTANCE), null);
            // All bits set, so the constructor keeps every decoded value and applies no defaults.
            mask = Integer.MAX_VALUE;
         }

         // Closes the structure after its last element and before the report is built.
         input.endStructure(descriptor);
         return new FieldInspectionReport(mask, id, comment, fieldInspectionId, photos, points, notes, drawbacks, answers);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return $$serialDesc;
      }

      @Override
      public void serialize(Encoder encoder, FieldInspectionReport value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = $$serialDesc;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // beginStructure and endStructure frame the elements that writeSelf writes.
         FieldInspectionReport.writeSelf(value, output, descriptor);
         output.endStructure(descriptor);
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Always the same instance, created in the serializer's static block.
       */
      public final KSerializer<FieldInspectionReport> serializer() {
         return FieldInspectionReport.$serializer.INSTANCE;
      }
   }
}
