/*
 * Holds one page of task records together with two lists of Option counts, and converts it to and
 * from kotlinx.serialization formats. The nested $serializer reads input either in fixed order or
 * key by key. It records which of the three fields arrived in a seen bit mask and passes the mask
 * to the four-argument constructor, which fills every missing field with its default. Writing runs
 * through writeSelf, which drops fields equal to those same defaults. The defaults, the mask bits
 * 1, 2 and 4, and the descriptor indices 0 to 2 must therefore stay in step.
 */
package ru.ralvovia.agro.nsi.task;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

import ru.ralvovia.agro.nsi.ListResult;
import ru.ralvovia.agro.nsi.Option;

@Serializable
public final class TaskInfosWithStat {
   /**
    * Shared holder of the serializer lookup, reached as TaskInfosWithStat.Companion.serializer().
    */
   public static final Companion Companion = new Companion(null);

   /**
    * Descriptor element 0 and mask bit 1; defaults to a fresh ListResult(null, null, 3).
    */
   private final ListResult<TaskInfo> tasks;
   /**
    * Element 1 and mask bit 2; defaults to Kotlin's shared EmptyList.
    */
   private final List<Option> taskTypeStat;
   /**
    * Element 2 and mask bit 4; also defaults to EmptyList.
    */
   private final List<Option> statusStat;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TaskInfosWithStat)) {
         return false;
      } else {
         TaskInfosWithStat stat = (TaskInfosWithStat)other;
         // Intrinsics.areEqual is null-safe: two null fields count as equal, while a null and a
         // non-null field do not, and the chain stops at the first difference.
         if (!Intrinsics.areEqual(this.tasks, stat.tasks)) {
            return false;
         } else if (!Intrinsics.areEqual(this.taskTypeStat, stat.taskTypeStat)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.statusStat, stat.statusStat);
         }
      }
   }

   @Override
   public int hashCode() {
      ListResult<TaskInfo> tasks = this.tasks;
      // Folds the field hashes as (h(tasks) * 31 + h(taskTypeStat)) * 31 + h(statusStat), with 0
      // for a null field. For hashes 1, 2 and 3 this gives 31, then (31 + 2) * 31 = 1023, then
      // 1026. Overflow wraps silently in int arithmetic.
      int result = (tasks != null ? tasks.hashCode() : 0) * 31;
      List<Option> taskTypeStat = this.taskTypeStat;
      result = (result + (taskTypeStat != null ? taskTypeStat.hashCode() : 0)) * 31;
      List<Option> statusStat = this.statusStat;
      return result + (statusStat != null ? statusStat.hashCode() : 0);
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("TaskInfosWithStat(tasks=");
      sb.append(this.tasks);
      sb.append(", taskTypeStat=");
      sb.append(this.taskTypeStat);
      sb.append(", statusStat=");
      sb.append(this.statusStat);
      sb.append(")");
      return sb.toString();
   }

   // Writes only the fields that differ from their defaults, unless the encoder asks for defaults too.
   public static final void writeSelf(TaskInfosWithStat self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // The field is skipped only when ListResult.equals reports it equal to a newly built
      // ListResult(null, null, 3), so one default object is allocated on every write.
      if (!Intrinsics.areEqual(self.tasks, new ListResult(null, null, 3)) || output.shouldEncodeElementDefault(serialDesc, 0)) {
         output.encodeSerializableElement(serialDesc, 0, new ListResult.$serializer(TaskInfo.$serializer.INSTANCE), self.tasks);
      }

      // Under the List equality contract any empty list equals EmptyList, so an empty list that
      // came from input is also left out, not just the shared EmptyList instance.
      if (!Intrinsics.areEqual(self.taskTypeStat, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 1)) {
         output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer(Option.$serializer.INSTANCE), self.taskTypeStat);
      }

      if (!Intrinsics.areEqual(self.statusStat, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 2)) {
         output.encodeSerializableElement(serialDesc, 2, new ArrayListSerializer(Option.$serializer.INSTANCE), self.statusStat);
      }

   }

   // Used by the serializer: each bit of seen marks a field read from the input, the others take their defaults.
   public TaskInfosWithStat(int seen, ListResult tasks, List taskTypeStat, List statusStat) {
      // The default replaces the argument before assignment, so the null left by the key-by-key
      // path never reaches the field. For input holding only statusStat the mask is 4, so tasks
      // and taskTypeStat take their defaults.
      if ((seen & 1) == 0) {
         tasks = new ListResult(null, null, 3);
      }

      this.tasks = tasks;
      if ((seen & 2) != 0) {
         this.taskTypeStat = taskTypeStat;
      } else {
         this.taskTypeStat = (List)EmptyList.INSTANCE;
      }

      if ((seen & 4) != 0) {
         this.statusStat = statusStat;
      } else {
         this.statusStat = (List)EmptyList.INSTANCE;
      }

   }

   public TaskInfosWithStat() {
      this.tasks = new ListResult<>(null, null, 3);
      this.taskTypeStat = (List)EmptyList.INSTANCE;
      // Both lists share the one EmptyList instance, which matches what the mask constructor gives
      // for missing lists.
      this.statusStat = this.taskTypeStat;
   }

   /**
    * Stateless singleton; INSTANCE and the descriptor are set once in the static block below.
    */
   public static final class $serializer implements GeneratedSerializer<TaskInfosWithStat> {
      private static final SerialDescriptor descriptor;
      public static final $serializer INSTANCE;

      @Override
      public KSerializer<?>[] childSerializers() {
         // Order follows element indices 0, 1 and 2, the same indices writeSelf and deserialize
         // use.
         return new KSerializer[]{new ListResult.$serializer(TaskInfo.$serializer.INSTANCE), new ArrayListSerializer(Option.$serializer.INSTANCE), new ArrayListSerializer(Option.$serializer.INSTANCE)};
      }

      @Override
      public TaskInfosWithStat deserialize(Decoder decoder) {
         SerialDescriptor desc = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(desc);
         int seen;
         List taskTypeStat;
         List statusStat;
         ListResult tasks;
         // When the decoder promises every element in declaration order, each element is read
         // exactly once and no presence tracking is needed.
         if (input.decodeSequentially()) {
            tasks = (ListResult)input.decodeSerializableElement(desc, 0, new ListResult.$serializer(TaskInfo.$serializer.INSTANCE), null);
            taskTypeStat = (List)input.decodeSerializableElement(desc, 1, new ArrayListSerializer(Option.$serializer.INSTANCE), null);
            statusStat = (List)input.decodeSerializableElement(desc, 2, new ArrayListSerializer(Option.$serializer.INSTANCE), null);
            // Integer.MAX_VALUE sets every mask bit, so the constructor keeps all decoded values.
            seen = Integer.MAX_VALUE;
         } else {
            boolean reading = true;
            seen = 0;
            taskTypeStat = null;
            statusStat = null;
            tasks = null;

            while(reading) {
               // Keys may arrive in any order. The loop ends on -1, and any index other than 0, 1
               // or 2 raises UnknownFieldException.
               int index = input.decodeElementIndex(desc);
               if (index == -1) {
                  reading = false;
               } else if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        throw new UnknownFieldException(index);
                     }

                     // The value read so far is passed as the previous value, so a repeated key
                     // hands the earlier list to the decoder instead of null.
                     statusStat = input.decodeSerializableElement(desc, 2, new ArrayListSerializer(Option.$serializer.INSTANCE), statusStat);
                     seen |= 4;
                  } else {
                     taskTypeStat = input.decodeSerializableElement(desc, 1, new ArrayListSerializer(Option.$serializer.INSTANCE), taskTypeStat);
                     seen |= 2;
                  }
               } else {
                  tasks = input.decodeSerializableElement(desc, 0, new ListResult.$serializer(TaskInfo.$serializer.INSTANCE), tasks);
                  seen |= 1;
               }
            }
         }

         // Closes the structure opened by beginStructure before the result is built.
         input.endStructure(desc);
         return new TaskInfosWithStat(seen, tasks, taskTypeStat, statusStat);
      }

      @Override
      public void serialize(Encoder encoder, TaskInfosWithStat value) {
         SerialDescriptor desc = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         TaskInfosWithStat.writeSelf(value, output, desc);
         output.endStructure(desc);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         // The class has no type parameters, so there are no parameter serializers to report.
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
         // Named by the fully qualified class name and sized for three elements. Each
         // addElement(..., true) marks its field optional, so any field may be absent from input.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.TaskInfosWithStat", serializer, 3);
         desc.addElement("tasks", true);
         desc.addElement("taskTypeStat", true);
         desc.addElement("statusStat", true);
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
      public final KSerializer<TaskInfosWithStat> serializer() {
         return TaskInfosWithStat.$serializer.INSTANCE;
      }
   }
}
