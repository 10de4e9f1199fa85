package ru.ralvovia.agro.data.chart;

import h.v.c.j_2;
import h.v.c.o;

import java.util.List;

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
import kotlinx.serialization.l.X;
import kotlinx.serialization.l.Y;
import kotlinx.serialization.l.e_2;
import kotlinx.serialization.l.k0;
import kotlinx.serialization.l.v;

/**
 * Both code and points are required. There is no no-arg constructor, so the shown code builds
 * instances only through the bitmask constructor.
 */
@f_2
public final class TimeChartData {

    public static final Companion Companion = new Companion(null);
    private final String code;
    private final List<ChartPoint> points;

    // Used by the serializer; both fields are required, so a missing bit in seen1 fails.
    public TimeChartData(int seen1, String code, List points) {
        // code is checked before points, so input missing both reports "code". Only presence is
        // checked: a present element is stored as given.
        if ((1 & seen1) != 0) {
            this.code = code;
            if ((seen1 & 2) != 0) {
                this.points = points;
            } else {
                throw new b("points");
            }
        } else {
            throw new b("code");
        }
    }

    public static final void writeSelf(TimeChartData self, d_2 output, SerialDescriptor serialDesc) {
        o.c(self, "self");
        o.c(output, "output");
        o.c(serialDesc, "serialDesc");
        kotlinx.serialization.encoding.b encoder = (kotlinx.serialization.encoding.b) output;
        // Both elements are written unconditionally, in descriptor order, because neither has a
        // default to skip.
        encoder.a(serialDesc, 0, self.code);
        encoder.b(serialDesc, 1, new e_2(ChartPoint.$serializer.INSTANCE), self.points);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof TimeChartData) && o.a((Object) this.code, (Object) ((TimeChartData) other).code) && o.a(this.points, ((TimeChartData) other).points)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        String code = this.code;
        // Either field may still be null here, and a null field contributes 0 to the hash.
        int hashCode = (code != null ? code.hashCode() : 0) * 31;
        List<ChartPoint> list = this.points;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TimeChartData(code=");
        builder.append(this.code);
        builder.append(", points=");
        builder.append(this.points);
        builder.append(")");
        return builder.toString();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(j_2 defaultConstructorMarker) {
        }

        public final KSerializer<TimeChartData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements v<TimeChartData> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor DESCRIPTOR;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            X x = new X("ru.ralvovia.agro.data.chart.TimeChartData", instance, 2);
            // The false flag marks both elements as required. This matches the throws in the
            // bitmask constructor.
            x.a("code", false);
            x.a("points", false);
            DESCRIPTOR = x;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{k0.b, new e_2(ChartPoint.$serializer.INSTANCE)};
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
        public void serialize(Encoder encoder, TimeChartData value) {
            o.c(encoder, "encoder");
            o.c(value, "value");
            SerialDescriptor serialDesc = DESCRIPTOR;
            d_2 output = encoder.a(serialDesc);
            TimeChartData.writeSelf(value, output, serialDesc);
            ((q) output).b(serialDesc);
        }

        @Override
        public TimeChartData deserialize(Decoder decoder) {
            o.c(decoder, "decoder");
            SerialDescriptor serialDesc = DESCRIPTOR;
            c input = decoder.a(serialDesc);
            // These start null so that an absent element leaves its bit clear. The constructor
            // then rejects the missing element instead of keeping null.
            String code = null;
            List list = null;
            int seen;
            if (!input.h()) {
                seen = 0;
                while (true) {
                    int decodeElementIndex = input.d(serialDesc);
                    if (decodeElementIndex == -1) {
                        break;
                    } else if (decodeElementIndex == 0) {
                        code = input.d(serialDesc, 0);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        // The list decoded so far is passed in again, so a repeated points element
                        // goes through that same call.
                        list = input.b(serialDesc, 1, new e_2(ChartPoint.$serializer.INSTANCE), list);
                        seen |= 2;
                    } else {
                        // Only indices 0 and 1 exist; anything else aborts decoding.
                        throw new k_2(decodeElementIndex);
                    }
                }
            } else {
                code = input.d(serialDesc, 0);
                list = input.b(serialDesc, 1, new e_2(ChartPoint.$serializer.INSTANCE));
                // All bits set, so the required-field checks in the constructor always pass on
                // this path.
                seen = Integer.MAX_VALUE;
            }
            input.e(serialDesc);
            return new TimeChartData(seen, code, list);
        }
    }
}
