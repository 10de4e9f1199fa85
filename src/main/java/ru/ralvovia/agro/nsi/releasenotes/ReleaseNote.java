/*
 * Holds a release note's name and description as immutable strings and converts the note to and
 * from kotlinx.serialization formats. The nested $serializer owns a two-element descriptor.
 * Serialize delegates field writing to writeSelf, and deserialize collects the decoded strings
 * plus a presence bitmask for the three-argument constructor. Absent elements on input, and empty
 * strings on output unless the encoder wants defaults, resolve to the empty string.
 */
package ru.ralvovia.agro.nsi.releasenotes;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class ReleaseNote {
    public static final ReleaseNote.Companion Companion = new ReleaseNote.Companion((DefaultConstructorMarker)null);
    private final String name;
    private final String description;

    /**
     * Both fields default to the empty string, the same value used when decoding finds them
     * absent.
     */
    public ReleaseNote() {
        Intrinsics.checkNotNullParameter("", "name");
        Intrinsics.checkNotNullParameter("", "description");
        this.name = "";
        this.description = "";
    }

    // Each bit of seen marks a property that was present in the decoded input.
    public ReleaseNote(int seen, String name, String description) {
        // Bit 1 is element 0 (name) and bit 2 is element 1 (description); seen = 2 keeps the
        // decoded description and sets name to "".
        if ((seen & 1) != 0) {
            this.name = name;
        } else {
            this.name = "";
        }
        if ((seen & 2) != 0) {
            this.description = description;
        } else {
            this.description = "";
        }
    }

    public static final void writeSelf(ReleaseNote self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // An empty name or description is left out of the output unless shouldEncodeElementDefault
        // returns true for its index, so a reader must supply the same empty defaults.
        if (!Intrinsics.areEqual((Object)self.name, (Object)"") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeStringElement(serialDesc, 0, self.name);
        }
        if (!Intrinsics.areEqual((Object)self.description, (Object)"") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeStringElement(serialDesc, 1, self.description);
        }
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getName() {
        return this.name;
    }

    public static final class $serializer implements GeneratedSerializer<ReleaseNote> {
        public static final ReleaseNote.$serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        private $serializer() {
        }

        public KSerializer<?>[] childSerializers() {
            // The order matches the descriptor: index 0 is name and index 1 is description, both
            // plain strings.
            return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE};
        }

        public ReleaseNote deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder decoder1 = decoder.beginStructure(descriptor);
            int index = 0;
            int seen = 0;
            String name = null;
            String description = null;
            // Sequential decoding reads both elements in index order and sets every seen bit, so
            // neither falls back to a default.
            if(decoder1.decodeSequentially()) {
                name = decoder1.decodeStringElement(descriptor, 0);
                description = decoder1.decodeStringElement(descriptor, 1);
                seen = Integer.MAX_VALUE;
            } else {
                boolean reading = true;

                while(reading) {
                    // Out-of-order decoding loops until -1. Each index sets its own bit, and a
                    // repeated key overwrites the earlier string.
                    index = decoder1.decodeElementIndex(descriptor);
                    switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        name = decoder1.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        description = decoder1.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    default:
                        // Any index other than 0 or 1 fails with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }

            decoder1.endStructure(descriptor);
            // The bitmask, not a null check, decides which locals are kept; an unset bit leaves
            // its local null, and the constructor substitutes "".
            return new ReleaseNote(seen, name, description);
        }

        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        public void serialize(Encoder encoder, ReleaseNote value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Fields are written inside the structure opened just before and closed right after.
            ReleaseNote.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return (KSerializer[])PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            ReleaseNote.$serializer instance = new ReleaseNote.$serializer();
            INSTANCE = instance;
            // Both elements are added as optional, which allows them to be left out in either
            // direction. The addElement order fixes the indices 0 and 1 used everywhere else.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.releasenotes.ReleaseNote", (GeneratedSerializer)instance, 2);
            serialDesc.addElement("name", true);
            serialDesc.addElement("description", true);
            $$serialDesc = (SerialDescriptor)serialDesc;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance rather than creating a new one.
         */
        public final KSerializer<ReleaseNote> serializer() {
            return (KSerializer)ReleaseNote.$serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
