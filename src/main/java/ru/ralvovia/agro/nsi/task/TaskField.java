/*
 * Pairs an id string with a Field and converts the pair to and from kotlinx.serialization formats.
 * deserialize records which of the two elements it read in a bitmask for the decoding constructor,
 * and serialize delegates to writeSelf. writeSelf omits a value equal to its default unless the
 * output asks for defaults. The default Field is built with the same long argument list in the
 * decoding constructor, writeSelf and the mask constructor, and all three must agree for writeSelf
 * to recognise a defaulted field.
 */
package ru.ralvovia.agro.nsi.task;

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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.ralvovia.agro.nsi.Field;

@Serializable
public final class TaskField {
  public static final Companion Companion = new Companion(null);

  private String id;
  private Field field;

  // Bits of seen mark the properties present in the decoded input; the others take their defaults.
  public TaskField(int seen, String id, Field field) {
    // Example: input holding only id gives seen = 1, so field is replaced by a newly built default
    // Field. Integer.MAX_VALUE from sequential decoding keeps both decoded values.
    if ((seen & 1) != 0) {
      this.id = id;
    } else {
      this.id = "";
    }

    if ((seen & 2) != 0) {
      this.field = field;
    } else {
      // A fresh default Field is built for each instance rather than shared.
      this.field = new Field(0L, null, null, null, 0.0, 0.0, 0.0, false, 0.0, null, null, 0L, null, null, null, null,
          null, 0.0, null, 0L, null, null, null, null, null, null, null, 134217727);
    }

  }

  public static final void writeSelf(TaskField self, CompositeEncoder output, SerialDescriptor serialDesc) {
    Intrinsics.checkNotNullParameter(self, "self");
    Intrinsics.checkNotNullParameter(output, "output");
    Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
    if (!Intrinsics.areEqual(self.id, "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
      output.encodeStringElement(serialDesc, 0, self.id);
    }

    // Whether field is omitted rests on Field's equals against a default instance, and that
    // instance is constructed anew on every call.
    if (!Intrinsics.areEqual(self.field, new Field(0L, null, null, null, 0.0, 0.0, 0.0, false, 0.0, null, null, 0L, null, null,
        null, null, null, 0.0, null, 0L, null, null, null, null, null, null, null, 134217727)) || output.shouldEncodeElementDefault(serialDesc, 1)) {
      output.encodeSerializableElement(serialDesc, 1, Field.$serializer.INSTANCE, self.field);
    }

  }

  public TaskField(String id, Field field) {
    // Both arguments must be non-null; the mask constructor also ends up here.
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(field, "field");
    this.id = id;
    this.field = field;
  }

  // Bits of mask select the default value for the matching parameter.
  public TaskField(String id, Field field, int mask) {
    // Bit 1 defaults id to "" and bit 2 defaults field, and the result passes through the
    // null-checked two-argument constructor. Null is accepted only for a parameter whose bit is
    // set.
    this((mask & 1) != 0 ? "" : id,
        (mask & 2) != 0
        ? new Field(0L, null, null, null, 0.0, 0.0, 0.0, false, 0.0, null, null, 0L, null, null, null, null,
        null, 0.0, null, 0L, null, null, null, null, null, null, null, 134217727) : field);
  }

  public TaskField() {
    // Mask 3 = 1 | 2 selects both defaults, so the nulls passed here are never stored.
    this((String)null, (Field)null, 3);
  }

  public final Field getField() {
    return this.field;
  }

  public final String getId() {
    return this.id;
  }

  public String toString() {
    return "TaskField(id=" + this.id + ", field=" + this.field + ")";
  }

  /**
   * Computes id hash * 31 + field hash with nulls counting as 0, over the same two properties that
   * equals compares.
   */
  public int hashCode() {
    String id = this.id;
    int result = (id != null ? id.hashCode() : 0) * 31;
    Field field = this.field;
    return result + (field != null ? field.hashCode() : 0);
  }

  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof TaskField) {
        TaskField taskField = (TaskField)other;
        if (Intrinsics.areEqual(this.id, taskField.id) && Intrinsics.areEqual(this.field, taskField.field)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  /**
   * Singleton serializer whose descriptor declares two optional elements, id at index 0 and field
   * at index 1.
   */
  public static final class $serializer implements GeneratedSerializer<TaskField> {
    private static final SerialDescriptor DESCRIPTOR;
    public static final $serializer INSTANCE = new $serializer();

    static {
      PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.TaskField", INSTANCE, 2);
      descriptor.addElement("id", true);
      descriptor.addElement("field", true);
      DESCRIPTOR = descriptor;
    }

    private $serializer() {
    }

    public KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public KSerializer<?>[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE, Field.$serializer.INSTANCE};
    }

    public TaskField deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      int seen;
      String id;
      Field field;
      // Out-of-order path: the -1 check runs before the switch, so the loop ends as soon as no
      // elements remain. Any index other than 0 or 1 throws UnknownFieldException.
      if (!input.decodeSequentially()) {
        id = null;
        field = null;
        seen = 0;

        while(true) {
          int index = input.decodeElementIndex(desc);
          if (index == -1) {
            break;
          }

          switch(index) {
            case 0:
              id = input.decodeStringElement(desc, 0);
              seen |= 1;
              break;
            case 1:
              // The current field is passed as the previous value, null on first occurrence.
              field = input.decodeSerializableElement(desc, 1, Field.$serializer.INSTANCE, field);
              seen |= 2;
              break;
            default:
              throw new UnknownFieldException(index);
          }
        }
      } else {
        // The sequential path reads both elements in order and marks every bit as seen.
        id = input.decodeStringElement(desc, 0);
        field = input.decodeSerializableElement(desc, 1, Field.$serializer.INSTANCE, null);
        seen = Integer.MAX_VALUE;
      }

      input.endStructure(desc);
      // Missing elements take their defaults in the decoding constructor, which performs no null
      // checks.
      return new TaskField(seen, id, field);
    }

    public void serialize(Encoder encoder, TaskField value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      // Default skipping lives in writeSelf; this method only wraps it in beginStructure and
      // endStructure.
      TaskField.writeSelf(value, output, desc);
      output.endStructure(desc);
    }

    public SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
    }
  }

  public static final class Companion {
    public final KSerializer<TaskField> serializer() {
      return TaskField.$serializer.INSTANCE;
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
