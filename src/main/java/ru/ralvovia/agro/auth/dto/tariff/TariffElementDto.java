/*
 * Holds five values (a nullable guid, a nullable type, a double price, a boolean flag and an int
 * value) and converts them to and from kotlinx.serialization formats, where every element may be
 * absent from the input. Serializing goes through $serializer.serialize, which opens a structure
 * and lets writeSelf emit each field that is non-default or that the format asks to keep.
 * Deserializing collects the fields into locals and a seen bitmask, then passes both to the
 * six-argument constructor, which keeps only the fields whose bit is set and falls back to null,
 * 0.0, false or 0 for the rest. Companion.serializer hands out the single $serializer instance,
 * and equals, hashCode and toString cover all five fields.
 */
package ru.ralvovia.agro.auth.dto.tariff;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import ru.ralvovia.agro.auth.dto.Option;

@Serializable
public final class TariffElementDto {

    /**
     * The static entry point for looking up the serializer; it is built through the public
     * constructor with a null marker because the no-argument constructor is private.
     */
    public static final Companion Companion = new Companion(null);
    private String guid;
    private Option type;
    private double price;
    private boolean readOnly;
    private int value;

    /**
     * Each field starts at the same default that writeSelf omits and that the bitmask constructor
     * fills in for an absent element, so an object built here serializes to an empty structure
     * unless the format encodes defaults.
     */
    public TariffElementDto() {
        this.guid = null;
        this.type = null;
        this.price = 0.0;
        this.readOnly = false;
        this.value = 0;
    }

    // Writes a field only when it differs from its default or the format asks for defaults.
    public static final void writeSelf(TariffElementDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // A null guid counts as default; element index 0 must match the order declared in the
        // $serializer static block.
        if ((!Intrinsics.areEqual((Object) self.guid, (Object) null) ? 1 : 0) != 0 || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.guid);
        }
        if ((!Intrinsics.areEqual((Object) self.type, (Object) null) ? 1 : 0) != 0 || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeNullableSerializableElement(serialDesc, 1, Option.$serializer.INSTANCE, self.type);
        }
        // -0.0 also counts as default here, since != treats it as equal to 0.0.
        if ((self.price != 0.0 ? 1 : 0) != 0 || output.shouldEncodeElementDefault(serialDesc, 2)) {
            double price = self.price;
            CompositeEncoder encoder = output;
            encoder.encodeDoubleElement(serialDesc, 2, price);
        }
        // Only true is written when defaults are skipped, so false reaches the output only if the
        // format requests defaults.
        if ((self.readOnly ? 1 : 0) != 0 || output.shouldEncodeElementDefault(serialDesc, 3)) {
            boolean readOnly = self.readOnly;
            CompositeEncoder encoder = output;
            encoder.encodeBooleanElement(serialDesc, 3, readOnly);
        }
        if ((self.value != 0 ? 1 : 0) != 0 || output.shouldEncodeElementDefault(serialDesc, 4)) {
            int value = self.value;
            CompositeEncoder encoder = output;
            encoder.encodeIntElement(serialDesc, 4, value);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which keeps equals
            // consistent with the doubleToLongBits hash below.
            if ((other instanceof TariffElementDto) && Intrinsics.areEqual((Object) this.guid, (Object) ((TariffElementDto) other).guid) && Intrinsics.areEqual(this.type, ((TariffElementDto) other).type) && Double.compare(this.price, ((TariffElementDto) other).price) == 0 && this.readOnly == ((TariffElementDto) other).readOnly && this.value == ((TariffElementDto) other).value) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String guid = this.guid;
        Option type = this.type;
        // Fields are combined in declaration order with multiplier 31, nulls hashing as 0; with
        // only value = 3 set, every earlier term is 0 and the result is 3.
        int hashCode = ((guid != null ? guid.hashCode() : 0) * 31) + (type != null ? type.hashCode() : 0);
        long doubleToLongBits = Double.doubleToLongBits(this.price);
        // Folds the 64 price bits into 32 by xoring the high half onto the low half, the same way
        // Double.hashCode does.
        int result = (hashCode * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
        int readOnlyHash = this.readOnly ? 1 : 0;
        return (((result * 31) + readOnlyHash) * 31) + this.value;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TariffElementDto(guid=");
        builder.append(this.guid);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", readOnly=");
        builder.append(this.readOnly);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(")");
        return builder.toString();
    }

    // Used by the serializer; each bit of seen1 marks a field that was present in the input.
    public TariffElementDto(int seen1, String guid, Option type, double price, boolean readOnly, int value) {
        // Example: seen1 = 5 (bits 1 and 4) keeps guid and price and resets type, readOnly and
        // value to null, false and 0 whatever was passed; Integer.MAX_VALUE from sequential
        // decoding keeps all five.
        this.guid = (1 & seen1) == 0 ? null : guid;
        if ((seen1 & 2) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seen1 & 4) == 0) {
            this.price = 0.0d;
        } else {
            this.price = price;
        }
        if ((seen1 & 8) == 0) {
            this.readOnly = false;
        } else {
            this.readOnly = readOnly;
        }
        if ((seen1 & 16) == 0) {
            this.value = 0;
        } else {
            this.value = value;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TariffElementDto> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor DESCRIPTOR;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Declares the five elements in the index order that writeSelf, childSerializers and
            // deserialize rely on; the true flag marks each as optional, so input may leave any of
            // them out.
            PluginGeneratedSerialDescriptor x = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.tariff.TariffElementDto", instance, 5);
            x.addElement("guid", true);
            x.addElement("type", true);
            x.addElement("price", true);
            x.addElement("readOnly", true);
            x.addElement("value", true);
            DESCRIPTOR = x;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, by index; guid and type are wrapped as nullable because
            // their values may be null.
            return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE), kotlinx.serialization.internal.DoubleSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, TariffElementDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = DESCRIPTOR;
            // beginStructure and endStructure must bracket writeSelf so the format can open and
            // close the object around its elements.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            TariffElementDto.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public TariffElementDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = DESCRIPTOR;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String guid;
            Option type;
            double price;
            boolean readOnly;
            int value;
            int seen;
            // When the format reports sequential decoding, every element arrives in index order,
            // so the index loop and bit tracking are skipped.
            if (!input.decodeSequentially()) {
                type = null;
                value = 0;
                price = 0.0d;
                guid = null;
                readOnly = false;
                seen = 0;
                while (true) {
                    // Elements are read in input order until -1 marks the end; a repeated index
                    // replaces the value read before, with the earlier guid or type passed in as
                    // the previous value.
                    int decodeElementIndex = input.decodeElementIndex(serialDesc);
                    if (decodeElementIndex == -1) {
                        break;
                    } else if (decodeElementIndex == 0) {
                        guid = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, guid);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        type = input.decodeNullableSerializableElement(serialDesc, 1, Option.$serializer.INSTANCE, type);
                        seen |= 2;
                    } else if (decodeElementIndex == 2) {
                        price = input.decodeDoubleElement(serialDesc, 2);
                        seen |= 4;
                    } else if (decodeElementIndex == 3) {
                        readOnly = input.decodeBooleanElement(serialDesc, 3);
                        seen |= 8;
                    } else if (decodeElementIndex != 4) {
                        // Any index outside 0 to 4 is rejected here rather than ignored.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        value = input.decodeIntElement(serialDesc, 4);
                        seen |= 16;
                    }
                }
            } else {
                guid = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
                type = input.decodeNullableSerializableElement(serialDesc, 1, Option.$serializer.INSTANCE, null);
                price = input.decodeDoubleElement(serialDesc, 2);
                readOnly = input.decodeBooleanElement(serialDesc, 3);
                value = input.decodeIntElement(serialDesc, 4);
                // All bits are set, so the constructor keeps every value decoded above.
                seen = Integer.MAX_VALUE;
            }
            input.endStructure(serialDesc);
            // Absent elements still hold the local defaults, and the constructor resets them again
            // by their clear bits.
            return new TariffElementDto(seen, guid, type, price, readOnly, value);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final KSerializer<TariffElementDto> serializer() {
            // Returns the one $serializer instance created in its static block.
            return $serializer.INSTANCE;
        }
    }
}
