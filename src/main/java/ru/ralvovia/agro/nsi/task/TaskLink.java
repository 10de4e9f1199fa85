/*
 * Pairs a task id and name with a TaskType, a RelationType and an optional Integer shift, and
 * supports kotlinx.serialization. Decoding runs through the nested $serializer, which collects
 * whichever of the five fields the input holds and tracks them in a seen bit mask. It hands the
 * values and the mask to the six-argument constructor, which fills the gaps with defaults.
 * Encoding goes through writeSelf, which leaves out fields still at those defaults. Field order,
 * mask bits 1, 2, 4, 8 and 16, and descriptor indices 0 to 4 line up one to one. The same defaults
 * appear in the no-argument constructor, writeSelf and the mask constructor.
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
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class TaskLink {
   /**
    * Shared holder of the serializer lookup, reached as TaskLink.Companion.serializer().
    */
   public static final Companion Companion = new Companion(null);

   private final String taskId;
   private final TaskType taskType;
   private final String name;
   private final RelationType type;
   /**
    * The only nullable field, with null as its default, so a missing shift and an explicit null
    * decode to equal objects.
    */
   private final Integer shift;

   /**
    * These are the values writeSelf compares against, so a TaskLink built here writes an empty
    * structure unless the encoder asks for defaults.
    */
   public TaskLink() {
      this.taskId = "";
      this.taskType = TaskType.COMMON;
      this.name = "";
      this.type = RelationType.SUCCESSOR;
      this.shift = null;
   }

   // Writes only the fields that differ from their defaults, unless the encoder asks for defaults too.
   public static final void writeSelf(TaskLink self, CompositeEncoder output, SerialDescriptor serialDesc) {
      if (!Intrinsics.areEqual(self.taskId, "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
         output.encodeStringElement(serialDesc, 0, self.taskId);
      }

      // Enum constants are singletons, so only the exact constant COMMON is skipped.
      if (!Intrinsics.areEqual(self.taskType, TaskType.COMMON) || output.shouldEncodeElementDefault(serialDesc, 1)) {
         output.encodeSerializableElement(serialDesc, 1, new EnumSerializer("ru.ralvovia.agro.nsi.task.TaskType", TaskType.values()), self.taskType);
      }

      if (!Intrinsics.areEqual(self.name, "") || output.shouldEncodeElementDefault(serialDesc, 2)) {
         output.encodeStringElement(serialDesc, 2, self.name);
      }

      if (!Intrinsics.areEqual(self.type, RelationType.SUCCESSOR) || output.shouldEncodeElementDefault(serialDesc, 3)) {
         // The constant list comes from RelationType.allValues(), the same source childSerializers
         // and deserialize use, so all three must change together.
         output.encodeSerializableElement(serialDesc, 3, new EnumSerializer("ru.ralvovia.agro.nsi.task.RelationType", RelationType.allValues()), self.type);
      }

      // Comparing with null means shift is written only when it holds a value, unless defaults are
      // forced. In that case a null goes through the nullable element call.
      if (!Intrinsics.areEqual(self.shift, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 4)) {
         output.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, self.shift);
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TaskLink)) {
         return false;
      } else {
         TaskLink link = (TaskLink)other;
         // Null-safe comparisons in field order, returning false at the first field that differs.
         if (!Intrinsics.areEqual(this.taskId, link.taskId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.taskType, link.taskType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, link.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.type, link.type)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.shift, link.shift);
         }
      }
   }

   @Override
   public int hashCode() {
      String taskId = this.taskId;
      // Uses the same 31-based fold over five fields, with 0 for null. Enum hashCode is identity
      // based, so a link's hash can change between JVM runs and is not suited for storage.
      int result = (taskId != null ? taskId.hashCode() : 0) * 31;
      TaskType taskType = this.taskType;
      result = (result + (taskType != null ? taskType.hashCode() : 0)) * 31;
      String name = this.name;
      result = (result + (name != null ? name.hashCode() : 0)) * 31;
      RelationType type = this.type;
      result = (result + (type != null ? type.hashCode() : 0)) * 31;
      Integer shift = this.shift;
      return result + (shift != null ? shift.hashCode() : 0);
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("TaskLink(taskId=");
      sb.append(this.taskId);
      sb.append(", taskType=");
      sb.append(this.taskType);
      sb.append(", name=");
      sb.append(this.name);
      sb.append(", type=");
      sb.append(this.type);
      sb.append(", shift=");
      sb.append(this.shift);
      sb.append(")");
      return sb.toString();
   }

   // Used by the serializer: each bit of seen marks a field read from the input, the others take their defaults.
   public TaskLink(int seen, String taskId, TaskType taskType, String name, RelationType type, Integer shift) {
      // For input holding only taskId and shift the mask is 1 | 16 = 17, so taskType becomes
      // COMMON, name becomes "" and type becomes SUCCESSOR.
      if ((seen & 1) != 0) {
         this.taskId = taskId;
      } else {
         this.taskId = "";
      }

      if ((seen & 2) != 0) {
         this.taskType = taskType;
      } else {
         this.taskType = TaskType.COMMON;
      }

      if ((seen & 4) != 0) {
         this.name = name;
      } else {
         this.name = "";
      }

      if ((seen & 8) != 0) {
         this.type = type;
      } else {
         this.type = RelationType.SUCCESSOR;
      }

      if ((seen & 16) != 0) {
         this.shift = shift;
      } else {
         this.shift = null;
      }

   }

   public static final class $serializer implements GeneratedSerializer<TaskLink> {
      private static final SerialDescriptor descriptor;
      public static final $serializer INSTANCE;

      @Override
      public KSerializer<?>[] childSerializers() {
         // Only index 4 is wrapped by getNullable, which lets shift accept null; the other four
         // elements are non-nullable.
         return new KSerializer[]{StringSerializer.INSTANCE, new EnumSerializer("ru.ralvovia.agro.nsi.task.TaskType", TaskType.values()), StringSerializer.INSTANCE, new EnumSerializer("ru.ralvovia.agro.nsi.task.RelationType", RelationType.allValues()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
      }

      @Override
      public TaskLink deserialize(Decoder decoder) {
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(desc);
         int seen;
         String taskId;
         TaskType taskType;
         String name;
         RelationType type;
         Integer shift;
         // All five elements are read in order, with shift read through the nullable call. Setting
         // the mask to MAX_VALUE afterwards keeps every value read.
         if (input.decodeSequentially()) {
            taskId = input.decodeStringElement(desc, 0);
            taskType = (TaskType)input.decodeSerializableElement(desc, 1, new EnumSerializer("ru.ralvovia.agro.nsi.task.TaskType", TaskType.values()), null);
            name = input.decodeStringElement(desc, 2);
            type = (RelationType)input.decodeSerializableElement(desc, 3, new EnumSerializer("ru.ralvovia.agro.nsi.task.RelationType", RelationType.allValues()), null);
            shift = input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, null);
            seen = Integer.MAX_VALUE;
         } else {
            boolean reading = true;
            seen = 0;
            taskId = null;
            taskType = null;
            name = null;
            type = null;
            shift = null;

            while(reading) {
               // Keys may arrive in any order. The loop ends on -1, and any index above 4 throws
               // UnknownFieldException.
               int index = input.decodeElementIndex(desc);
               if (index == -1) {
                  reading = false;
               } else if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           if (index != 4) {
                              throw new UnknownFieldException(index);
                           }

                           shift = input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, shift);
                           seen |= 16;
                        } else {
                           // Enum and nullable elements receive the value read so far as their
                           // previous value when a key repeats.
                           type = input.decodeSerializableElement(desc, 3, new EnumSerializer("ru.ralvovia.agro.nsi.task.RelationType", RelationType.allValues()), type);
                           seen |= 8;
                        }
                     } else {
                        // String elements take no previous value, so a repeated name or taskId key
                        // overwrites the earlier one.
                        name = input.decodeStringElement(desc, 2);
                        seen |= 4;
                     }
                  } else {
                     taskType = input.decodeSerializableElement(desc, 1, new EnumSerializer("ru.ralvovia.agro.nsi.task.TaskType", TaskType.values()), taskType);
                     seen |= 2;
                  }
               } else {
                  taskId = input.decodeStringElement(desc, 0);
                  seen |= 1;
               }
            }
         }

         input.endStructure(desc);
         // Any local still null here has its mask bit clear, so the constructor replaces it with
         // the field's default.
         return new TaskLink(seen, taskId, taskType, name, type, shift);
      }

      @Override
      public void serialize(Encoder encoder, TaskLink value) {
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         // Field selection and default skipping live in writeSelf; this method only opens and
         // closes the structure around it.
         TaskLink.writeSelf(value, output, desc);
         output.endStructure(desc);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         // TaskLink has no type parameters, so the array is empty.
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
         // Five elements, each added as optional, so input may omit any of them.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.TaskLink", serializer, 5);
         desc.addElement("taskId", true);
         desc.addElement("taskType", true);
         desc.addElement("name", true);
         desc.addElement("type", true);
         desc.addElement("shift", true);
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
      public final KSerializer<TaskLink> serializer() {
         return TaskLink.$serializer.INSTANCE;
      }
   }
}
