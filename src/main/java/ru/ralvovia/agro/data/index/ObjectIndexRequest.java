/*
 * Holds the parameters of an index request keyed by an object id, and converts them to and from a
 * kotlinx.serialization structure of eight elements. The nested $serializer builds its descriptor
 * once, in its static block. Its deserialize method reads elements into locals and passes them,
 * with a bitmask of the elements seen, to the mask constructor. That constructor rejects missing
 * required elements and fills in defaults for date and dateRange. Writing goes through serialize,
 * which opens the structure and delegates the element writes to writeSelf. Element indexes 0 to 7
 * must agree across the descriptor, writeSelf, deserialize, childSerializers and the mask bits.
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

@Serializable
public final class ObjectIndexRequest {

  private final String account;

  private final String objectType;

  private final String type;

  private final int maxImages;

  /**
   * Compared with Double.compare in equals rather than with ==, so NaN and signed zero follow
   * Double's rules.
   */
  private final double cloud;

  private final String objectId;

  /**
   * Optional element. It is null when the input has no date, and a null date is left out of the
   * output unless the encoder writes defaults.
   */
  private final String date;

  /**
   * Optional element whose default is 0 rather than null. A null that comes from an explicit null
   * in the input is kept, and because it differs from 0 it is written back out.
   */
  private final Integer dateRange;

  // seen1 carries one bit per field that was present in the input
  public ObjectIndexRequest(int seen1, String account, String objectType, String type, int maxImages, String objectId, String date, double cloud, Integer dateRange) {
    // Bit n stands for element n, so 1 is account and 128 is dateRange. A mask of 95
    // (1+2+4+8+16+64) passes every required check and leaves date null and dateRange 0.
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
      throw new MissingFieldException("objectId");
    } else {
      this.objectId = objectId;
    }
    // Absence of date is not an error. The field simply becomes null.
    if ((seen1 & 32) == 0) {
      this.date = null;
    } else {
      this.date = date;
    }
    // The checks run in element order, so when several required elements are absent the exception
    // names the one with the lowest index.
    if ((seen1 & 64) == 0) {
      throw new MissingFieldException("cloud");
    } else {
      this.cloud = cloud;
    }
    // An absent dateRange becomes 0, the same value writeSelf treats as the default it may skip.
    if ((seen1 & 128) == 0) {
      this.dateRange = Integer.valueOf(0);
    } else {
      this.dateRange = dateRange;
    }
  }

  /**
   * Writes the elements in index order. Each optional element is skipped when it holds its default
   * and shouldEncodeElementDefault returns false. Reading such output back restores the skipped
   * elements from the mask constructor's defaults.
   */
  public static final void writeSelf(ObjectIndexRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
    Intrinsics.checkNotNullParameter(self, "self");
    Intrinsics.checkNotNullParameter(output, "output");
    Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
    CompositeEncoder elementOutput = output;
    elementOutput.encodeStringElement(serialDesc, 0, self.account);
    elementOutput.encodeStringElement(serialDesc, 1, self.objectType);
    elementOutput.encodeStringElement(serialDesc, 2, self.type);
    elementOutput.encodeIntElement(serialDesc, 3, self.maxImages);
    elementOutput.encodeStringElement(serialDesc, 4, self.objectId);
    // date is left out only when it is null and the encoder does not ask for defaults.
    if (!Intrinsics.areEqual(self.date, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 5)) {
      elementOutput.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.date);
    }
    elementOutput.encodeDoubleElement(serialDesc, 6, self.cloud);
    // The test is against a boxed 0, so a null dateRange does not count as the default and is
    // written as an explicit null.
    if (!Intrinsics.areEqual(self.dateRange, Integer.valueOf(0)) || output.shouldEncodeElementDefault(serialDesc, 7)) {
      elementOutput.encodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, self.dateRange);
    }
  }

  /**
   * Equal only when all eight fields match. Intrinsics.areEqual treats two nulls as equal, and
   * Double.compare treats two NaN clouds as equal but 0.0 and -0.0 as different.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ObjectIndexRequest) {
        ObjectIndexRequest request = (ObjectIndexRequest) other;
        if (Intrinsics.areEqual(this.account, request.account) && Intrinsics.areEqual(this.objectType, request.objectType) && Intrinsics.areEqual(this.type, request.type) && this.maxImages == request.maxImages && Intrinsics.areEqual(this.objectId, request.objectId) && Intrinsics.areEqual(this.date, request.date) && Double.compare(this.cloud, request.cloud) == 0 && Intrinsics.areEqual(this.dateRange, request.dateRange)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  /**
   * Folds the fields in element order with multiplier 31, counting null as 0. Double.hashCode
   * agrees with the Double.compare test in equals, so equal requests hash alike.
   */
  @Override
  public int hashCode() {
    String value = this.account;
    int result = (value != null ? value.hashCode() : 0) * 31;
    value = this.objectType;
    int next = (result + (value != null ? value.hashCode() : 0)) * 31;
    value = this.type;
    result = ((next + (value != null ? value.hashCode() : 0)) * 31 + this.maxImages) * 31;
    value = this.objectId;
    result = result + (value != null ? value.hashCode() : 0);
    next = result * 31;
    value = this.date;
    result = ((next + (value != null ? value.hashCode() : 0)) * 31 + Double.valueOf(this.cloud).hashCode()) * 31;
    Integer range = this.dateRange;
    return result + (range != null ? range.hashCode() : 0);
  }

  /**
   * Lists the fields in element order; a null date or dateRange prints as null.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("ObjectIndexRequest(account=");
    builder.append(this.account);
    builder.append(", objectType=");
    builder.append(this.objectType);
    builder.append(", type=");
    builder.append(this.type);
    builder.append(", maxImages=");
    builder.append(this.maxImages);
    builder.append(", objectId=");
    builder.append(this.objectId);
    builder.append(", date=");
    builder.append(this.date);
    builder.append(", cloud=");
    builder.append(this.cloud);
    builder.append(", dateRange=");
    builder.append(this.dateRange);
    builder.append(")");
    return builder.toString();
  }

  /**
   * Singleton serializer reached through Companion.serializer. INSTANCE and the descriptor are
   * both set in the static block at the end of this class.
   */
  public static final class $serializer implements GeneratedSerializer<ObjectIndexRequest> {

    public static final ObjectIndexRequest.$serializer INSTANCE;

    private static final SerialDescriptor serialDescriptor;

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * One serializer per element, in index order. The two optional elements get nullable wrappers,
     * matching the nullable decode calls in deserialize.
     */
    @Override
    public KSerializer<?>[] childSerializers() {
      return new KSerializer[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.internal.DoubleSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    /**
     * Locals start at zero values, so absent elements reach the constructor as placeholders that
     * it either rejects or replaces with a default.
     */
    @Override
    public ObjectIndexRequest deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = serialDescriptor;
      int seen = 0;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      int maxImages = 0;
      String date = null;
      String account = null;
      String type = null;
      double cloud = 0.0D;
      String objectType = null;
      String objectId = null;
      Integer dateRange = null;
      // When the decoder does not promise sequential order, elements are read by the index it
      // reports until it returns -1. A repeated element overwrites the earlier value and sets the
      // same bit again.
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
              objectId = input.decodeStringElement(descriptor, 4);
              seen |= 16;
              break;
            case 5:
              date = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, date);
              seen |= 32;
              break;
            case 6:
              cloud = input.decodeDoubleElement(descriptor, 6);
              seen |= 64;
              break;
            case 7:
              dateRange = input.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, dateRange);
              seen |= 128;
              break;
            // An index outside 0 to 7 has no field here, so the read aborts.
            default:
              throw new UnknownFieldException(index);
          }
        }
      } else {
        // Sequential mode reads all eight elements in descriptor order. The mask is therefore set
        // to all ones, and no constructor check can fail.
        account = input.decodeStringElement(descriptor, 0);
        objectType = input.decodeStringElement(descriptor, 1);
        type = input.decodeStringElement(descriptor, 2);
        maxImages = input.decodeIntElement(descriptor, 3);
        objectId = input.decodeStringElement(descriptor, 4);
        date = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, null);
        cloud = input.decodeDoubleElement(descriptor, 6);
        dateRange = input.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, null);
        seen |= Integer.MAX_VALUE;
      }

      // The structure is closed before construction, so a MissingFieldException is raised only
      // after the decoder has finished with it.
      input.endStructure(descriptor);
      return new ObjectIndexRequest(seen, account, objectType, type, maxImages, objectId, date, cloud, dateRange);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return serialDescriptor;
    }

    /**
     * beginStructure and endStructure bracket the element writes done by writeSelf.
     */
    @Override
    public void serialize(Encoder encoder, ObjectIndexRequest value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = serialDescriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      ObjectIndexRequest.writeSelf(value, output, descriptor);
      output.endStructure(descriptor);
    }

    private $serializer() {
    }

    static {
      ObjectIndexRequest.$serializer instance = new ObjectIndexRequest.$serializer();
      INSTANCE = instance;
      // The eight addElement calls fix the names and index order. The true flag marks date and
      // dateRange as optional, matching the defaults in the mask constructor.
      PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.data.index.ObjectIndexRequest", instance, 8);
      descriptor.addElement("account", false);
      descriptor.addElement("objectType", false);
      descriptor.addElement("type", false);
      descriptor.addElement("maxImages", false);
      descriptor.addElement("objectId", false);
      descriptor.addElement("date", true);
      descriptor.addElement("cloud", false);
      descriptor.addElement("dateRange", true);
      serialDescriptor = descriptor;
    }
  }

  /**
   * Companion.serializer is the entry point for obtaining this type's serializer.
   */
  public static final ObjectIndexRequest.Companion Companion = new ObjectIndexRequest.Companion((DefaultConstructorMarker) null);

  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {
    }

    public final KSerializer<ObjectIndexRequest> serializer() {
      return ObjectIndexRequest.$serializer.INSTANCE;
    }

    private Companion() {
    }
  }
}
