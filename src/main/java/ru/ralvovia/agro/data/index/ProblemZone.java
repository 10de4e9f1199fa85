/*
 * Holds two lists of Polygon shapes, minus and plus, and converts them to and from a
 * kotlinx.serialization structure in which both elements are optional. Each list defaults to the
 * empty list. The no-arg constructor and the mask constructor supply that default, and writeSelf
 * leaves out lists equal to it. Deserialize fills absent lists back in, so a zone with two empty
 * lists encodes as an empty structure unless the encoder asks for defaults. Both lists go through
 * an ArrayListSerializer of the Polygon serializer.
 */
package ru.ralvovia.agro.data.index;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import ru.ralvovia.agro.nsi.geojson.Polygon;

@Serializable
public final class ProblemZone {

  private final List<Polygon> minus;

  private final List<Polygon> plus;

  /**
   * Intrinsics.areEqual calls the list's own equals. By the List equals contract, any empty list
   * counts as the default here and is skipped, not just EmptyList itself.
   */
  public static final void writeSelf(ProblemZone self, CompositeEncoder output, SerialDescriptor serialDesc) {
    Intrinsics.checkNotNullParameter(self, "self");
    Intrinsics.checkNotNullParameter(output, "output");
    Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
    if (!Intrinsics.areEqual(self.minus, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 0)) {
      output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer(Polygon.$serializer.INSTANCE), self.minus);
    }

    if (!Intrinsics.areEqual(self.plus, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 1)) {
      output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer(Polygon.$serializer.INSTANCE), self.plus);
    }

  }

  /**
   * Both fields end up holding the one shared empty-list instance, and the null checks on it
   * always pass.
   */
  public ProblemZone() {
    List empty = EmptyList.INSTANCE;
    Intrinsics.checkNotNullParameter(empty, "minus");
    Intrinsics.checkNotNullParameter(empty, "plus");
    this.minus = empty;
    this.plus = this.minus;
  }

  // seen1 carries one bit per field that was present in the input
  public ProblemZone(int seen1, List minus, List plus) {
    // Bit 1 stands for minus and bit 2 for plus. For example, a mask of 2 yields an empty minus
    // and the decoded plus.
    if ((seen1 & 1) == 0) {
      this.minus = EmptyList.INSTANCE;
    } else {
      this.minus = minus;
    }

    if ((seen1 & 2) == 0) {
      this.plus = EmptyList.INSTANCE;
    } else {
      this.plus = plus;
    }

  }

  /**
   * List equality compares elements pairwise in order, so this result depends on Polygon.equals.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ProblemZone) {
        ProblemZone zone = (ProblemZone) other;
        if (Intrinsics.areEqual(this.minus, zone.minus) && Intrinsics.areEqual(this.plus, zone.plus)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  /**
   * Combines the two hashes as minus times 31 plus plus. Two empty lists each hash to 1, giving
   * 1*31+1 = 32.
   */
  @Override
  public int hashCode() {
    List value = this.minus;
    int result = (value != null ? value.hashCode() : 0) * 31;
    value = this.plus;
    return result + (value != null ? value.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("ProblemZone(minus=");
    builder.append(this.minus);
    builder.append(", plus=");
    builder.append(this.plus);
    builder.append(")");
    return builder.toString();
  }

  public static final class $serializer implements GeneratedSerializer<ProblemZone> {

    public static final ProblemZone.$serializer INSTANCE;

    private static final SerialDescriptor serialDescriptor;

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      // Both elements use a list serializer over Polygon, in index order, and neither is nullable.
      return new KSerializer[] {(new ArrayListSerializer(Polygon.$serializer.INSTANCE)), (new ArrayListSerializer(Polygon.$serializer.INSTANCE))};
    }

    @Override
    public ProblemZone deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = serialDescriptor;
      int seen = 0;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      List minus = null;
      List plus = null;
      // Elements are read by the index the decoder reports until it returns -1. Each list read
      // passes the list decoded so far as the previous value.
      if (!input.decodeSequentially()) {
        boolean reading = true;

        while (reading) {
          int index = input.decodeElementIndex(descriptor);
          switch (index) {
            case -1:
              reading = false;
              break;
            case 0:
              minus = input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer(Polygon.$serializer.INSTANCE), minus);
              seen |= 1;
              break;
            case 1:
              plus = input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer(Polygon.$serializer.INSTANCE), plus);
              seen |= 2;
              break;
            default:
              // Only indexes 0 and 1 exist, so any other index aborts the read.
              throw new UnknownFieldException(index);
          }
        }
      } else {
        // Sequential mode reads both lists in order and sets the mask to all ones, so neither
        // default applies.
        minus = (List) input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer(Polygon.$serializer.INSTANCE), null);
        plus = (List) input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer(Polygon.$serializer.INSTANCE), null);
        seen |= Integer.MAX_VALUE;
      }

      input.endStructure(descriptor);
      return new ProblemZone(seen, minus, plus);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return serialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, ProblemZone value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = serialDescriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      ProblemZone.writeSelf(value, output, descriptor);
      output.endStructure(descriptor);
    }

    private $serializer() {
    }

    static {
      ProblemZone.$serializer instance = new ProblemZone.$serializer();
      INSTANCE = instance;
      // Both elements are flagged optional, matching the empty-list defaults in the mask
      // constructor.
      PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.data.index.ProblemZone", instance, 2);
      descriptor.addElement("minus", true);
      descriptor.addElement("plus", true);
      serialDescriptor = descriptor;
    }
  }

  /**
   * Companion.serializer is the entry point for obtaining this type's serializer.
   */
  public static final ProblemZone.Companion Companion = new ProblemZone.Companion((DefaultConstructorMarker) null);

  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {
    }

    public final KSerializer<ProblemZone> serializer() {
      return ProblemZone.$serializer.INSTANCE;
    }

    private Companion() {
    }
  }
}
