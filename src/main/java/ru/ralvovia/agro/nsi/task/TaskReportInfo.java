/*
 * Bundles a TaskInfo with an id and two creation-date strings, exposes the id as the TaskLabeled
 * title, and supports kotlinx.serialization. The nested $serializer decodes the four fields in
 * fixed order or key by key, marking each field it finds in a seen bit mask. The mask constructor
 * then fills the remaining fields with defaults. writeSelf encodes only the fields that differ
 * from those defaults. The default TaskInfo is built from one argument list in the no-argument
 * constructor, writeSelf and the mask constructor, so any change to it must be made in all three
 * places.
 */
package ru.ralvovia.agro.nsi.task;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

@Serializable
public final class TaskReportInfo implements TaskLabeled {
   /**
    * Shared holder of the serializer lookup, reached as TaskReportInfo.Companion.serializer().
    */
   public static final Companion Companion = new Companion(null);

   private final String id;
   /**
    * Defaults to a TaskInfo built from nulls, false, 0L and a final 524287, never to null, when
    * the input omits it.
    */
   private final TaskInfo task;
   private final String creationDate;
   private final String creationDateStr;

   @Override
   public String getTitle() {
      // The title is the report id itself, so a report with no id in its input has an empty title.
      return this.id;
   }

   public TaskReportInfo() {
      this.id = "";
      this.task = new TaskInfo(null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, null, 0L, false, 524287);
      this.creationDate = "";
      this.creationDateStr = "";
   }

   // Writes only the fields that differ from their defaults, unless the encoder asks for defaults too.
   public static final void writeSelf(TaskReportInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
      if (!Intrinsics.areEqual(self.id, "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
         output.encodeStringElement(serialDesc, 0, self.id);
      }

      // A new default TaskInfo is allocated on every write just for this comparison, and the skip
      // happens only when TaskInfo.equals reports the two as equal.
      if (!Intrinsics.areEqual(self.task, new TaskInfo(null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, null, 0L, false, 524287)) || output.shouldEncodeElementDefault(serialDesc, 1)) {
         output.encodeSerializableElement(serialDesc, 1, TaskInfo.$serializer.INSTANCE, self.task);
      }

      if (!Intrinsics.areEqual(self.creationDate, "") || output.shouldEncodeElementDefault(serialDesc, 2)) {
         output.encodeStringElement(serialDesc, 2, self.creationDate);
      }

      // creationDate and creationDateStr are written as two separate plain strings; nothing here
      // derives one from the other.
      if (!Intrinsics.areEqual(self.creationDateStr, "") || output.shouldEncodeElementDefault(serialDesc, 3)) {
         output.encodeStringElement(serialDesc, 3, self.creationDateStr);
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TaskReportInfo)) {
         return false;
      } else {
         TaskReportInfo info = (TaskReportInfo)other;
         // Null-safe comparisons in field order, returning false at the first field that differs.
         if (!Intrinsics.areEqual(this.id, info.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.task, info.task)) {
            return false;
         } else if (!Intrinsics.areEqual(this.creationDate, info.creationDate)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.creationDateStr, info.creationDateStr);
         }
      }
   }

   @Override
   public int hashCode() {
      String id = this.id;
      // Uses the same 31-based fold over the four fields, with 0 for a null field and int overflow
      // wrapping silently.
      int result = (id != null ? id.hashCode() : 0) * 31;
      TaskInfo task = this.task;
      result = (result + (task != null ? task.hashCode() : 0)) * 31;
      String creationDate = this.creationDate;
      result = (result + (creationDate != null ? creationDate.hashCode() : 0)) * 31;
      String creationDateStr = this.creationDateStr;
      return result + (creationDateStr != null ? creationDateStr.hashCode() : 0);
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("TaskReportInfo(id=");
      sb.append(this.id);
      sb.append(", task=");
      sb.append(this.task);
      sb.append(", creationDate=");
      sb.append(this.creationDate);
      sb.append(", creationDateStr=");
      sb.append(this.creationDateStr);
      sb.append(")");
      return sb.toString();
   }

   // Used by the serializer: each bit of seen marks a field read from the input, the others take their defaults.
   public TaskReportInfo(int seen, String id, TaskInfo task, String creationDate, String creationDateStr) {
      // Input holding only id and task gives a mask of 1 | 2 = 3, so both date strings fall back
      // to "".
      if ((seen & 1) != 0) {
         this.id = id;
      } else {
         this.id = "";
      }

      if ((seen & 2) != 0) {
         this.task = task;
      } else {
         this.task = new TaskInfo(null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, null, 0L, false, 524287);
      }

      if ((seen & 4) != 0) {
         this.creationDate = creationDate;
      } else {
         this.creationDate = "";
      }

      if ((seen & 8) != 0) {
         this.creationDateStr = creationDateStr;
      } else {
         this.creationDateStr = "";
      }

   }

   public static final class $serializer implements GeneratedSerializer<TaskReportInfo> {
      private static final SerialDescriptor descriptor;
      public static final $serializer INSTANCE;

      @Override
      public KSerializer<?>[] childSerializers() {
         // Order follows element indices 0 to 3; the TaskInfo serializer at index 1 is the one
         // writeSelf and deserialize also use.
         return new KSerializer[]{StringSerializer.INSTANCE, TaskInfo.$serializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public TaskReportInfo deserialize(Decoder decoder) {
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(desc);
         int seen;
         String id;
         TaskInfo task;
         String creationDate;
         String creationDateStr;
         // When elements come in declaration order, each one is read once; MAX_VALUE then marks
         // all four as present.
         if (input.decodeSequentially()) {
            id = input.decodeStringElement(desc, 0);
            task = input.decodeSerializableElement(desc, 1, TaskInfo.$serializer.INSTANCE, null);
            creationDate = input.decodeStringElement(desc, 2);
            creationDateStr = input.decodeStringElement(desc, 3);
            seen = Integer.MAX_VALUE;
         } else {
            boolean reading = true;
            seen = 0;
            id = null;
            task = null;
            creationDate = null;
            creationDateStr = null;

            while(reading) {
               // Keys may arrive in any order. The loop ends on -1, and any index above 3 throws
               // UnknownFieldException.
               int index = input.decodeElementIndex(desc);
               if (index == -1) {
                  reading = false;
               } else if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           throw new UnknownFieldException(index);
                        }

                        creationDateStr = input.decodeStringElement(desc, 3);
                        seen |= 8;
                     } else {
                        creationDate = input.decodeStringElement(desc, 2);
                        seen |= 4;
                     }
                  } else {
                     // The task read so far is passed as the previous value when the key repeats;
                     // string keys instead overwrite the earlier value.
                     task = input.decodeSerializableElement(desc, 1, TaskInfo.$serializer.INSTANCE, task);
                     seen |= 2;
                  }
               } else {
                  id = input.decodeStringElement(desc, 0);
                  seen |= 1;
               }
            }
         }

         input.endStructure(desc);
         // Locals left null have their mask bit clear, so the constructor substitutes defaults for
         // them.
         return new TaskReportInfo(seen, id, task, creationDate, creationDateStr);
      }

      @Override
      public void serialize(Encoder encoder, TaskReportInfo value) {
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         // Default skipping happens in writeSelf; this method only brackets it with beginStructure
         // and endStructure.
         TaskReportInfo.writeSelf(value, output, desc);
         output.endStructure(desc);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      private $serializer() {
      }

      static {
         $serializer serializer = new $serializer();
         INSTANCE = serializer;
         // Four elements, each added as optional, so input may omit any of them.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.TaskReportInfo", serializer, 4);
         desc.addElement("id", true);
         desc.addElement("task", true);
         desc.addElement("creationDate", true);
         desc.addElement("creationDateStr", true);
         descriptor = desc;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Returns the same $serializer.INSTANCE on every call.
       */
      public final KSerializer<TaskReportInfo> serializer() {
         return TaskReportInfo.$serializer.INSTANCE;
      }
   }
}
