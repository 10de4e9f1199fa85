/*
 * Holds an inspection of a field as a serializable value made of an id, an optional Field, a list
 * of InspectionPoint and a comment, whose defaults are an empty string, null, an empty list and an
 * empty string. The nested $serializer builds a descriptor with four optional elements and reads
 * structures into instances through the mask constructor. For output, serialize hands the encoder
 * to writeSelf, which skips values equal to their defaults. The defaults appear in the no-argument
 * constructor, the mask constructor and writeSelf, and all three must agree so that an omitted
 * element reads back as the value that was left out. Companion.serializer returns the single
 * serializer instance.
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

import ru.ralvovia.agro.nsi.Field;

/**
 * Инспекция поля
 */
@Serializable
public final class FieldInspection {
   /**
    * Created once at class load, and gives callers the serializer without reaching into the nested
    * class.
    */
   public static final Companion Companion = new Companion(null);
   private String id;
   /**
    * The only nullable element, and null is also its default.
    */
   private Field field;
   /**
    * Defaults to the shared EmptyList, which writeSelf compares against to decide whether to skip
    * the list.
    */
   private List<InspectionPoint> points;
   private String comment;


   /**
    * Every field starts at its default, the same values deserialization yields for input with no
    * elements.
    */
   public FieldInspection() {
      this("", null, EmptyList.INSTANCE, "");
   }

   // Конструктор для десериализации: биты mask отмечают поля, пришедшие во входных данных
   public FieldInspection(int mask, String id, Field field, List points, String comment) {

      // Bit values follow element indices, so index i uses bit 1<<i. For input carrying only id
      // and comment, mask is 1|8 = 9, so field stays null and points becomes EmptyList.
      if((mask&1) != 0) {
         this.id = id;
      } else {
         this.id = "";
      }

      if((mask&2) != 0) {
         this.field = field;
      } else {
         this.field = null;
      }

      if((mask&4) != 0) {
         this.points = points;
      } else {
         this.points = EmptyList.INSTANCE;
      }

      if((mask&8) != 0) {
         this.comment = comment;
      } else {
         this.comment = "";
      }
   }

   /**
    * Null id, points or comment is rejected here; field alone may be null.
    */
   public FieldInspection(String id, Field field, List<InspectionPoint> points, String comment) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(points, "points");
      Intrinsics.checkNotNullParameter(comment, "comment");
      this.id = id;
      this.field = field;
      this.points = points;
      this.comment = comment;
   }

   // Записывает поля, отличные от значений по умолчанию, либо все, если того требует кодировщик
   public static final void writeSelf(FieldInspection self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Intrinsics.checkNotNullParameter(self, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
      boolean alwaysTrue = true;
      boolean shouldEncode;
      // Because of the short-circuit, shouldEncodeElementDefault is asked only when the value
      // equals its default. The index passed must match the element's position in the descriptor.
      if(!Intrinsics.areEqual(self.id, "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
         shouldEncode = true;
      } else {
         shouldEncode = false;
      }

      if(shouldEncode) {
         String idValue = self.id;
         output.encodeStringElement(serialDesc, 0, idValue);
      }

      // Null is the default for field. A non-null Field still goes through the nullable element
      // call, which also lets null be written when defaults are encoded.
      if(!Intrinsics.areEqual(self.field, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 1)) {
         shouldEncode = true;
      } else {
         shouldEncode = false;
      }

      if(shouldEncode) {
         Field.$serializer fieldSerializer = Field.$serializer.INSTANCE;
         Field fieldValue = self.field;
         output.encodeNullableSerializableElement(serialDesc, 1, fieldSerializer, fieldValue);
      }

      // areEqual falls back on List equality, which compares elements only, so any empty list
      // counts as the default, not just EmptyList.
      if(!Intrinsics.areEqual(self.points, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 2)) {
         shouldEncode = true;
      } else {
         shouldEncode = false;
      }

      if(shouldEncode) {
         // The element serializer must match the one used for index 2 in childSerializers and
         // deserialize.
         ArrayListSerializer pointsSerializer = new ArrayListSerializer(InspectionPoint.$serializer.INSTANCE);
         List pointsValue = self.points;
         output.encodeSerializableElement(serialDesc, 2, pointsSerializer, pointsValue);
      }

      if(!Intrinsics.areEqual(self.comment, "") || output.shouldEncodeElementDefault(serialDesc, 3)) {
         shouldEncode = alwaysTrue;
      } else {
         shouldEncode = false;
      }

      if(shouldEncode) {
         String commentValue = self.comment;
         output.encodeStringElement(serialDesc, 3, commentValue);
      }

   }

   public final String getComment() {
      return this.comment;
   }

   public final Field getField() {
      return this.field;
   }

   public final String getId() {
      return this.id;
   }

   public final List<InspectionPoint> getPoints() {
      return this.points;
   }

   /**
    * Equal when all four fields are equal by areEqual, which also counts two nulls as equal.
    */
   public boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(other instanceof FieldInspection) {
            FieldInspection inspection = (FieldInspection)other;
            if(Intrinsics.areEqual(this.id, inspection.id) && Intrinsics.areEqual(this.field, inspection.field) && Intrinsics.areEqual(this.points, inspection.points) && Intrinsics.areEqual(this.comment, inspection.comment)) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   public int hashCode() {
      // Computes ((h(id)*31 + h(field))*31 + h(points))*31 + h(comment), with 0 for null. For
      // example, id "a" (hash 97), null field, EmptyList points (hash 1) and empty comment give
      // ((97*31+0)*31+1)*31+0 = 2889758.
      String text = this.id;
      int lastHash = 0;
      int hash;
      if(text != null) {
         hash = text.hashCode();
      } else {
         hash = 0;
      }

      int result = hash * 31;
      Field fieldValue = this.field;
      if(fieldValue != null) {
         hash = fieldValue.hashCode();
      } else {
         hash = 0;
      }

      result = (result + hash) * 31;
      List pointsValue = this.points;
      if(pointsValue != null) {
         hash = pointsValue.hashCode();
      } else {
         hash = 0;
      }

      result = (result + hash) * 31;
      text = this.comment;
      if(text != null) {
         lastHash = text.hashCode();
      }

      return result + lastHash;
   }

   /**
    * Renders the form FieldInspection(id=…, field=…, points=…, comment=…). A null field prints as
    * "null".
    */
   public String toString() {
      StringBuilder builder = new StringBuilder("FieldInspection(id=");
      builder.append(this.id);
      builder.append(", field=");
      builder.append(this.field);
      builder.append(", points=");
      builder.append(this.points);
      builder.append(", comment=");
      builder.append(this.comment);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Stateless singleton. The static block sets up the instance and the descriptor together.
    */
   public static final class $serializer implements GeneratedSerializer<FieldInspection> {
      private static final SerialDescriptor $$serialDesc;
      public static final $serializer INSTANCE;


      static {
         $serializer instance = new $serializer();
         INSTANCE = instance;
         // Element order fixes indices 0 to 3 for writeSelf, deserialize and childSerializers. The
         // true flag marks each element as optional, so input may omit any of them.
         PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.inspection.FieldInspection", instance, 4);
         descriptor.addElement("id", true);
         descriptor.addElement("field", true);
         descriptor.addElement("points", true);
         descriptor.addElement("comment", true);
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
         // Serializers are listed in index order. The one for field is wrapped as nullable so that
         // null values are accepted.
         return new KSerializer[]{StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Field.$serializer.INSTANCE), (KSerializer)(new ArrayListSerializer(InspectionPoint.$serializer.INSTANCE)), StringSerializer.INSTANCE};
      }

      @Override
      public FieldInspection deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = $$serialDesc;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         String id;
         String comment;
         Field field;
         List points;
         int mask;
         // In this mode the format reports elements in any order and may leave some out. Each read
         // sets its bit, and the mask constructor fills the rest with defaults.
         if(!input.decodeSequentially()) {
            id = null;
            field = null;
            points = null;
            comment = null;
            mask = 0;
            boolean reading = true;

            while(reading) {
               // A value of -1 ends the structure, and any index outside 0 to 3 throws
               // UnknownFieldException.
               int index = input.decodeElementIndex(descriptor);
               if(index == -1) {
                  reading = false;
               } else if(index != 0) {
                  if(index != 1) {
                     if(index != 2) {
                        if(index != 3) {
                           throw new UnknownFieldException(index);
                        }

                        comment = input.decodeStringElement(descriptor, 3);
                        mask |= 8;
                     } else {
                        points = input.decodeSerializableElement(descriptor, 2, new ArrayListSerializer(InspectionPoint.$serializer.INSTANCE), points);
                        mask |= 4;
                     }
                  } else {
                     field = input.decodeNullableSerializableElement(descriptor, 1, Field.$serializer.INSTANCE, field);
                     mask |= 2;
                  }
               } else {
                  id = input.decodeStringElement(descriptor, 0);
                  mask |= 1;
               }
            }
         } else {
            // Sequential mode reads all four elements in index order. Integer.MAX_VALUE sets every
            // bit, so the constructor keeps each decoded value.
            id = input.decodeStringElement(descriptor, 0);
            Field decodedField = input.decodeNullableSerializableElement(descriptor, 1, Field.$serializer.INSTANCE, null);
            List decodedPoints = (List)input.decodeSerializableElement(descriptor, 2, new ArrayListSerializer(InspectionPoint.$serializer.INSTANCE), null);
            comment = input.decodeStringElement(descriptor, 3);
            field = decodedField;
            points = decodedPoints;
            mask = Integer.MAX_VALUE;
         }

         // Closes the structure after its last element and before the object is built.
         input.endStructure(descriptor);
         return new FieldInspection(mask, id, field, points, comment);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return $$serialDesc;
      }

      @Override
      public void serialize(Encoder encoder, FieldInspection value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = $$serialDesc;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // beginStructure and endStructure frame the elements that writeSelf writes.
         FieldInspection.writeSelf(value, output, descriptor);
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
      public final KSerializer<FieldInspection> serializer() {
         return FieldInspection.$serializer.INSTANCE;
      }
   }
}
