package ru.ralvovia.agro.data.index;

import h.v.c.DefaultConstructorMarker;
import h.v.c.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.b;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.c;
import kotlinx.serialization.encoding.d_2;
import kotlinx.serialization.f_2;
import kotlinx.serialization.json.u.q;
import kotlinx.serialization.k_2;
import kotlinx.serialization.l.C;
import kotlinx.serialization.l.X;
import kotlinx.serialization.l.Y;
import kotlinx.serialization.l.k0;
import kotlinx.serialization.l.v;

/**
 * Request data class with eight elements: six required, plus date and dateRange, which have
 * defaults. The field declaration order differs from the element order. For example, cloud is
 * element 6 and comes after objectId and date.
 */
@f_2
public final class ObjectIndexRequest {

  private final String account;

  private final String objectType;

  private final String type;

  private final int maxImages;

  private final double cloud;

  private final String objectId;

  private final String date;

  private final Integer dateRange;

  // seen1 carries one bit per field that was present in the input
  public ObjectIndexRequest(int seen1, String account, String objectType, String type, int maxImages, String objectId, String date, double cloud, Integer dateRange) {
    // Bit n of seen1 belongs to element index n, so each mask is 1 << index. For example, objectId
    // is 16 (index 4) and cloud is 64 (index 6). A missing required field throws with its name. An
    // absent date becomes null and an absent dateRange becomes 0.
    if ((seen1 & 1) == 0) {
      throw new b("account");
    } else {
      this.account = account;
    }
    if ((seen1 & 2) == 0) {
      throw new b("objectType");
    } else {
      this.objectType = objectType;
    }
    if ((seen1 & 4) == 0) {
      throw new b("type");
    } else {
      this.type = type;
    }
    if ((seen1 & 8) == 0) {
      throw new b("maxImages");
    } else {
      this.maxImages = maxImages;
    }
    if ((seen1 & 16) == 0) {
      throw new b("objectId");
    } else {
      this.objectId = objectId;
    }
    if ((seen1 & 32) == 0) {
      this.date = null;
    } else {
      this.date = date;
    }
    if ((seen1 & 64) == 0) {
      throw new b("cloud");
    } else {
      this.cloud = cloud;
    }
    if ((seen1 & 128) == 0) {
      this.dateRange = Integer.valueOf(0);
    } else {
      this.dateRange = dateRange;
    }
  }

  /**
   * Writes elements by descriptor index 0 to 7. These indices must match the descriptor order
   * built in $serializer and the bit masks in the constructor.
   */
  public static final void writeSelf(ObjectIndexRequest self, d_2 output, SerialDescriptor serialDesc) {
    Intrinsics.c(self, "self");
    Intrinsics.c(output, "output");
    Intrinsics.c(serialDesc, "serialDesc");
    kotlinx.serialization.encoding.b elementOutput = (kotlinx.serialization.encoding.b) output;
    elementOutput.a(serialDesc, 0, self.account);
    elementOutput.a(serialDesc, 1, self.objectType);
    elementOutput.a(serialDesc, 2, self.type);
    elementOutput.a(serialDesc, 3, self.maxImages);
    elementOutput.a(serialDesc, 4, self.objectId);
    // date is skipped when it equals null, its constructor default, unless the output's check for
    // index 5 passes. A skipped date reads back as null, so the round trip keeps the value.
    if (!Intrinsics.a(self.date, (Object) null) || ((q) output).d(serialDesc, 5)) {
      elementOutput.a(serialDesc, 5, k0.b, self.date);
    }
    elementOutput.a(serialDesc, 6, self.cloud);
    // Same rule for dateRange with its default 0: a value of 0 is left out unless index 7 is
    // checked in, and it comes back as 0 when read.
    if (!Intrinsics.a(self.dateRange, Integer.valueOf(0)) || ((q) output).d(serialDesc, 7)) {
      elementOutput.a(serialDesc, 7, C.b, self.dateRange);
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ObjectIndexRequest) {
        ObjectIndexRequest request = (ObjectIndexRequest) other;
        // cloud is compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        // hashCode uses Double.hashCode, which agrees with that comparison.
        if (Intrinsics.a(this.account, request.account) && Intrinsics.a(this.objectType, request.objectType) && Intrinsics.a(this.type, request.type) && this.maxImages == request.maxImages && Intrinsics.a(this.objectId, request.objectId) && Intrinsics.a(this.date, request.date) && Double.compare(this.cloud, request.cloud) == 0 && Intrinsics.a(this.dateRange, request.dateRange)) {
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
    // Folds fields in declaration order with multiplier 31, with null counting as 0; int overflow
    // wraps. A field added to equals must be added here too.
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

  public static final class $serializer implements v<ObjectIndexRequest> {

    public static final ObjectIndexRequest.$serializer INSTANCE;

    private static final SerialDescriptor serialDescriptor;

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      return Y.a;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      // One entry per element, in index order. Only date (5) and dateRange (7), the two optional
      // elements, are wrapped with e.d.a.c.a.b.
      return new KSerializer[] {k0.b, k0.b, k0.b, C.b, k0.b, e.d.a.c.a.b(k0.b), kotlinx.serialization.l.q.b, e.d.a.c.a.b(C.b)};
    }

    @Override
    public ObjectIndexRequest deserialize(Decoder decoder) {
      Intrinsics.c(decoder, "decoder");
      SerialDescriptor descriptor = serialDescriptor;
      int seen = 0;
      c input = decoder.a(descriptor);
      int maxImages = 0;
      String date = null;
      String account = null;
      String type = null;
      double cloud = 0.0D;
      String objectType = null;
      String objectId = null;
      Integer dateRange = null;
      // There are two read paths. When input.h() is false, elements arrive in any order and are
      // matched by index until -1. Otherwise all eight are read in index order.
      if (!input.h()) {
        boolean reading = true;

        while (reading) {
          int index = input.d(descriptor);
          switch (index) {
            case -1:
              reading = false;
              break;
            case 0:
              account = input.d(descriptor, 0);
              seen |= 1;
              break;
            case 1:
              objectType = input.d(descriptor, 1);
              seen |= 2;
              break;
            case 2:
              type = input.d(descriptor, 2);
              seen |= 4;
              break;
            case 3:
              maxImages = input.h(descriptor, 3);
              seen |= 8;
              break;
            case 4:
              objectId = input.d(descriptor, 4);
              seen |= 16;
              break;
            case 5:
              date = input.a(descriptor, 5, k0.b, date);
              seen |= 32;
              break;
            case 6:
              cloud = input.g(descriptor, 6);
              seen |= 64;
              break;
            case 7:
              dateRange = input.a(descriptor, 7, C.b, dateRange);
              seen |= 128;
              break;
            default:
              // Any index other than -1 and 0 to 7 ends decoding with an exception.
              throw new k_2(index);
          }
        }
      } else {
        account = input.d(descriptor, 0);
        objectType = input.d(descriptor, 1);
        type = input.d(descriptor, 2);
        maxImages = input.h(descriptor, 3);
        objectId = input.d(descriptor, 4);
        date = input.a(descriptor, 5, k0.b);
        cloud = input.g(descriptor, 6);
        dateRange = input.a(descriptor, 7, C.b);
        // Every bit is set because the in-order path reads each element. For example, 0x7FFFFFFF &
        // 128 is nonzero, so dateRange keeps the value read.
        seen |= Integer.MAX_VALUE;
      }

      // input.e runs before the constructor, so a missing required field is reported only after
      // the whole structure has been consumed.
      input.e(descriptor);
      return new ObjectIndexRequest(seen, account, objectType, type, maxImages, objectId, date, cloud, dateRange);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return serialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, ObjectIndexRequest value) {
      Intrinsics.c(encoder, "encoder");
      Intrinsics.c(value, "value");
      SerialDescriptor descriptor = serialDescriptor;
      d_2 output = encoder.a(descriptor);
      ObjectIndexRequest.writeSelf(value, output, descriptor);
      ((q) output).b(descriptor);
    }

    private $serializer() {
    }

    static {
      ObjectIndexRequest.$serializer instance = new ObjectIndexRequest.$serializer();
      INSTANCE = instance;
      // Names are added in index order, and the count 8 must equal the number of a() calls. The
      // true flag is set on exactly date and dateRange, the two fields with constructor defaults.
      X descriptor = new X("ru.ralvovia.agro.data.index.ObjectIndexRequest", instance, 8);
      descriptor.a("account", false);
      descriptor.a("objectType", false);
      descriptor.a("type", false);
      descriptor.a("maxImages", false);
      descriptor.a("objectId", false);
      descriptor.a("date", true);
      descriptor.a("cloud", false);
      descriptor.a("dateRange", true);
      serialDescriptor = descriptor;
    }
  }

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
