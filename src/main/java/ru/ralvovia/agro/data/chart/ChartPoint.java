package ru.ralvovia.agro.data.chart;

import h.v.c.j_2;
import h.v.c.o;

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
import kotlinx.serialization.l.M;
import kotlinx.serialization.l.X;
import kotlinx.serialization.l.Y;
import kotlinx.serialization.l.k0;
import kotlinx.serialization.l.v;

/**
 * Immutable point whose three fields are all optional when serialized. The defaults are 0, null
 * and 0.0.
 */
@f_2
public final class ChartPoint {

    public static final Companion Companion = new Companion(null);
    private final long moment;
    private final String name;
    private final double value;

    /**
     * These defaults must equal the values writeSelf skips and the bitmask constructor falls back
     * to.
     */
    public ChartPoint() {
        this.moment = 0L;
        this.name = null;
        this.value = 0.0;
    }

    // Writes a field only when it differs from its default or the format asks for defaults.
    public static final void writeSelf(ChartPoint self, d_2 output, SerialDescriptor serialDesc) {
        o.c(self, "self");
        o.c(output, "output");
        o.c(serialDesc, "serialDesc");
        // A moment of 0 is never written, so it cannot be told apart from an absent moment after a
        // round trip.
        if ((self.moment != 0 ? 1 : 0) != 0 || ((q) output).d(serialDesc, 0)) {
            long moment = self.moment;
            b encoder = (b) output;
            encoder.a(serialDesc, 0, moment);
        }
        if ((!o.a((Object) self.name, (Object) null) ? 1 : 0) != 0 || ((q) output).d(serialDesc, 1)) {
            ((b) output).a(serialDesc, 1, k0.b, self.name);
        }
        // A value of -0.0 counts as the default here and is skipped. It reads back as 0.0.
        if ((self.value != 0.0 ? 1 : 0) != 0 || ((q) output).d(serialDesc, 2)) {
            double value = self.value;
            b encoder = (b) output;
            encoder.a(serialDesc, 2, value);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // The value is compared with Double.compare, so NaN equals NaN and -0.0 differs from
            // 0.0.
            if ((other instanceof ChartPoint) && this.moment == ((ChartPoint) other).moment && o.a((Object) this.name, (Object) ((ChartPoint) other).name) && Double.compare(this.value, ((ChartPoint) other).value) == 0) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long moment = this.moment;
        String name = this.name;
        // The long moment is folded by xoring its halves. For example, 4294967297 (2^32 + 1) has
        // halves 1 and 1 and folds to 0, the same as a moment of 0.
        int i = (((int) (moment ^ (moment >>> 32))) * 31) + (name != null ? name.hashCode() : 0);
        long doubleToLongBits = Double.doubleToLongBits(this.value);
        return (i * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ChartPoint(moment=");
        builder.append(this.moment);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(")");
        return builder.toString();
    }

    // Used by the serializer; each bit of seen1 marks a field that was present in the input.
    public ChartPoint(int seen1, long moment, String name, double value) {
        // Bit 1 is moment, 2 is name and 4 is value. For example, seen1 = 6 keeps name and value
        // and resets moment to 0.
        this.moment = (seen1 & 1) == 0 ? 0 : moment;
        if ((seen1 & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen1 & 4) == 0) {
            this.value = 0.0d;
        } else {
            this.value = value;
        }
    }

    public static final class $serializer implements v<ChartPoint> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor DESCRIPTOR;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Three optional elements are registered. Their order gives indices 0, 1 and 2 for
            // moment, name and value.
            X x = new X("ru.ralvovia.agro.data.chart.ChartPoint", instance, 3);
            x.a("moment", true);
            x.a("name", true);
            x.a("value", true);
            DESCRIPTOR = x;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The serializers are listed in descriptor order: moment, name, value.
            return new KSerializer[]{M.b, e.d.a.c.a.b(k0.b), kotlinx.serialization.l.q.b};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return Y.a;
        }

        @Override
        public void serialize(Encoder encoder, ChartPoint value) {
            o.c(encoder, "encoder");
            o.c(value, "value");
            SerialDescriptor serialDesc = DESCRIPTOR;
            d_2 output = encoder.a(serialDesc);
            ChartPoint.writeSelf(value, output, serialDesc);
            ((q) output).b(serialDesc);
        }

        @Override
        public ChartPoint deserialize(Decoder decoder) {
            long moment;
            double value;
            String name;
            int seen;
            o.c(decoder, "decoder");
            SerialDescriptor serialDesc = DESCRIPTOR;
            c input = decoder.a(serialDesc);
            // In the loop path, elements arrive in any order until -1, and later duplicates win.
            // Any index other than 0 to 2 throws k_2.
            if (!input.h()) {
                name = null;
                value = 0.0d;
                moment = 0;
                seen = 0;
                while (true) {
                    int decodeElementIndex = input.d(serialDesc);
                    if (decodeElementIndex == -1) {
                        break;
                    } else if (decodeElementIndex == 0) {
                        moment = input.f(serialDesc, 0);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        name = input.a(serialDesc, 1, k0.b, name);
                        seen |= 2;
                    } else if (decodeElementIndex != 2) {
                        throw new k_2(decodeElementIndex);
                    } else {
                        value = input.g(serialDesc, 2);
                        seen |= 4;
                    }
                }
            } else {
                moment = input.f(serialDesc, 0);
                name = input.a(serialDesc, 1, k0.b);
                value = input.g(serialDesc, 2);
                // All bits set, so the constructor keeps all three decoded values.
                seen = Integer.MAX_VALUE;
            }
            input.e(serialDesc);
            return new ChartPoint(seen, moment, name, value);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(j_2 defaultConstructorMarker) {
        }

        public final KSerializer<ChartPoint> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
