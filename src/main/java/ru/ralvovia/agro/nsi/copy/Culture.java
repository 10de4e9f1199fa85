package ru.ralvovia.agro.nsi.copy;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.u.q;
import kotlinx.serialization.l.Y;

import ru.ralvovia.agro.nsi.Option;

/**
 * Elements 0 to 6 follow field declaration order. Any of them may be missing from the input,
 * because the deserializer falls back to the same defaults the no-arg constructor sets.
 */
@Serializable
public final class Culture {
    public static final Companion Companion = new Companion(null);
    private double area;
    private double pilotArea;
    private double percent;
    private Option culture;
    private String cultureSort;
    private int subElemenentCount;
    private List<Option> areaByPilotAreaType;

    /**
     * Builds the all-defaults instance. These values must match the defaults tested in write and
     * restored in the seen-mask constructor; otherwise a default instance would not round-trip to
     * an empty object.
     */
    public Culture() {
        Option option = new Option(0, null, null, 7);
        EmptyList emptyList = EmptyList.f;
        Intrinsics.c(option, "culture");
        Intrinsics.c("", "cultureSort");
        Intrinsics.c(emptyList, "areaByPilotAreaType");
        this.area = 0.0d;
        this.pilotArea = 0.0d;
        this.percent = 0.0d;
        this.culture = option;
        this.cultureSort = "";
        this.subElemenentCount = 0;
        this.areaByPilotAreaType = emptyList;
    }

    // Writes only the fields that differ from their defaults, unless the encoder asks for defaults too.
    public static final void write(Culture self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.c(self, "self");
        Intrinsics.c(output, "output");
        Intrinsics.c(serialDesc, "serialDesc");
        boolean encodeCount = true;
        // The test uses != rather than Double.compare, so -0.0 counts as the default and is
        // skipped, which means it decodes back as 0.0. NaN is never equal to 0.0, so it is always
        // written.
        if (self.area != 0.0d || ((q) output).d(serialDesc, 0)) {
            double area = self.area;
            ((AbstractEncoder) output).a(serialDesc, 0, area);
        }
        if (self.pilotArea != 0.0d || ((q) output).d(serialDesc, 1)) {
            double pilotArea = self.pilotArea;
            ((AbstractEncoder) output).a(serialDesc, 1, pilotArea);
        }
        if (self.percent != 0.0d || ((q) output).d(serialDesc, 2)) {
            double percent = self.percent;
            ((AbstractEncoder) output).a(serialDesc, 2, percent);
        }
        // A new default Option is built on each call just for this comparison. The culture is left
        // out only when it equals new Option(0, null, null, 7).
        if (!Intrinsics.a((Object) self.culture, (Object) new Option(0, null, null, 7)) || ((q) output).d(serialDesc, 3)) {
            Option.$serializer serializer = Option.$serializer.INSTANCE;
            Option culture = self.culture;
            ((AbstractEncoder) output).b(serialDesc, 3, serializer, culture);
        }
        if (!Intrinsics.a((Object) self.cultureSort, (Object) "") || ((q) output).d(serialDesc, 4)) {
            String cultureSort = self.cultureSort;
            ((AbstractEncoder) output).a(serialDesc, 4, cultureSort);
        }
        // This follows the same rule as the other fields, spelled out through a flag: the count is
        // omitted only when it is zero and the second test also fails.
        if (!(self.subElemenentCount != 0) && !((q) output).d(serialDesc, 5)) {
            encodeCount = false;
        }
        if (encodeCount) {
            int count = self.subElemenentCount;
            ((AbstractEncoder) output).a(serialDesc, 5, count);
        }
        if (!Intrinsics.a(self.areaByPilotAreaType, EmptyList.f) || ((q) output).d(serialDesc, 6)) {
            // This list serializer for element 6 must match the one in childSerializers and the
            // ones used in deserialize.
            ArrayListSerializer listSerializer = new ArrayListSerializer(Option.$serializer.INSTANCE);
            List areaByPilotAreaType = self.areaByPilotAreaType;
            ((AbstractEncoder) output).b(serialDesc, 6, listSerializer, areaByPilotAreaType);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Culture) {
                Culture culture = (Culture) other;
                // Doubles go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
                // This agrees with the doubleToLongBits hashing below.
                if (Double.compare(this.area, culture.area) == 0 && Double.compare(this.pilotArea, culture.pilotArea) == 0 && Double.compare(this.percent, culture.percent) == 0 && Intrinsics.a(this.culture, culture.culture) && Intrinsics.a((Object) this.cultureSort, (Object) culture.cultureSort)) {
                    if (!(this.subElemenentCount == culture.subElemenentCount) || !Intrinsics.a(this.areaByPilotAreaType, culture.areaByPilotAreaType)) {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each double folds its 64 bits to an int by xoring the high half into the low half. For
        // example, 0.0 gives 0, while -0.0 gives Integer.MIN_VALUE.
        long areaBits = Double.doubleToLongBits(this.area);
        long pilotAreaBits = Double.doubleToLongBits(this.pilotArea);
        long percentBits = Double.doubleToLongBits(this.percent);
        Option option = this.culture;
        String sort = this.cultureSort;
        int i = 0;
        // Fields are combined in declaration order with multiplier 31, so reordering them changes
        // every hash. A null field contributes 0.
        int hashCode = ((((((((((((int) ((areaBits >>> 32) ^ areaBits)) * 31) + ((int) ((pilotAreaBits >>> 32) ^ pilotAreaBits))) * 31) + ((int) ((percentBits >>> 32) ^ percentBits))) * 31) + (option != null ? option.hashCode() : 0)) * 31) + (sort != null ? sort.hashCode() : 0)) * 31) + this.subElemenentCount) * 31;
        List<Option> list = this.areaByPilotAreaType;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "Culture(area=" + this.area + ", pilotArea=" + this.pilotArea + ", percent=" + this.percent + ", culture=" + this.culture + ", cultureSort=" + this.cultureSort + ", subElemenentCount=" + this.subElemenentCount + ", areaByPilotAreaType=" + this.areaByPilotAreaType + ")";
    }

    // Bit n of seen is set when element n was read; unread elements take their defaults.
    public Culture(int seen, double area, double pilotArea, double percent, Option culture, String cultureSort, int subElemenentCount, List areaByPilotAreaType) {
        if ((seen & 1) != 0) {
            this.area = area;
        } else {
            this.area = 0.0d;
        }
        if ((seen & 2) != 0) {
            this.pilotArea = pilotArea;
        } else {
            this.pilotArea = 0.0d;
        }
        if ((seen & 4) != 0) {
            this.percent = percent;
        } else {
            this.percent = 0.0d;
        }
        if ((seen & 8) != 0) {
            this.culture = culture;
        } else {
            this.culture = new Option(0, null, null, 7);
        }
        if ((seen & 16) != 0) {
            this.cultureSort = cultureSort;
        } else {
            this.cultureSort = "";
        }
        if ((seen & 32) != 0) {
            this.subElemenentCount = subElemenentCount;
        } else {
            this.subElemenentCount = 0;
        }
        if ((seen & 64) != 0) {
            this.areaByPilotAreaType = areaByPilotAreaType;
        } else {
            this.areaByPilotAreaType = EmptyList.f;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer<Culture> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Culture> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return Y.a;
        }

        static {
            // Names are listed in index order 0 to 6, and the count 7 must equal the number of
            // names. The indices in write, childSerializers, deserialize and the seen bits all
            // depend on this order.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.copy.Culture", INSTANCE, 7);
            descriptor.a("area", true);
            descriptor.a("pilotArea", true);
            descriptor.a("percent", true);
            descriptor.a("culture", true);
            descriptor.a("cultureSort", true);
            descriptor.a("subElemenentCount", true);
            descriptor.a("areaByPilotAreaType", true);
            $$serialDesc = descriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{DoubleSerializer.b, DoubleSerializer.b, DoubleSerializer.b, Option.$serializer.INSTANCE, StringSerializer.b, IntSerializer.b, new ArrayListSerializer(Option.$serializer.INSTANCE)};
        }

        @Override
        public Culture deserialize(Decoder decoder) {
            int seen;
            double area;
            double pilotArea;
            double percent;
            Option culture;
            String cultureSort;
            int subElemenentCount;
            List areaByPilotAreaType;
            Intrinsics.c(decoder, "decoder");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeDecoder input = decoder.a(serialDescriptor);
            // There are two paths. The loop takes elements in whatever order the input yields
            // them, while the other branch reads all seven at fixed indices.
            if (!input.h()) {
                Option readCulture = null;
                String readCultureSort = null;
                List readList = null;
                double readArea = 0.0d;
                double readPilotArea = 0.0d;
                double readPercent = 0.0d;
                // Each bit records that its element arrived. Locals for unread elements stay null
                // or zero, and the constructor replaces them because their bits are clear.
                seen = 0;
                boolean reading = true;
                int readCount = 0;
                while (reading) {
                    int index = input.d(serialDescriptor);
                    switch (index) {
                        // -1 ends the loop. Any index outside 0 to 6 throws UnknownFieldException.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            readArea = input.g(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            readPilotArea = input.g(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            readPercent = input.g(serialDescriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            // The value read so far is passed back in. A repeated element is read
                            // again and its bit simply stays set.
                            readCulture = (Option) input.b(serialDescriptor, 3, Option.$serializer.INSTANCE, readCulture);
                            seen |= 8;
                            break;
                        case 4:
                            readCultureSort = input.d(serialDescriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            readCount = input.h(serialDescriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            readList = (List) input.b(serialDescriptor, 6, new ArrayListSerializer(Option.$serializer.INSTANCE), readList);
                            seen |= 64;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                area = readArea;
                pilotArea = readPilotArea;
                percent = readPercent;
                culture = readCulture;
                cultureSort = readCultureSort;
                subElemenentCount = readCount;
                areaByPilotAreaType = readList;
            } else {
                area = input.g(serialDescriptor, 0);
                pilotArea = input.g(serialDescriptor, 1);
                percent = input.g(serialDescriptor, 2);
                culture = (Option) input.b(serialDescriptor, 3, Option.$serializer.INSTANCE);
                String sort = input.d(serialDescriptor, 4);
                subElemenentCount = input.h(serialDescriptor, 5);
                areaByPilotAreaType = (List) input.b(serialDescriptor, 6, new ArrayListSerializer(Option.$serializer.INSTANCE));
                // With every bit set, the constructor keeps all seven values read here instead of
                // substituting defaults.
                seen = Integer.MAX_VALUE;
                cultureSort = sort;
            }
            input.e(serialDescriptor);
            return new Culture(seen, area, pilotArea, percent, culture, cultureSort, subElemenentCount, areaByPilotAreaType);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, Culture value) {
            Intrinsics.c(encoder, "encoder");
            Intrinsics.c(value, "value");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeEncoder output = encoder.a(serialDescriptor);
            // The same descriptor must go to both the begin call above and the call that follows
            // write.
            Culture.write(value, output, serialDescriptor);
            ((q) output).b(serialDescriptor);
        }
    }
}
