/*
 * Holds an index request defined by a Polygon shape, and converts it to and from a
 * kotlinx.serialization structure of five required elements. The nested $serializer decodes
 * elements into locals and records each one in a bitmask. It passes both to the mask constructor,
 * which throws MissingFieldException for the first absent element. Writing goes through serialize,
 * which opens the structure and delegates to writeSelf. The polygon element is read and written
 * through the Polygon serializer, and indexes 0 to 4 must match across the descriptor, writeSelf,
 * deserialize and childSerializers.
 */
package ru.ralvovia.agro.data.index;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import ru.ralvovia.agro.nsi.geojson.Polygon;

@Serializable
public final class PolygonIndexRequest {

  private final String account;

  private final String objectType;

  private final String type;

  private final int maxImages;

  /**
   * Equality and hashing of the whole request depend on Polygon's own equals and hashCode.
   */
  private final Polygon polygon;

  // seen1 carries one bit per field that was present in the input
  public PolygonIndexRequest(int seen1, String account, String objectType, String type, int maxImages, Polygon polygon) {
    // Bit n stands for element n, so a complete mask is 31 (1+2+4+8+16). A mask of 15 passes the
    // first four checks and reports polygon as missing.
    if ((seen1 & 1) == 0) {
      throw new MissingFieldException("account");
    } else {
      this.account = account;
    }
    if ((seen1 & 2) == 0) {
      throw new MissingFieldException("objectType");
    } else {
      this.objectType = objectType;
    }
    if ((seen1 & 4) == 0) {
      throw new MissingFieldException("type");
    } else {
      this.type = type;
    }
    if ((seen1 & 8) == 0) {
      throw new MissingFieldException("maxImages");
    } else {
      this.maxImages = maxImages;
    }
    if ((seen1 & 16) == 0) {
      throw new MissingFieldException("polygon");
    } else {
      this.polygon = polygon;
    }
  }

  /**
   * No element has a default, so all five are written in index order with no
   * shouldEncodeElementDefault checks.
   */
  public static final void writeSelf(PolygonIndexRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
    Intrinsics.checkNotNullParameter(self, "self");
    Intrinsics.checkNotNullParameter(output, "output");
    Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
    CompositeEncoder elementOutput = output;
    elementOutput.encodeStringElement(serialDesc, 0, self.account);
    elementOutput.encodeStringElement(serialDesc, 1, self.objectType);
    elementOutput.encodeStringElement(serialDesc, 2, self.type);
    elementOutput.encodeIntElement(serialDesc, 3, self.maxImages);
    // The polygon goes through the Polygon serializer as a nested element.
    elementOutput.encodeSerializableElement(serialDesc, 4, Polygon.$serializer.INSTANCE, self.polygon);
  }

  /**
   * Compares all five fields: maxImages with ==, and the others through Intrinsics.areEqual, which
   * treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PolygonIndexRequest) {
        PolygonIndexRequest request = (PolygonIndexRequest) other;
        if (Intrinsics.areEqual(this.account, request.account) && Intrinsics.areEqual(this.objectType, request.objectType) && Intrinsics.areEqual(this.type, request.type) && this.maxImages == request.maxImages && Intrinsics.areEqual(this.polygon, request.polygon)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  /**
   * Folds the fields in element order with multiplier 31, counting null as 0, so equal requests
   * give equal hashes.
   */
  @Override
  public int hashCode() {
    String value = this.account;
    int result = (value != null ? value.hashCode() : 0) * 31;
    value = this.objectType;
    int next = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.type;
    // maxImages is added unchanged and then multiplied once more by 31. For example, two requests
    // that differ only by maxImages 3 versus 4 end up with hashes that differ by exactly 31.
    result = (next + (value != null ? value.hashCode() : 0)) * 31 + this.maxImages;
    Polygon shape = this.polygon;
    return result * 31 + (shape != null ? shape.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("PolygonIndexRequest(account=");
    builder.append(this.account);
    builder.append(", objectType=");
    builder.append(this.objectType);
    builder.append(", type=");
    builder.append(this.type);
    builder.append(", maxImages=");
    builder.append(this.maxImages);
    builder.append(", polygon=");
    builder.append(this.polygon);
    builder.append(")");
    return builder.toString();
  }

  /**
   * Singleton serializer reached through Companion.serializer. INSTANCE and the descriptor are set
   * in the static block below.
   */
  public static final class $serializer implements GeneratedSerializer<PolygonIndexRequest> {

    public static final PolygonIndexRequest.$serializer INSTANCE;

    private static final SerialDescriptor serialDescriptor;

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * One serializer per element, in index order. None is wrapped as nullable, since every element
     * is required.
     */
    @Override
    public KSerializer<?>[] childSerializers() {
      return new KSerializer[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, Polygon.$serializer.INSTANCE};
    }

    @Override
    public PolygonIndexRequest deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = serialDescriptor;
      int seen = 0;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      int maxImages = 0;
      String account = null;
      String type = null;
      String objectType = null;
      Polygon polygon = null;
      // Without sequential decoding, elements can arrive in any order and are read by the index
      // the decoder reports until it returns -1. A repeated key replaces the earlier value and
      // sets the same bit again.
      if (!input.decodeSequentially()) {
        boolean reading = true;

        while (reading) {
          int index = input.decodeElementIndex(descriptor);
          switch (index) {
            case -1:
              reading = false;
              break;
            case 0:
              account = input.decodeStringElement(descriptor, 0);
              seen |= 1;
              break;
            case 1:
              objectType = input.decodeStringElement(descriptor, 1);
              seen |= 2;
              break;
            case 2:
              type = input.decodeStringElement(descriptor, 2);
              seen |= 4;
              break;
            case 3:
              maxImages = input.decodeIntElement(descriptor, 3);
              seen |= 8;
              break;
            case 4:
              // The polygon decoded so far is passed as the previous value for this element.
              polygon = input.decodeSerializableElement(descriptor, 4, Polygon.$serializer.INSTANCE, polygon);
              seen |= 16;
              break;
            // An index outside 0 to 4 has no field here, so the read aborts.
            default:
              throw new UnknownFieldException(index);
          }
        }
      } else {
        // Sequential mode reads every element in descriptor order. The mask is all ones, so the
        // constructor cannot throw.
        account = input.decodeStringElement(descriptor, 0);
        objectType = input.decodeStringElement(descriptor, 1);
        type = input.decodeStringElement(descriptor, 2);
        maxImages = input.decodeIntElement(descriptor, 3);
        polygon = input.decodeSerializableElement(descriptor, 4, Polygon.$serializer.INSTANCE, null);
        seen |= Integer.MAX_VALUE;
      }

      // The structure is closed before the constructor runs its presence checks.
      input.endStructure(descriptor);
      return new PolygonIndexRequest(seen, account, objectType, type, maxImages, polygon);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return serialDescriptor;
    }

    /**
     * beginStructure and endStructure bracket the element writes done by writeSelf.
     */
    @Override
    public void serialize(Encoder encoder, PolygonIndexRequest value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = serialDescriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      PolygonIndexRequest.writeSelf(value, output, descriptor);
      output.endStructure(descriptor);
    }

    private $serializer() {
    }

    static {
      PolygonIndexRequest.$serializer instance = new PolygonIndexRequest.$serializer();
      INSTANCE = instance;
      // Five elements, all flagged as not optional, so any absent key makes decoding fail in the
      // constructor.
      PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.data.index.PolygonIndexRequest", instance, 5);
      descriptor.addElement("account", false);
      descriptor.addElement("objectType", false);
      descriptor.addElement("type", false);
      descriptor.addElement("maxImages", false);
      descriptor.addElement("polygon", false);
      serialDescriptor = descriptor;
    }
  }

  /**
   * Companion.serializer is the entry point for obtaining this type's serializer.
   */
  public static final PolygonIndexRequest.Companion Companion = new PolygonIndexRequest.Companion((DefaultConstructorMarker) null);

  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {
    }

    public final KSerializer<PolygonIndexRequest> serializer() {
      return PolygonIndexRequest.$serializer.INSTANCE;
    }

    private Companion() {
    }
  }
}
