/*
 * Holds one culture's area figures, a selected Option, a sort string, a count and a list of Option
 * values, and converts them to and from kotlinx.serialization formats. On output,
 * $serializer.serialize opens a structure and hands it to the static write, which emits elements 0
 * to 6 in descriptor order. On input, deserialize reads elements in order or by index and records
 * which ones were present in a bit mask. The mask constructor then fills every absent element with
 * a default. The defaults live in three places: the no-arg constructor, the comparisons in write
 * and the mask constructor. They must stay equal, or a value skipped on write comes back different
 * on read.
 */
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.ralvovia.agro.nsi.Option;

@Serializable
public final class Culture {
    /**
     * Single Companion instance, built through the marker overload, that gives callers access to
     * serializer().
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Fields are declared in the order of descriptor elements 0 to 6. write, deserialize and the
     * mask constructor all address them by those indices, so reordering or adding a field needs
     * matching changes in all three.
     */
    private double area;
    private double pilotArea;
    private double percent;
    private Option culture;
    private String cultureSort;
    private int subElemenentCount;
    private List<Option> areaByPilotAreaType;

    public Culture() {
        // Default culture value. write builds an equal Option to decide whether culture is at its
        // default, so changing these arguments must be mirrored there and in the mask constructor.
        Option option = new Option(0, null, null, 7);
        EmptyList emptyList = EmptyList.INSTANCE;
        // These checks run on constants that are never null, so they always pass.
        Intrinsics.checkNotNullParameter(option, "culture");
        Intrinsics.checkNotNullParameter("", "cultureSort");
        Intrinsics.checkNotNullParameter(emptyList, "areaByPilotAreaType");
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
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // encodeCount starts true and is cleared only when the count is 0 and the encoder does not
        // want defaults. That matches the single condition used for the other elements.
        boolean encodeCount = true;
        // The test uses primitive != on a double, so -0.0 counts as the default and is skipped,
        // then read back as 0.0. NaN always differs and is always written.
        if (self.area != 0.0d || output.shouldEncodeElementDefault(serialDesc, 0)) {
            double area = self.area;
            output.encodeDoubleElement(serialDesc, 0, area);
        }
        if (self.pilotArea != 0.0d || output.shouldEncodeElementDefault(serialDesc, 1)) {
            double pilotArea = self.pilotArea;
            output.encodeDoubleElement(serialDesc, 1, pilotArea);
        }
        if (self.percent != 0.0d || output.shouldEncodeElementDefault(serialDesc, 2)) {
            double percent = self.percent;
            output.encodeDoubleElement(serialDesc, 2, percent);
        }
        // A fresh default Option is built on every call and compared through Option's own equals,
        // which decides whether culture counts as default.
        if (!Intrinsics.areEqual((Object) self.culture, (Object) new Option(0, null, null, 7)) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            Option.$serializer serializer = Option.$serializer.INSTANCE;
            Option culture = self.culture;
            output.encodeSerializableElement(serialDesc, 3, serializer, culture);
        }
        // Only the empty string is treated as the default sort; any other string, including
        // whitespace, is written.
        if (!Intrinsics.areEqual((Object) self.cultureSort, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 4)) {
            String cultureSort = self.cultureSort;
            output.encodeStringElement(serialDesc, 4, cultureSort);
        }
        if (!(self.subElemenentCount != 0) && !output.shouldEncodeElementDefault(serialDesc, 5)) {
            encodeCount = false;
        }
        if (encodeCount) {
            int count = self.subElemenentCount;
            output.encodeIntElement(serialDesc, 5, count);
        }
        // areEqual calls the list's own equals against EmptyList, so any empty List, not just
        // EmptyList.INSTANCE, counts as default and is skipped.
        if (!Intrinsics.areEqual(self.areaByPilotAreaType, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 6)) {
            // A new list serializer wrapping Option's serializer is built for each write; it
            // encodes each Option element through Option.$serializer.
            ArrayListSerializer listSerializer = new ArrayListSerializer(Option.$serializer.INSTANCE);
            List areaByPilotAreaType = self.areaByPilotAreaType;
            output.encodeSerializableElement(serialDesc, 6, listSerializer, areaByPilotAreaType);
        }
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true, and a non-Culture argument (including null) gives
        // false. Doubles are compared with Double.compare, so NaN equals NaN while 0.0 and -0.0
        // differ.
        if (this != other) {
            if (other instanceof Culture) {
                Culture culture = (Culture) other;
                if (Double.compare(this.area, culture.area) == 0 && Double.compare(this.pilotArea, culture.pilotArea) == 0 && Double.compare(this.percent, culture.percent) == 0 && Intrinsics.areEqual(this.culture, culture.culture) && Intrinsics.areEqual((Object) this.cultureSort, (Object) culture.cultureSort)) {
                    if (!(this.subElemenentCount == culture.subElemenentCount) || !Intrinsics.areEqual(this.areaByPilotAreaType, culture.areaByPilotAreaType)) {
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
        // Each double is folded as high 32 bits xor low 32 bits of its bit pattern. For example,
        // 1.0 has bits 0x3FF0000000000000, which fold to 0x3FF00000. The folded values are
        // combined with multiplier 31 in field order, which agrees with equals on NaN and signed
        // zeros.
        long areaBits = Double.doubleToLongBits(this.area);
        long pilotAreaBits = Double.doubleToLongBits(this.pilotArea);
        long percentBits = Double.doubleToLongBits(this.percent);
        Option option = this.culture;
        String sort = this.cultureSort;
        int i = 0;
        int hashCode = ((((((((((((int) ((areaBits >>> 32) ^ areaBits)) * 31) + ((int) ((pilotAreaBits >>> 32) ^ pilotAreaBits))) * 31) + ((int) ((percentBits >>> 32) ^ percentBits))) * 31) + (option != null ? option.hashCode() : 0)) * 31) + (sort != null ? sort.hashCode() : 0)) * 31) + this.subElemenentCount) * 31;
        List<Option> list = this.areaByPilotAreaType;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Lists every field by name in declaration order; the culture and list entries rely on
        // Option's own toString.
        return "Culture(area=" + this.area + ", pilotArea=" + this.pilotArea + ", percent=" + this.percent + ", culture=" + this.culture + ", cultureSort=" + this.cultureSort + ", subElemenentCount=" + this.subElemenentCount + ", areaByPilotAreaType=" + this.areaByPilotAreaType + ")";
    }

    // Bit n of seen is set when element n was read; unread elements take their defaults.
    public Culture(int seen, double area, double pilotArea, double percent, Option culture, String cultureSort, int subElemenentCount, List areaByPilotAreaType) {
        // Each field tests its own bit; for example, seen = 9 (bits 1 and 8) keeps area and
        // culture and resets the other five to defaults.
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
            // A new default Option is built for each instance, equal to the one used by the no-arg
            // constructor.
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
            // An absent list becomes EmptyList.INSTANCE, which write later treats as default and
            // skips.
            this.areaByPilotAreaType = EmptyList.INSTANCE;
        }
    }

    /**
     * Holder for the serializer lookup; the public constructor only exists to delegate to the
     * private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the shared $serializer singleton rather than a new serializer each time.
         */
        public final KSerializer<Culture> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton that serializes Culture. Its descriptor is built once in the static
     * block and shared by every call.
     */
    public static final class $serializer implements GeneratedSerializer<Culture> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Culture has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The serial name is the fully qualified class name, with 7 elements. The addElement
            // calls fix element indices by their order. Passing true marks each element optional,
            // so a format may omit it, which fits write skipping defaults.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.copy.Culture", INSTANCE, 7);
            descriptor.addElement("area", true);
            descriptor.addElement("pilotArea", true);
            descriptor.addElement("percent", true);
            descriptor.addElement("culture", true);
            descriptor.addElement("cultureSort", true);
            descriptor.addElement("subElemenentCount", true);
            descriptor.addElement("areaByPilotAreaType", true);
            $$serialDesc = descriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Child serializers must follow element indices 0 to 6 exactly, since formats match
            // them to descriptor elements by position.
            return new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, Option.$serializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, new ArrayListSerializer(Option.$serializer.INSTANCE)};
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
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = $$serialDesc;
            // The structure opened here is closed by endStructure after all elements are read; a
            // decoding exception skips that call.
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // When the format guarantees that every element arrives in index order, each is read
            // directly and seen becomes Integer.MAX_VALUE, setting every bit so the mask
            // constructor keeps all values. Otherwise the loop reads whatever indices the input
            // provides.
            if (!input.decodeSequentially()) {
                // These locals hold placeholders until their element is read; the mask constructor
                // ignores any whose bit stays clear.
                Option readCulture = null;
                String readCultureSort = null;
                List readList = null;
                double readArea = 0.0d;
                double readPilotArea = 0.0d;
                double readPercent = 0.0d;
                seen = 0;
                boolean reading = true;
                int readCount = 0;
                while (reading) {
                    // -1 ends the loop. An index outside 0 to 6 throws UnknownFieldException. A
                    // repeated index overwrites the earlier value.
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            readArea = input.decodeDoubleElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            readPilotArea = input.decodeDoubleElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            readPercent = input.decodeDoubleElement(serialDescriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            // The previous value is passed back in, so a repeated culture element
                            // reaches the decoder together with what was read before.
                            readCulture = input.decodeSerializableElement(serialDescriptor, 3, Option.$serializer.INSTANCE, readCulture);
                            seen |= 8;
                            break;
                        case 4:
                            readCultureSort = input.decodeStringElement(serialDescriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            readCount = input.decodeIntElement(serialDescriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            readList = input.decodeSerializableElement(serialDescriptor, 6, new ArrayListSerializer(Option.$serializer.INSTANCE), readList);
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
                area = input.decodeDoubleElement(serialDescriptor, 0);
                pilotArea = input.decodeDoubleElement(serialDescriptor, 1);
                percent = input.decodeDoubleElement(serialDescriptor, 2);
                culture = input.decodeSerializableElement(serialDescriptor, 3, Option.$serializer.INSTANCE, null);
                String sort = input.decodeStringElement(serialDescriptor, 4);
                subElemenentCount = input.decodeIntElement(serialDescriptor, 5);
                areaByPilotAreaType = (List) input.decodeSerializableElement(serialDescriptor, 6, new ArrayListSerializer(Option.$serializer.INSTANCE), null);
                seen = Integer.MAX_VALUE;
                cultureSort = sort;
            }
            input.endStructure(serialDescriptor);
            // For example, input with only area 5.0 and cultureSort "x" gives seen = 1 | 16 = 17,
            // so the other five fields take defaults.
            return new Culture(seen, area, pilotArea, percent, culture, cultureSort, subElemenentCount, areaByPilotAreaType);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, Culture value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // write does the per-element work between opening and closing the structure, so
            // serialize and write must agree on the descriptor passed.
            Culture.write(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }
}
