/*
 * Pairs an inspected object's name with its notes and moves both through kotlinx.serialization.
 * serialize wraps writeSelf between beginStructure and endStructure. deserialize reads name (index
 * 0) and notes (index 1) into locals and records each index it reads in a bitmask. It then gives
 * both to the seen-based constructor, which substitutes the empty string or the empty list for
 * whatever was absent. The descriptor, writeSelf, deserialize and childSerializers all rely on
 * that same index order.
 */
package ru.ralvovia.agro.nsi.report;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * An object inspected in a report, by name, with the notes made on it.
 */
@Serializable
public final class InspectionObject {
    /**
     * Exposes serializer(), which returns the single $serializer instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Defaults to the empty string when absent from input, and an empty name is not written.
     */
    private final String name;
    private final List<Note> notes;

    /**
     * Both arguments are null-checked, so this constructor cannot produce an instance with a null
     * name or null notes.
     */
    public InspectionObject(String name, List<Note> notes) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.name = name;
        this.notes = notes;
    }

    // Deserialization constructor: bit i of seen1 marks element i as read; the others take their defaults.
    public InspectionObject(int seen1, String name, List<Note> notes) {
        // Example: seen1 = 2 gives name = "" even though the name argument is null.
        this.name = (seen1 & 1) != 0 ? name : "";
        this.notes = (seen1 & 2) != 0 ? notes : (List) EmptyList.INSTANCE;
    }

    // Writes only the properties that differ from their defaults, unless the format asks for defaults.
    public static final void writeSelf(InspectionObject self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // A non-empty name is always written; "" is written only when the format asks for element
        // 0's default.
        if (!Intrinsics.areEqual(self.name, "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeStringElement(serialDesc, 0, self.name);
        }
        // Any empty list equals the EmptyList singleton through List.equals, so an empty notes
        // list is left out.
        if (!Intrinsics.areEqual(self.notes, (List) EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer<>(Note.$serializer.INSTANCE), self.notes);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InspectionObject)) {
            return false;
        }
        InspectionObject that = (InspectionObject) other;
        // Both properties must match; notes are compared element by element.
        return Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.notes, that.notes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, notes);
    }

    public static final class $serializer implements GeneratedSerializer<InspectionObject> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // Element order fixes the indexes used by writeSelf, deserialize and childSerializers.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.report.InspectionObject", INSTANCE, 2);
            // Optional (true), so input missing the name still decodes and yields "".
            descriptor.addElement("name", true);
            descriptor.addElement("notes", true);
            $$serialDesc = descriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order follows the element indexes: the string serializer for name, then a list
            // serializer of Note for notes.
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    new ArrayListSerializer<>(Note.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public InspectionObject deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(desc);
            // Stays null if the name is never read; the seen mask then swaps in the empty string.
            String name = null;
            List<Note> notes = null;
            int seen = 0;
            // A sequential decoder hands the elements over in index order; otherwise indexes come in any
            // order until DECODE_DONE (-1).
            boolean sequential = input.decodeSequentially();
            int index = sequential ? 0 : input.decodeElementIndex(desc);
            while (index != CompositeDecoder.DECODE_DONE) {
                switch (index) {
                    case 0:
                        // Strings are read directly, with no previous value passed in.
                        name = input.decodeStringElement(desc, 0);
                        break;
                    case 1:
                        notes = (List) input.decodeSerializableElement(desc, 1, new ArrayListSerializer<>(Note.$serializer.INSTANCE), notes);
                        break;
                    default:
                        // Any index beyond 1 ends decoding with this exception.
                        throw new UnknownFieldException(index);
                }
                // Example: name then notes arrive, so seen becomes 1 and then 3, and the
                // constructor keeps both values.
                seen |= 1 << index;
                // Sequential decoding stops after index 1, since index + 1 would equal the element
                // count of 2.
                index = sequential ? (index + 1 < 2 ? index + 1 : CompositeDecoder.DECODE_DONE) : input.decodeElementIndex(desc);
            }
            input.endStructure(desc);
            return new InspectionObject(seen, name, notes);
        }

        @Override
        public void serialize(Encoder encoder, InspectionObject value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(desc);
            InspectionObject.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only the static Companion field calls this, passing null for the unused marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<InspectionObject> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
