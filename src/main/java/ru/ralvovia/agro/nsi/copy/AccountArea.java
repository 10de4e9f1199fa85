/*
 * Serializable record of three strings (guid, name, shortName) and two doubles (pilotArea,
 * controlArea), with a nested kotlinx.serialization serializer. Decoding in
 * $serializer.deserialize gathers elements by index, tracks which arrived in a bit mask and passes
 * both to the mask-taking constructor, which substitutes defaults for the rest. Encoding calls
 * write$Self, which omits properties equal to their defaults unless the format requests them. The
 * serial order guid, name, shortName, pilotArea, controlArea, not the field declaration order,
 * fixes the indexes 0 to 4 and the mask bits 1, 2, 4, 8 and 16 used throughout.
 */
package ru.ralvovia.agro.nsi.copy;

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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;


@Serializable
public final class AccountArea {
    /**
     * The companion only hands out the shared $serializer through serializer().
     */
    public static final Companion Companion = new Companion(null);
    private final double controlArea;
    private final String guid;
    private final String name;
    private final double pilotArea;
    private final String shortName;

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        public final KSerializer<AccountArea> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<AccountArea> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.copy.AccountArea", INSTANCE, 5);
            // Each element is flagged optional, so any subset of the five keys decodes; indexes
            // follow the order added here.
            serialDesc.addElement("guid", true);
            serialDesc.addElement("name", true);
            serialDesc.addElement("shortName", true);
            serialDesc.addElement("pilotArea", true);
            serialDesc.addElement("controlArea", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Must stay in descriptor order: three string serializers for indexes 0 to 2, then
            // doubles for 3 and 4.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
        }

        @Override
        public AccountArea deserialize(Decoder decoder) {
            double pilotArea;
            double controlArea;
            String guid;
            int i;
            String name;
            String shortName;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // In sequential mode every element arrives in order, so all five are read and
            // Integer.MAX_VALUE as the mask sets every bit the constructor tests.
            if (input.decodeSequentially()) {
                String decodedGuid = input.decodeStringElement(desc, 0);
                String decodedName = input.decodeStringElement(desc, 1);
                String decodedShortName = input.decodeStringElement(desc, 2);
                double decodedPilotArea = input.decodeDoubleElement(desc, 3);
                guid = decodedGuid;
                controlArea = input.decodeDoubleElement(desc, 4);
                pilotArea = decodedPilotArea;
                i = Integer.MAX_VALUE;
                name = decodedName;
                shortName = decodedShortName;
            } else {
                String readName = null;
                String readShortName = null;
                double readControlArea = 0.0d;
                double readPilotArea = 0.0d;
                int readMask = 0;
                boolean reading = true;
                String readGuid = null;
                // Reads until index -1; input with only name and pilotArea leaves the mask at 2 |
                // 8 = 10, so guid, shortName and controlArea take defaults.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        readGuid = input.decodeStringElement(desc, 0);
                        readMask |= 1;
                    } else if (index == 1) {
                        readName = input.decodeStringElement(desc, 1);
                        readMask |= 2;
                    } else if (index == 2) {
                        readShortName = input.decodeStringElement(desc, 2);
                        readMask |= 4;
                    } else if (index == 3) {
                        readPilotArea = input.decodeDoubleElement(desc, 3);
                        readMask |= 8;
                    } else if (index == 4) {
                        readControlArea = input.decodeDoubleElement(desc, 4);
                        readMask |= 16;
                    } else {
                        // Any index outside 0..4 aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
                shortName = readShortName;
                guid = readGuid;
                name = readName;
                pilotArea = readPilotArea;
                controlArea = readControlArea;
                i = readMask;
            }
            input.endStructure(desc);
            // Arguments follow serial order, matching the constructor's parameter list rather than
            // the field declaration order.
            return new AccountArea(i, guid, name, shortName, pilotArea, controlArea);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, AccountArea accountArea) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(accountArea, "value");
            SerialDescriptor desc = getDescriptor();
            // beginStructure and endStructure bracket write$Self, and both the encoder and the
            // value are null-checked before anything is written.
            CompositeEncoder output = encoder.beginStructure(desc);
            AccountArea.write$Self(accountArea, output, desc);
            output.endStructure(desc);
        }
    }

    // Each bit of i tells whether the matching property was read; missing ones get defaults
    public AccountArea(int i, String guid, String name, String shortName, double pilotArea, double controlArea) {
        // Bits tested here must match those set while decoding; bit 16 belongs to controlArea even
        // though it is the first field declared.
        if ((i & 1) != 0) {
            this.guid = guid;
        } else {
            this.guid = "";
        }
        if ((i & 2) != 0) {
            this.name = name;
        } else {
            this.name = "";
        }
        if ((i & 4) != 0) {
            this.shortName = shortName;
        } else {
            this.shortName = "";
        }
        // The 0.0 default matches the value write$Self skips, so an omitted area reads back
        // unchanged.
        if ((i & 8) != 0) {
            this.pilotArea = pilotArea;
        } else {
            this.pilotArea = 0.0d;
        }
        if ((i & 16) != 0) {
            this.controlArea = controlArea;
        } else {
            this.controlArea = 0.0d;
        }
    }

    // Writes a property only if it differs from its default or the format asks for defaults
    public static final void write$Self(AccountArea accountArea, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(accountArea, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        String guid = accountArea.guid;
        String empty = "";
        // The same constant the constructor uses as its string default is compared against each of
        // the three strings with null-aware areEqual; a string equal to it is written only when
        // shouldEncodeElementDefault returns true.
        if ((!Intrinsics.areEqual(guid, empty)) || output.shouldEncodeElementDefault(serialDescriptor, 0)) {
            output.encodeStringElement(serialDescriptor, 0, guid);
        }
        String name = accountArea.name;
        if ((!Intrinsics.areEqual(name, empty)) || output.shouldEncodeElementDefault(serialDescriptor, 1)) {
            output.encodeStringElement(serialDescriptor, 1, name);
        }
        String shortName = accountArea.shortName;
        if ((!Intrinsics.areEqual(shortName, empty)) || output.shouldEncodeElementDefault(serialDescriptor, 2)) {
            output.encodeStringElement(serialDescriptor, 2, shortName);
        }
        double pilotArea = accountArea.pilotArea;
        // Uses primitive ==, so -0.0 also counts as the default and is skipped, decoding back as
        // 0.0; NaN never equals 0.0 and is always written.
        if ((!(pilotArea == 0.0d)) || output.shouldEncodeElementDefault(serialDescriptor, 3)) {
            output.encodeDoubleElement(serialDescriptor, 3, pilotArea);
        }
        double controlArea = accountArea.controlArea;
        if ((!(controlArea == 0.0d)) || output.shouldEncodeElementDefault(serialDescriptor, 4)) {
            output.encodeDoubleElement(serialDescriptor, 4, controlArea);
        }
    }

    /**
     * Produces the same values as decoding input that carries none of the five keys.
     */
    public AccountArea() {
        this.guid = "";
        this.name = "";
        this.shortName = "";
        this.pilotArea = 0.0d;
        this.controlArea = 0.0d;
    }
}
