/*
 * Holds a period, one of the LifetimePeriodEnum constants, and an integer value, defaulting to
 * YEAR and 0, together with its kotlinx.serialization serializer. Encoding runs through
 * $serializer.serialize into writeSelf, which may leave out elements that still hold their
 * defaults. Decoding in $serializer.deserialize gathers whichever elements arrive, plus a presence
 * bitmask, and passes them to the three-argument constructor, which fills the gaps with the same
 * defaults. YEAR and 0 therefore appear in the no-argument constructor, in writeSelf and in the
 * bitmask constructor, and all three must agree for an omitted element to read back unchanged.
 */
package ru.ralvovia.agro.files.common.dto;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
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
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class Lifetime {

    public static final Companion Companion = new Companion(null);

    /**
     * Element 0, encoded through an EnumSerializer built from the enum's serial name and
     * LifetimePeriodEnum.values(), with default YEAR.
     */
    private LifetimePeriodEnum period;
    private int value;

    // Elements equal to their defaults are written only when the format asks for them.
    public static final void writeSelf(Lifetime self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // A period of YEAR is skipped unless the format asks for defaults. A new EnumSerializer is
        // built on every call.
        if (!Intrinsics.areEqual(self.period, LifetimePeriodEnum.YEAR) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeSerializableElement(
                serialDesc,
                0,
                new EnumSerializer<>("ru.ralvovia.agro.files.common.dto.LifetimePeriodEnum", LifetimePeriodEnum.values()),
                self.period
            );
        }

        // For example, value 0 is omitted unless defaults are requested, while value 7 is always
        // written as element 1.
        if (self.value != 0 || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeIntElement(serialDesc, 1, self.value);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof Lifetime) {
                Lifetime lifetime = (Lifetime)other;
                if (Intrinsics.areEqual(this.period, lifetime.period) && this.value == lifetime.value) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        LifetimePeriodEnum period = this.period;
        // An enum's hashCode is Object's identity hash, so this result can differ between JVM
        // runs, though equal objects agree within one run. A period hash h with value 3 gives h*31
        // + 3.
        return (period != null ? period.hashCode() : 0) * 31 + this.value;
    }

    @Override
    public String toString() {
        return "Lifetime(period=" + this.period + ", value=" + this.value + ")";
    }

    /**
     * Starts from the same defaults the bitmask constructor and writeSelf use: YEAR and 0.
     */
    public Lifetime() {
        LifetimePeriodEnum period = LifetimePeriodEnum.YEAR;
        Intrinsics.checkNotNullParameter(period, "period");
        this.period = period;
        this.value = 0;
    }

    // Bit i of seen marks element i as present in the decoded input; missing ones take their defaults.
    public Lifetime(int seen, LifetimePeriodEnum period, int value) {
        // Example: input carrying only value 3 gives seen = 2, so period falls back to YEAR and
        // value becomes 3. With seen = 0 the result is YEAR and 0.
        if ((seen & 1) == 0) {
            this.period = LifetimePeriodEnum.YEAR;
        } else {
            this.period = period;
        }

        if ((seen & 2) != 0) {
            this.value = value;
        } else {
            this.value = 0;
        }
    }

    public static final class Companion {

        public final KSerializer<Lifetime> serializer() {
            return Lifetime.$serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class $serializer implements GeneratedSerializer<Lifetime> {

        private static final SerialDescriptor serialDesc;
        public static final $serializer INSTANCE = new $serializer();
        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order, enum first and int second, must match element indices 0 and 1 in the
            // descriptor.
            return new KSerializer[]{new EnumSerializer("ru.ralvovia.agro.files.common.dto.LifetimePeriodEnum", LifetimePeriodEnum.values()), IntSerializer.INSTANCE};
        }

        @Override
        public Lifetime deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = Lifetime.$serializer.serialDesc;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            LifetimePeriodEnum period;
            int value;
            int seen;
            if (!input.decodeSequentially()) {
                period = null;
                value = 0;
                seen = 0;

                while (true) {
                    int index = input.decodeElementIndex(descriptor);

                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                // Only indices 0 and 1 exist, so any other index aborts decoding.
                                throw new UnknownFieldException(index);
                            }

                            value = input.decodeIntElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        }

                        // The last argument passes any period decoded earlier as the previous
                        // value for this element. It is null the first time.
                        period = input.decodeSerializableElement(descriptor, 0, new EnumSerializer<>("ru.ralvovia.agro.files.common.dto.LifetimePeriodEnum", LifetimePeriodEnum.values()), period);
                        seen |= 1;
                        continue;
                    }

                    break;
                }
            } else {
                // In sequential mode both elements are read in index order with no previous value,
                // and seen then marks both as present.
                period = input.decodeSerializableElement(descriptor, 0, new EnumSerializer<>("ru.ralvovia.agro.files.common.dto.LifetimePeriodEnum", LifetimePeriodEnum.values()), null);
                value = input.decodeIntElement(descriptor, 1);
                seen = Integer.MAX_VALUE;
            }

            input.endStructure(descriptor);
            // Absent elements are filled with defaults inside the constructor, so a missing
            // element never makes decoding fail.
            return new Lifetime(seen, period, value);
        }

        @Override
        public void serialize(Encoder encoder, Lifetime value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = Lifetime.$serializer.serialDesc;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lifetime.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDesc;
        }

        static {
            // true marks each element optional. Input may therefore omit either one, and the
            // bitmask constructor supplies the default.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.files.common.dto.Lifetime", INSTANCE, 2);
            descriptor.addElement("period", true);
            descriptor.addElement("value", true);
            serialDesc = descriptor;
        }
    }
}
