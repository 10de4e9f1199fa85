/*
 * Holds a version number and a list of ReleaseNote entries, and converts them to and from
 * kotlinx.serialization formats, using ReleaseNote's serializer for each entry. The nested
 * $serializer reads elements into locals with a presence bitmask and passes both to the
 * three-argument constructor. It writes through writeSelf inside a single structure. Missing input
 * elements, and default values on output, resolve to version 0 and Kotlin's shared empty list. The
 * notes are exposed through two getters that return the same list, and a static serializer() sits
 * beside the companion's.
 */
package ru.ralvovia.agro.nsi.releasenotes;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class ReleaseNotes {
    public static final ReleaseNotes.Companion Companion = new ReleaseNotes.Companion((DefaultConstructorMarker)null);
    private final int version;
    private final List<ReleaseNote> notes;

    /**
     * Defaults are version 0 and EmptyList.INSTANCE, a shared read-only empty list.
     */
    public ReleaseNotes() {
        EmptyList notes = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.version = 0;
        this.notes = notes;
    }

    public static final void writeSelf(ReleaseNotes self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Version 0 is left out of the output unless shouldEncodeElementDefault asks for it, so a
        // reader treats an absent version as 0.
        if (self.version != 0 || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeIntElement(serialDesc, 0, self.version);
        }
        // The comparison uses list equality, so any empty list, not only EmptyList.INSTANCE,
        // counts as the default and is skipped.
        if (!Intrinsics.areEqual(self.notes, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer((KSerializer)ReleaseNote.$serializer.INSTANCE), self.notes);
        }
    }

    // Each bit of seen marks a property that was present in the decoded input.
    public ReleaseNotes(int seen, int version, List notes) {
        // Bit 1 covers version and bit 2 covers notes; seen = 1 keeps the decoded version and
        // falls back to the empty list.
        this.version = (seen & 1) == 0 ? 0 : version;
        if ((seen & 2) != 0) {
            this.notes = notes;
        } else {
            this.notes = EmptyList.INSTANCE;
        }
    }

    public final int getVersion() {
        return this.version;
    }

    public final List<ReleaseNote> getNotes() {
        return this.notes;
    }

    // The release-notes mapper reads the notes as items.
    public final List<ReleaseNote> getItems() {
        // Returns the same list instance as getNotes, so both views always agree.
        return this.notes;
    }

    // Kotlin callers write ReleaseNotes.serializer(), which reaches a Java class only as a static method.
    public static KSerializer<ReleaseNotes> serializer() {
        return $serializer.INSTANCE;
    }

    public static final class $serializer implements GeneratedSerializer<ReleaseNotes> {
        public static final ReleaseNotes.$serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        private $serializer() {
        }

        public KSerializer<?>[] childSerializers() {
            // Index 0 is an int and index 1 is a list of ReleaseNote, matching the descriptor
            // order.
            return new KSerializer[]{(KSerializer)IntSerializer.INSTANCE, (KSerializer)(new ArrayListSerializer((KSerializer)ReleaseNote.$serializer.INSTANCE))};
        }

        public ReleaseNotes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder decoder1 = decoder.beginStructure(descriptor);
            int index = 0;
            int seen = 0;
            // version starts at 0 and notes at null; the constructor reads each one only when its
            // bit is set.
            int version = 0;
            List notes = null;
            // Sequential mode reads both elements in order and sets all bits, so both decoded
            // values are kept.
            if(decoder1.decodeSequentially()) {
                version = decoder1.decodeIntElement(descriptor, 0);
                notes = (List)decoder1.decodeSerializableElement(descriptor, 1, new ArrayListSerializer((KSerializer)ReleaseNote.$serializer.INSTANCE), null);
                seen = Integer.MAX_VALUE;
            } else {
                boolean reading = true;

                while(reading) {
                    // Elements may come in any order until -1; input with only notes gives seen =
                    // 2, and version stays 0.
                    index = decoder1.decodeElementIndex(descriptor);
                    switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        version = decoder1.decodeIntElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // Passing the earlier notes value as the previous one hands a repeated
                        // key's first result to the decoder.
                        notes = decoder1.decodeSerializableElement(descriptor, 1, new ArrayListSerializer((KSerializer)ReleaseNote.$serializer.INSTANCE), notes);
                        seen |= 2;
                        break;
                    default:
                        // Indices beyond 0 and 1 stop decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }

            decoder1.endStructure(descriptor);
            return new ReleaseNotes(seen, version, notes);
        }

        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        public void serialize(Encoder encoder, ReleaseNotes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ReleaseNotes.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            // There are no generic parameters, so the shared empty array is returned.
            return (KSerializer[])PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            ReleaseNotes.$serializer instance = new ReleaseNotes.$serializer();
            INSTANCE = instance;
            // Both elements are marked optional, which allows writeSelf to leave out defaults and
            // allows them to be absent on input. The addElement order sets indices 0 and 1.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.releasenotes.ReleaseNotes", (GeneratedSerializer)instance, 2);
            serialDesc.addElement("version", true);
            serialDesc.addElement("notes", true);
            $$serialDesc = (SerialDescriptor)serialDesc;
        }
    }

    public static final class Companion {
        public final KSerializer<ReleaseNotes> serializer() {
            return (KSerializer)ReleaseNotes.$serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
