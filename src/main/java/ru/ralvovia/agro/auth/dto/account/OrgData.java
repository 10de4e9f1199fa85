/*
 * Carries five non-null strings for an organisation, together with its kotlinx.serialization
 * serializer. Writing goes through $serializer.serialize, which opens a structure and lets
 * writeSelf emit the elements. Reading goes through deserialize, which collects elements by index
 * into locals and records each one read in a bit mask. It hands mask and values to the mask
 * constructor, so absent elements fall back to their defaults. The descriptor's element order is
 * the index scheme that all of these methods rely on, and Companion.serializer exposes the single
 * serializer instance.
 */
package ru.ralvovia.agro.auth.dto.account;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Registration data of the organisation behind an account.
 */
@Serializable
public final class OrgData {
    /**
     * Callers reach the serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    /**
     * All five fields are non-null on both construction paths. The public constructor checks them,
     * and the mask constructor takes a value only when its element was decoded as a string.
     */
    private final String name;
    private final String shortName;
    private final String inn;
    private final String okopf;
    private final String oktmo;

    public OrgData(String name, String shortName, String inn, String okopf, String oktmo) {
        // A null from a Java caller fails here with an exception naming the parameter, before any
        // field is set.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(shortName, "shortName");
        Intrinsics.checkNotNullParameter(inn, "inn");
        Intrinsics.checkNotNullParameter(okopf, "okopf");
        Intrinsics.checkNotNullParameter(oktmo, "oktmo");
        this.name = name;
        this.shortName = shortName;
        this.inn = inn;
        this.okopf = okopf;
        this.oktmo = oktmo;
    }

    // Deserialization constructor: bit i of seen1 marks element i as read; the others take their defaults.
    public OrgData(int seen1, String name, String shortName, String inn, String okopf, String oktmo) {
        // Example: seen1 = 5 has bits 0 and 2 set, so name and inn come from the arguments, while
        // shortName, okopf and oktmo take the default.
        this.name = (seen1 & 1) != 0 ? name : "";
        this.shortName = (seen1 & 2) != 0 ? shortName : "";
        this.inn = (seen1 & 4) != 0 ? inn : "";
        this.okopf = (seen1 & 8) != 0 ? okopf : "";
        this.oktmo = (seen1 & 16) != 0 ? oktmo : "";
    }

    // Writes only the properties that differ from their defaults, unless the format asks for defaults.
    public static final void writeSelf(OrgData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // An element equal to its default is skipped unless the format asks for defaults. Reading
        // it back still yields the default through the mask constructor, so the round trip holds.
        if (!Intrinsics.areEqual(self.name, "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeStringElement(serialDesc, 0, self.name);
        }
        if (!Intrinsics.areEqual(self.shortName, "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeStringElement(serialDesc, 1, self.shortName);
        }
        if (!Intrinsics.areEqual(self.inn, "") || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeStringElement(serialDesc, 2, self.inn);
        }
        if (!Intrinsics.areEqual(self.okopf, "") || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeStringElement(serialDesc, 3, self.okopf);
        }
        if (!Intrinsics.areEqual(self.oktmo, "") || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeStringElement(serialDesc, 4, self.oktmo);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrgData)) {
            return false;
        }
        OrgData that = (OrgData) other;
        // Compares all five strings by value. hashCode uses the same five, so equal instances hash
        // alike.
        return Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.shortName, that.shortName)
                && Intrinsics.areEqual(this.inn, that.inn)
                && Intrinsics.areEqual(this.okopf, that.okopf)
                && Intrinsics.areEqual(this.oktmo, that.oktmo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, shortName, inn, okopf, oktmo);
    }

    public static final class $serializer implements GeneratedSerializer<OrgData> {
        /**
         * Single shared instance, kept the only one by the private constructor.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // Element order fixes the indexes used by writeSelf, deserialize and childSerializers.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.account.OrgData", INSTANCE, 5);
            // The true flag marks each element optional, which lets a decoder accept input that
            // lacks it.
            descriptor.addElement("name", true);
            descriptor.addElement("shortName", true);
            descriptor.addElement("inn", true);
            descriptor.addElement("okopf", true);
            descriptor.addElement("oktmo", true);
            $$serialDesc = descriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One string serializer per element, in descriptor index order.
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // OrgData has no type parameters, so there is nothing to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public OrgData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(desc);
            // Locals start as null. A local is passed on while still null only when its bit in
            // seen is clear, and then the constructor ignores it.
            String name = null;
            String shortName = null;
            String inn = null;
            String okopf = null;
            String oktmo = null;
            int seen = 0;
            // A sequential decoder hands the elements over in index order; otherwise indexes come in any
            // order until DECODE_DONE (-1).
            boolean sequential = input.decodeSequentially();
            int index = sequential ? 0 : input.decodeElementIndex(desc);
            while (index != CompositeDecoder.DECODE_DONE) {
                switch (index) {
                    case 0:
                        name = input.decodeStringElement(desc, 0);
                        break;
                    case 1:
                        shortName = input.decodeStringElement(desc, 1);
                        break;
                    case 2:
                        inn = input.decodeStringElement(desc, 2);
                        break;
                    case 3:
                        okopf = input.decodeStringElement(desc, 3);
                        break;
                    case 4:
                        oktmo = input.decodeStringElement(desc, 4);
                        break;
                    default:
                        // Any index outside 0..4 aborts decoding.
                        throw new UnknownFieldException(index);
                }
                // Example: decoding okopf at index 3 ORs in 8.
                seen |= 1 << index;
                // In sequential mode the loop counts 0 to 4 and stops after oktmo, since 4 + 1 < 5
                // is false.
                index = sequential ? (index + 1 < 5 ? index + 1 : CompositeDecoder.DECODE_DONE) : input.decodeElementIndex(desc);
            }
            // The structure is closed before the object is built, pairing the beginStructure call
            // above.
            input.endStructure(desc);
            return new OrgData(seen, name, shortName, inn, okopf, oktmo);
        }

        @Override
        public void serialize(Encoder encoder, OrgData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(desc);
            // writeSelf runs between beginStructure and endStructure, so its elements land inside
            // this object's structure.
            OrgData.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Used by the static Companion field; the marker argument carries no data.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<OrgData> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
