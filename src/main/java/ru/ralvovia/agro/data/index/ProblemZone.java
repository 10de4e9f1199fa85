package ru.ralvovia.agro.data.index;

import h.q.n_2;
import h.v.c.DefaultConstructorMarker;
import h.v.c.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.b;
import kotlinx.serialization.encoding.c;
import kotlinx.serialization.encoding.d_2;
import kotlinx.serialization.f_2;
import kotlinx.serialization.json.u.q;
import kotlinx.serialization.k_2;
import kotlinx.serialization.l.X;
import kotlinx.serialization.l.Y;
import kotlinx.serialization.l.e_2;
import kotlinx.serialization.l.v;

import ru.ralvovia.agro.nsi.geojson.Polygon;

/**
 * Two lists of polygons, both optional. An absent list is n_2.f, the same value writeSelf treats
 * as skippable.
 */
@f_2
public final class ProblemZone {

  private final List<Polygon> minus;

  private final List<Polygon> plus;

  public static final void writeSelf(ProblemZone self, d_2 output, SerialDescriptor serialDesc) {
    Intrinsics.c(self, "self");
    Intrinsics.c(output, "output");
    Intrinsics.c(serialDesc, "serialDesc");
    // minus is left out when it equals n_2.f, unless the output's check for index 0 passes. On
    // read, an absent minus becomes n_2.f again, so the value survives the round trip.
    if (!Intrinsics.a(self.minus, n_2.f) || ((q) output).d(serialDesc, 0)) {
      ((b) output).b(serialDesc, 0, new e_2(Polygon.$serializer.INSTANCE), self.minus);
    }

    if (!Intrinsics.a(self.plus, n_2.f) || ((q) output).d(serialDesc, 1)) {
      ((b) output).b(serialDesc, 1, new e_2(Polygon.$serializer.INSTANCE), self.plus);
    }

  }

  /**
   * Both fields end up referring to the same n_2.f object. That is the value the other constructor
   * uses for absent lists, so writeSelf skips both unless the output's check passes.
   */
  public ProblemZone() {
    List empty = n_2.f;
    Intrinsics.c(empty, "minus");
    Intrinsics.c(empty, "plus");
    this.minus = empty;
    this.plus = this.minus;
  }

  // seen1 carries one bit per field that was present in the input
  public ProblemZone(int seen1, List minus, List plus) {
    // Nothing here throws. A missing bit falls back to n_2.f, so absent input never leaves a field
    // null.
    if ((seen1 & 1) == 0) {
      this.minus = n_2.f;
    } else {
      this.minus = minus;
    }

    if ((seen1 & 2) == 0) {
      this.plus = n_2.f;
    } else {
      this.plus = plus;
    }

  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ProblemZone) {
        ProblemZone zone = (ProblemZone) other;
        // Both lists take part. plus is compared on its own even when it shares an object with
        // minus.
        if (Intrinsics.a(this.minus, zone.minus) && Intrinsics.a(this.plus, zone.plus)) {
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

  public static final class $serializer implements v<ProblemZone> {

    public static final ProblemZone.$serializer INSTANCE;

    private static final SerialDescriptor serialDescriptor;

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      return Y.a;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      return new KSerializer[] {(new e_2(Polygon.$serializer.INSTANCE)), (new e_2(Polygon.$serializer.INSTANCE))};
    }

    @Override
    public ProblemZone deserialize(Decoder decoder) {
      Intrinsics.c(decoder, "decoder");
      SerialDescriptor descriptor = serialDescriptor;
      int seen = 0;
      c input = decoder.a(descriptor);
      List minus = null;
      List plus = null;
      if (!input.h()) {
        boolean reading = true;

        while (reading) {
          int index = input.d(descriptor);
          switch (index) {
            case -1:
              reading = false;
              break;
            case 0:
              // A new e_2 around Polygon.$serializer.INSTANCE is built for each read. It matches
              // the wrapper used in writeSelf and childSerializers.
              minus = (List) input.b(descriptor, 0, new e_2(Polygon.$serializer.INSTANCE), minus);
              seen |= 1;
              break;
            case 1:
              plus = (List) input.b(descriptor, 1, new e_2(Polygon.$serializer.INSTANCE), plus);
              seen |= 2;
              break;
            default:
              throw new k_2(index);
          }
        }
      } else {
        minus = (List) input.b(descriptor, 0, new e_2(Polygon.$serializer.INSTANCE));
        plus = (List) input.b(descriptor, 1, new e_2(Polygon.$serializer.INSTANCE));
        // Both lists are read in order, so all bits are set. 0x7FFFFFFF & 2 is nonzero, so plus
        // keeps the value read.
        seen |= Integer.MAX_VALUE;
      }

      input.e(descriptor);
      return new ProblemZone(seen, minus, plus);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return serialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, ProblemZone value) {
      Intrinsics.c(encoder, "encoder");
      Intrinsics.c(value, "value");
      SerialDescriptor descriptor = serialDescriptor;
      d_2 output = encoder.a(descriptor);
      ProblemZone.writeSelf(value, output, descriptor);
      ((q) output).b(descriptor);
    }

    private $serializer() {
    }

    static {
      ProblemZone.$serializer instance = new ProblemZone.$serializer();
      INSTANCE = instance;
      X descriptor = new X("ru.ralvovia.agro.data.index.ProblemZone", instance, 2);
      // Both elements are flagged true, matching the n_2.f defaults in the constructor and the
      // skip in writeSelf.
      descriptor.a("minus", true);
      descriptor.a("plus", true);
      serialDescriptor = descriptor;
    }
  }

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
