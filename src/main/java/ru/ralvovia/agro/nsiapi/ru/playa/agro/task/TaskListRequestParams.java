/*
 * Carries two required strings and two optional nullable integers, and converts them to and from
 * any kotlinx.serialization format. Decoding runs through the nested $serializer. It reads
 * elements by index into locals, records in a bitmask which keys appeared, and passes both to the
 * bitmask constructor. That constructor rejects a missing account or status and fills in 10 for
 * size and 0 for start. Encoding runs through serialize, which opens a structure, lets writeSelf
 * emit the elements and closes it again. Companion.serializer returns the one shared $serializer,
 * whose descriptor fixes what indices 0 to 3 mean on both paths.
 */
package ru.ralvovia.agro.nsiapi.ru.playa.agro.task;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class TaskListRequestParams {
   /**
    * Built through the marker overload because Companion's no-argument constructor is private;
    * callers reach the serializer through Companion.serializer().
    */
   public static final TaskListRequestParams.Companion Companion = new TaskListRequestParams.Companion((DefaultConstructorMarker)null);
   /**
    * Element 0: required on input and always written on output.
    */
   private String account;
   /**
    * Element 1: required on input and always written, just like account.
    */
   private String status;
   /**
    * Element 2 is nullable. It takes 10 only when the key is absent, and on output it is omitted
    * when equal to 10 unless the format asks for defaults.
    */
   private Integer size;
   /**
    * Element 3 is nullable. It takes 0 when the key is absent and is omitted on output when equal
    * to 0 unless defaults are requested.
    */
   private Integer start;

   // Each bit of seen1 marks a property that was present in the input.
   public TaskListRequestParams(int seen1, String account, String status, Integer size, Integer start) {
      // The checks run in field order, so input that lacks both account and status reports only
      // account.
      if ((seen1 & 1) == 0) {
         throw new MissingFieldException("account");
      } else {
         this.account = account;
         if ((seen1 & 2) == 0) {
            throw new MissingFieldException("status");
         } else {
            this.status = status;
            // An explicit null for size still sets bit 4 and stays null; only an absent key gets
            // the default. For example, an input with just account and status yields size 10 and
            // start 0.
            if ((seen1 & 4) != 0) {
               this.size = size;
            } else {
               this.size = 10;
            }

            if ((seen1 & 8) != 0) {
               this.start = start;
            } else {
               this.start = 0;
            }

         }
      }
   }

   /**
    * The indices written here must match the order in which elements were added to the descriptor.
    * Account and status carry no default, so they are written every time.
    */
   public static final void writeSelf(TaskListRequestParams self, CompositeEncoder output, SerialDescriptor serialDesc) {
      Intrinsics.checkNotNullParameter(self, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
      CompositeEncoder encoder = output;
      encoder.encodeStringElement(serialDesc, 0, self.account);
      encoder.encodeStringElement(serialDesc, 1, self.status);
      // areEqual boxes 10 and compares with equals, so a null size counts as non-default and is
      // written as an explicit null. Size 20 is always written; size 10 is written only if the
      // encoder asks for default values.
      if (!Intrinsics.areEqual(self.size, 10) || output.shouldEncodeElementDefault(serialDesc, 2)) {
         encoder.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.size);
      }

      // Same rule as size, with 0 as the default: start 0 is skipped unless defaults are
      // requested, and a null start is written.
      if (!Intrinsics.areEqual(self.start, 0) || output.shouldEncodeElementDefault(serialDesc, 3)) {
         encoder.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, self.start);
      }

   }

   @Override
   public boolean equals(Object other) {
      // The same reference returns true at once; otherwise the other object must be of this type
      // and match on all four fields by null-safe equality.
      if (this != other) {
         if (other instanceof TaskListRequestParams) {
            TaskListRequestParams params = (TaskListRequestParams)other;
            if (Intrinsics.areEqual(this.account, params.account) && Intrinsics.areEqual(this.status, params.status) && Intrinsics.areEqual(this.size, params.size) && Intrinsics.areEqual(this.start, params.start)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      String account = this.account;
      int statusHash = 0;
      int result;
      if (account != null) {
         result = account.hashCode();
      } else {
         result = 0;
      }

      // Hashes are folded in field order with multiplier 31, and a null field adds 0. For field
      // hashes a, s, z and t the result is ((a*31 + s)*31 + z)*31 + t, wrapping around on int
      // overflow.
      result *= 31;
      String status = this.status;
      if (status != null) {
         statusHash = status.hashCode();
      }

      result = (result + statusHash) * 31;
      Integer size = this.size;
      int sizeHash;
      if (size != null) {
         sizeHash = size.hashCode();
      } else {
         sizeHash = 0;
      }

      result = (result + sizeHash) * 31;
      Integer start = this.start;
      int startHash = 0;
      if (start != null) {
         startHash = start.hashCode();
      }

      return result + startHash;
   }

   @Override
   public String toString() {
      // Produces text such as TaskListRequestParams(account=x, status=y, size=10, start=0), with
      // null fields printed as null.
      StringBuilder builder = new StringBuilder();
      builder.append("TaskListRequestParams(account=");
      builder.append(this.account);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(", size=");
      builder.append(this.size);
      builder.append(", start=");
      builder.append(this.start);
      builder.append(")");
      return builder.toString();
   }

   public static final class $serializer implements GeneratedSerializer<TaskListRequestParams> {
      public static final TaskListRequestParams.$serializer INSTANCE = new TaskListRequestParams.$serializer();
      private static final SerialDescriptor $$serialDesc;

      static {
         // The order of addElement fixes indices 0 to 3 used by writeSelf and deserialize. The
         // boolean marks size and start as optional keys.
         PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsiapi.ru.playa.agro.task.TaskListRequestParams", (GeneratedSerializer)INSTANCE, 4);
         descriptor.addElement("account", false);
         descriptor.addElement("status", false);
         descriptor.addElement("size", true);
         descriptor.addElement("start", true);
         $$serialDesc = (SerialDescriptor)descriptor;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return (KSerializer[])PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // Returns one serializer per element index; the integer serializers are made nullable to
         // match the Integer fields.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
      }

      @Override
      public TaskListRequestParams deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = $$serialDesc;
         CompositeDecoder input = decoder.beginStructure(desc);
         String status = null;
         Integer start = null;
         String account = null;
         Integer size = null;
         int seenFields;
         // A sequential decoder supplies every element in index order, so each one is read exactly
         // once without asking for indices.
         if (!input.decodeSequentially()) {
            boolean reading = true;
            seenFields = 0;

            while(reading) {
               // Keys may arrive in any order. The value -1 signals the end of the structure.
               int index = input.decodeElementIndex(desc);
               switch(index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  account = input.decodeStringElement(desc, 0);
                  seenFields |= 1;
                  break;
               case 1:
                  status = input.decodeStringElement(desc, 1);
                  seenFields |= 2;
                  break;
               case 2:
                  // A repeated key replaces the earlier value, which is passed in as the previous
                  // value, and sets its bit again with no other effect.
                  size = input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, size);
                  seenFields |= 4;
                  break;
               case 3:
                  start = input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, start);
                  seenFields |= 8;
                  break;
               // Any index outside -1 to 3 aborts decoding.
               default:
                  throw new UnknownFieldException(index);
               }
            }
         } else {
            account = input.decodeStringElement(desc, 0);
            status = input.decodeStringElement(desc, 1);
            size = input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, null);
            start = input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, null);
            // Setting every bit makes the constructor treat all four fields as present, so no
            // defaults are applied.
            seenFields = Integer.MAX_VALUE;
         }

         input.endStructure(desc);
         // Presence checks and defaults run here, after endStructure has closed the input.
         return new TaskListRequestParams(seenFields, account, status, size, start);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return $$serialDesc;
      }

      @Override
      public void serialize(Encoder encoder, TaskListRequestParams value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = $$serialDesc;
         // writeSelf runs between beginStructure and endStructure, which keeps the encoder's
         // nesting balanced.
         CompositeEncoder output = encoder.beginStructure(desc);
         TaskListRequestParams.writeSelf(value, output, desc);
         output.endStructure(desc);
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public final KSerializer<TaskListRequestParams> serializer() {
         return TaskListRequestParams.$serializer.INSTANCE;
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
