/*
 * Carries one field option and the notes taken on it, and converts that pair to and from any
 * kotlinx.serialization format. Encoding runs through $serializer.serialize, which opens a
 * structure, lets writeSelf emit the non-default elements and then closes it. Decoding runs
 * through $serializer.deserialize, which collects elements into locals plus a bitmask and hands
 * both to the seen-based constructor to fill in defaults. Index 0 is field and index 1 is notes in
 * the descriptor, writeSelf, deserialize and childSerializers alike, so those four must change
 * together.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.ralvovia.agro.nsi.Option;

/**
 * The part of an inspection report about one field: the field and the notes made on it.
 */
@Serializable
public final class FieldReport {
    /**
     * Static entry point whose serializer() returns the shared $serializer singleton.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * May be null; null is its default, so a null field is left out of the output unless defaults
     * are requested.
     */
    private final Option field;
    private final List<Note> notes;

    /**
     * Only notes is null-checked; field may be passed as null.
     */
    public FieldReport(Option field, List<Note> notes) {
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.field = field;
        this.notes = notes;
    }

    // Deserialization constructor: bit i of seen1 marks element i as read; the others take their defaults.
    public FieldReport(int seen1, Option field, List<Note> notes) {
        // Example: seen1 = 2 (only notes was read) leaves field null, whatever argument came in.
        this.field = (seen1 & 1) != 0 ? field : null;
        // With bit 1 clear, the notes argument is null because it was never decoded; it is
        // replaced by the empty-list singleton, so a missing notes element never leaves the field
        // null.
        this.notes = (seen1 & 2) != 0 ? notes : (List) EmptyList.INSTANCE;
    }

    // Writes only the properties that differ from their defaults, unless the format asks for defaults.
    public static final void writeSelf(FieldReport self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Intrinsics.areEqual(x, null) is true only for a null field, so a present option is
        // always written and a null one only when the format asks for element 0's default.
        if (!Intrinsics.areEqual(self.field, null) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeNullableSerializableElement(serialDesc, 0, Option.$serializer.INSTANCE, self.field);
        }
        // The comparison goes through List.equals, so any empty list, not only the singleton,
        // counts as the default and is skipped.
        if (!Intrinsics.areEqual(self.notes, (List) EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer<>(Note.$serializer.INSTANCE), self.notes);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldReport)) {
            return false;
        }
        FieldReport that = (FieldReport) other;
        // areEqual tolerates a null field on either side and compares notes element by element
        // through List.equals.
        return Intrinsics.areEqual(this.field, that.field)
                && Intrinsics.areEqual(this.notes, that.notes);
    }

    @Override
    public int hashCode() {
        // Hashes the same two properties that equals compares, so equal reports share a hash; a
        // null field is allowed.
        return Objects.hash(field, notes);
    }

    public static final class $serializer implements GeneratedSerializer<FieldReport> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // Element order fixes the indexes used by writeSelf, deserialize and childSerializers.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.report.FieldReport", INSTANCE, 2);
            // The true flag marks the element optional, so input without it still decodes and the
            // constructor supplies null.
            descriptor.addElement("field", true);
            descriptor.addElement("notes", true);
            $$serialDesc = descriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entry i serves element i; field is wrapped as nullable to match its null default.
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE),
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
        public FieldReport deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(desc);
            Option field = null;
            List<Note> notes = null;
            int seen = 0;
            // A sequential decoder hands the elements over in index order; otherwise indexes come in any
            // order until DECODE_DONE (-1).
            boolean sequential = input.decodeSequentially();
            int index = sequential ? 0 : input.decodeElementIndex(desc);
            while (index != CompositeDecoder.DECODE_DONE) {
                switch (index) {
                    case 0:
                        field = input.decodeNullableSerializableElement(desc, 0, Option.$serializer.INSTANCE, field);
                        break;
                    case 1:
                        notes = (List) input.decodeSerializableElement(desc, 1, new ArrayListSerializer<>(Note.$serializer.INSTANCE), notes);
                        break;
                    default:
                        // An index outside 0..1 aborts the whole decode.
                        throw new UnknownFieldException(index);
                }
                // Example: input holding only notes sets seen to 1 << 1 = 2, so the constructor
                // defaults field to null.
                seen |= 1 << index;
                // In sequential mode the indexes run 0, then 1, then DECODE_DONE, because 1 + 1 is
                // not below the element count of 2.
                index = sequential ? (index + 1 < 2 ? index + 1 : CompositeDecoder.DECODE_DONE) : input.decodeElementIndex(desc);
            }
            input.endStructure(desc);
            // Locals for unread elements are still null here; the seen mask tells the constructor
            // to replace them.
            return new FieldReport(seen, field, notes);
        }

        @Override
        public void serialize(Encoder encoder, FieldReport value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(desc);
            FieldReport.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is unused; the Companion field above passes null for it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<FieldReport> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
