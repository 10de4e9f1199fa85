/*
 * Holds a tariff reference made of two immutable strings, guid and type, both defaulting to "",
 * and converts it to and from any kotlinx.serialization format. Encoding runs from
 * $serializer.serialize into writeSelf, which writes elements 0 and 1 unless they hold "" and the
 * format declines defaults. Decoding in $serializer.deserialize sets bit 1 or 2 for each element
 * it reads and passes the mask to the seen0 constructor, which fills absent elements with "". The
 * two int-taking constructors differ only by argument order, and their masks mean opposite things:
 * set bits mean "use default" in one and "was present" in the other.
 */
package ru.ralvovia.agro.auth.dto.account;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Tariff {
    /**
     * Both fields are final and only assigned in constructors, so an instance never changes after
     * creation.
     */
    private final String guid;
    private final String type;

    /**
     * Element index 0 is guid and 1 is type, matching the descriptor; a value equal to "" is
     * skipped unless shouldEncodeElementDefault returns true for that index.
     */
    public static final void writeSelf(Tariff self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Fields holding their default value are written only when the encoder asks for defaults
        if ((!Objects.equals(self.guid, "")) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            String guidValue = self.guid;
            output.encodeStringElement(serialDesc, 0, guidValue);
        }

        if ((!Objects.equals(self.type, "")) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            String typeValue = self.type;
            output.encodeStringElement(serialDesc, 1, typeValue);
        }

    }

    public Tariff() {
        // Mask 3 sets bits 1 and 2, so both null arguments are replaced and the result has guid ==
        // "" and type == "".
        this(null, null, 3);
    }

    // Bits of mask mark the arguments to replace with their defaults
    public Tariff(String guid, String type, int mask) {
        if ((mask & 1) != 0) {
            guid = "";
        }
        if ((mask & 2) != 0) {
            type = "";
        }
        this.guid = guid;
        this.type = type;
    }

    public static final class $serializer implements GeneratedSerializer<Tariff> {
        public static final Tariff.$serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            return serializers;
        }

        @Override
        public Tariff deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String guidValue = null;
            String typeValue = null;
            int mask = 0;
            String value;
            // In sequential mode the format promises both elements in order and they are read
            // directly; otherwise indices are read until -1 (DECODE_DONE), and an index other than
            // 0 or 1 throws UnknownFieldException.
            if (!composite.decodeSequentially()) {
                boolean reading = true;

                while(reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            value = composite.decodeStringElement(descriptor, 0);
                            mask |= 1;
                            guidValue = value;
                            break;
                        case 1:
                            value = composite.decodeStringElement(descriptor, 1);
                            mask |= 2;
                            typeValue = value;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                guidValue = composite.decodeStringElement(descriptor, 0);
                typeValue = composite.decodeStringElement(descriptor, 1);
                // All bits set tells the seen0 constructor that both elements are present, so
                // neither is replaced by a default.
                mask = Integer.MAX_VALUE;
            }

            composite.endStructure(descriptor);
            // The int comes first here, so this selects the seen0 constructor, not the
            // default-mask one; input with only type gives mask 2, leaving guid as "".
            return new Tariff(mask, guidValue, typeValue);
        }

        @Override
        public void serialize(Encoder encoder, Tariff value) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            Tariff.writeSelf(value, composite, descriptor);
            composite.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        static {
            Tariff.$serializer serializer = new Tariff.$serializer();
            INSTANCE = serializer;
            // Two optional elements named guid and type; being optional is what allows either to
            // be missing from the input.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.account.Tariff", serializer, 2);
            descriptor.addElement("guid", true);
            descriptor.addElement("type", true);
            $$serialDesc = descriptor;
        }
    }

    public static final Tariff.Companion Companion = new Tariff.Companion();
    public static final class Companion {
        public final KSerializer<Tariff> serializer() {
            return Tariff.$serializer.INSTANCE;
        }

        private Companion() {
        }
    }

    // Bits of seen0 mark the fields that were present in the decoded input
    public Tariff(int seen0, String guid, String type) {
        // Bit 1 stands for guid and bit 2 for type; a clear bit ignores the argument and stores
        // "".
        if ((seen0 & 1) != 0) {
            this.guid = guid;
        } else {
            this.guid = "";
        }

        if ((seen0 & 2) != 0) {
            this.type = type;
        } else {
            this.type = "";
        }

    }
}
