package ru.ralvovia.agro.data.weather;

import e.a.a.a.a;

import h.q.n_2;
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
import kotlinx.serialization.l.v;

/**
 * Serializable list of DayForecastItem entries plus an offset from UTC. data may be absent and
 * then falls back to n_2.f, but utcTimeoffset must always be present.
 */
@f_2
public final class DayForecast {
    public static final Companion Companion = new Companion(null);
    private final List<DayForecastItem> data;
    private final double utcTimeoffset;

    public static final void writeSelf(DayForecast self, d_2 output, SerialDescriptor serialDesc) {
        o.c(self, "self");
        o.c(output, "output");
        o.c(serialDesc, "serialDesc");
        // A list equal to n_2.f is skipped unless output.d returns true. It still reads back
        // equal, because the constructor uses the same fallback.
        if (!o.a(self.data, n_2.f) || ((q)output).d(serialDesc, 0)) {
            e_2 listSerializer = new e_2<>(DayForecastItem.$serializer.INSTANCE);
            List data = self.data;
            ((kotlinx.serialization.encoding.b)output).b(serialDesc, 0, listSerializer, data);
        }

        // Written unconditionally because it has no fallback. Leaving it out would make decoding
        // throw.
        double utcTimeoffset = self.utcTimeoffset;
        ((kotlinx.serialization.encoding.b)output).a(serialDesc, 1, utcTimeoffset);
    }

    public final List<DayForecastItem> getData() {
        return this.data;
    }

    /**
     * Bit 1 of seen marks data and bit 2 marks utcTimeoffset. Without bit 2 (for example seen =
     * 1), construction throws b naming the field rather than using an offset of 0.
     */
    public DayForecast(int seen, List data, double utcTimeoffset) {
        if ((seen & 1) == 0) {
            this.data = n_2.f;
        } else {
            this.data = data;
        }

        if ((seen & 2) == 0) {
            throw new b("utcTimeoffset");
        } else {
            this.utcTimeoffset = utcTimeoffset;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DayForecast) {
                DayForecast forecast = (DayForecast)other;
                // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0,
                // which matches the bit-based hash below.
                if (o.a(this.data, forecast.data) && Double.compare(this.utcTimeoffset, forecast.utcTimeoffset) == 0) {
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
        List data = this.data;
        int result = (data != null ? data.hashCode() : 0) * 31;
        // Hashing the raw bits keeps values that are equal under Double.compare hashing alike.
        long bits = Double.doubleToLongBits(this.utcTimeoffset);
        return result + (int)(bits ^ bits >>> 32);
    }

    @Override
    public String toString() {
        return a.b("DayForecast(data=").append(this.data).append(", utcTimeoffset=").append(this.utcTimeoffset).append(")").toString();
    }

    public static final class $serializer implements v<DayForecast> {
        private static final SerialDescriptor serialDescriptor;
        public static final $serializer INSTANCE;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return Y.a;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<?>[] serializers = new KSerializer[]{new e_2<>(DayForecastItem.$serializer.INSTANCE), kotlinx.serialization.l.q.b};
            return serializers;
        }

        @Override
        public DayForecast deserialize(Decoder decoder) {
            o.c(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            c input = decoder.a(descriptor);
            List data = null;
            double utcTimeoffset = 0.0D;
            int seen = 0;
            int index;
            if (!input.h()) {
                // Indexes arrive in any order until -1. A repeated data element passes the
                // previous list back in, and any unknown index throws k_2.
                while((index = input.d(descriptor)) != -1) {
                    switch(index) {
                        case 0:
                            data = input.b(descriptor, 0, new e_2(DayForecastItem.$serializer.INSTANCE), data);
                            seen |= 1;
                            break;
                        case 1:
                            utcTimeoffset = input.g(descriptor, 1);
                            seen |= 2;
                            break;
                        default:
                            throw new k_2(index);
                    }
                }
            } else {
                data = input.b(descriptor, 0, new e_2(DayForecastItem.$serializer.INSTANCE));
                utcTimeoffset = input.g(descriptor, 1);
                // Both elements were read here in order, so all bits are set and the constructor
                // takes both as given.
                seen = Integer.MAX_VALUE;
            }

            input.e(descriptor);
            return new DayForecast(seen, data, utcTimeoffset);
        }

        @Override
        public void serialize(Encoder encoder, DayForecast value) {
            o.c(encoder, "encoder");
            o.c(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            d_2 output = encoder.a(descriptor);
            DayForecast.writeSelf(value, output, descriptor);
            ((q)output).b(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDescriptor;
        }

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            X descriptor = new X("ru.ralvovia.agro.data.weather.DayForecast", instance, 2);
            descriptor.a("data", true);
            // Flagged false to match the constructor, which throws when this element is missing.
            descriptor.a("utcTimeoffset", false);
            serialDescriptor = descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<DayForecast> serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(j_2 $constructor_marker) {
            this();
        }
    }
}
