/*
 * Holds a report note made of a text description, a priority and an optional type and class, and
 * converts it to and from any kotlinx.serialization format. Encoding goes through the $serializer
 * object, which opens a structure and hands the properties to write$Self. Decoding reads elements
 * into locals, records which ones arrived in a bit mask, and passes that mask to the seen1
 * constructor, which fills each absent property with its default. The defaults used there, in the
 * no-argument constructor and in write$Self must agree: an empty description, Priority.NORMAL, and
 * null for both type and class.
 */
package ru.ralvovia.agro.nsi.report;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Note {
    /**
     * Callers reach the serializer through Note.Companion.serializer(), which returns the shared
     * $serializer instance.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    
    /**
     * description and priority get non-null defaults when absent, while noteType and noteClass may
     * be null and are encoded with nullable serializers.
     */
    private final String description;
    private final Priority priority;
    private final NoteType noteType;
    private final NoteClass noteClass;

    /**
     * Stateless singleton that encodes and decodes Note in a format-independent way; its
     * descriptor is built once in the static block and shared by every call.
     */
    public static final class $serializer implements GeneratedSerializer<Note> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // Four elements, each marked optional (true), so a decoder accepts input that lacks
            // any of them; the order of the addElement calls fixes indices 0 to 3, which the
            // switch and the mask bits below rely on.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.report.Note", INSTANCE, 4);
            serialDesc.addElement("description", true);
            serialDesc.addElement("priority", true);
            serialDesc.addElement("noteType", true);
            serialDesc.addElement("noteClass", true);
            $$serialDesc = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Element serializers in index order: description as a plain string, priority as a
            // non-null enum, and the two trailing enums wrapped as nullable so an explicit null is
            // accepted.
            return new KSerializer[]{StringSerializer.INSTANCE, new EnumSerializer<>("ru.ralvovia.agro.nsi.report.Priority", Priority.values()), BuiltinSerializersKt.getNullable(new EnumSerializer<>("ru.ralvovia.agro.nsi.report.NoteType", NoteType.values())), BuiltinSerializersKt.getNullable(new EnumSerializer<>("ru.ralvovia.agro.nsi.report.NoteClass", NoteClass.values()))};
        }

        @Override
        public Note deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int mask;
            NoteClass noteClass;
            NoteType noteType;
            Priority priority;
            String description;
            // A format that can promise every element arrives complete and in declaration order is
            // read straight through in the else branch; all other formats go through the
            // index-driven loop.
            if (!input.decodeSequentially()) {
                description = null;
                priority = null;
                noteType = null;
                noteClass = null;
                mask = 0;
                loop:
                while (true) {
                    // The format returns the index of the next element present in the input, or -1
                    // when the structure is exhausted; an index outside 0 to 3 raises
                    // UnknownFieldException.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            break loop;
                        case 0:
                            description = input.decodeStringElement(descriptor, 0);
                            // Each element sets its own bit (1, 2, 4, 8); for example, input
                            // holding only description and noteClass leaves mask at 1|8 = 9, so
                            // the constructor defaults priority to NORMAL and noteType to null.
                            mask |= 1;
                            break;
                        case 1:
                            // The value decoded so far is passed as the previous value; if the key
                            // appears twice, the later decode is kept and the same bit is simply
                            // set again.
                            priority = input.decodeSerializableElement(descriptor, 1, new EnumSerializer<>("ru.ralvovia.agro.nsi.report.Priority", Priority.values()), priority);
                            mask |= 2;
                            break;
                        case 2:
                            noteType = input.decodeNullableSerializableElement(descriptor, 2, new EnumSerializer<>("ru.ralvovia.agro.nsi.report.NoteType", NoteType.values()), noteType);
                            mask |= 4;
                            break;
                        case 3:
                            noteClass = input.decodeNullableSerializableElement(descriptor, 3, new EnumSerializer<>("ru.ralvovia.agro.nsi.report.NoteClass", NoteClass.values()), noteClass);
                            mask |= 8;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                description = input.decodeStringElement(descriptor, 0);
                priority = input.decodeSerializableElement(descriptor, 1, new EnumSerializer<>("ru.ralvovia.agro.nsi.report.Priority", Priority.values()), null);
                noteType = input.decodeNullableSerializableElement(descriptor, 2, new EnumSerializer<>("ru.ralvovia.agro.nsi.report.NoteType", NoteType.values()), null);
                noteClass = input.decodeNullableSerializableElement(descriptor, 3, new EnumSerializer<>("ru.ralvovia.agro.nsi.report.NoteClass", NoteClass.values()), null);
                // All bits are set, so the constructor takes every decoded value and applies no
                // defaults.
                mask = Integer.MAX_VALUE;
            }

            // endStructure follows all element reads so the format can finish the structure before
            // the object is built.
            input.endStructure(descriptor);
            return new Note(mask, description, priority, noteType, noteClass);
        }

        @Override
        public void serialize(Encoder encoder, Note value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // write$Self does the per-property writing and omits defaults; beginStructure and
            // endStructure bracket it here.
            Note.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        
        public final KSerializer<Note> serializer() {
            return $serializer.INSTANCE;
        }
        
        private Companion() {
        }
        
        public Companion(
                DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Writes each property only when it differs from its default or when the format asks for
     * defaults through shouldEncodeElementDefault. For example, an unchanged Note() produces an
     * empty structure in a format that skips defaults, and decoding that structure restores the
     * same values through the mask.
     */
    public static final void write$Self(Note self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // The empty string is the description default; it must match the value the constructors
        // use, or a round trip would change the note.
        if (!Intrinsics.areEqual((Object) self.description, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeStringElement(serialDesc, 0, self.description);
        }

        if (!Intrinsics.areEqual(self.priority, Priority.NORMAL) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeSerializableElement(serialDesc, 1, new EnumSerializer<>("ru.ralvovia.agro.nsi.report.Priority", Priority.values()), self.priority);
        }

        // Null is the default for both nullable enums, so null properties are normally left out
        // rather than written as explicit nulls.
        if (!Intrinsics.areEqual((Object) self.noteType, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeNullableSerializableElement(serialDesc, 2, new EnumSerializer<>("ru.ralvovia.agro.nsi.report.NoteType", NoteType.values()), self.noteType);
        }

        if (!Intrinsics.areEqual((Object) self.noteClass, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeNullableSerializableElement(serialDesc, 3, new EnumSerializer<>("ru.ralvovia.agro.nsi.report.NoteClass", NoteClass.values()), self.noteClass);
        }

    }

    /**
     * Value equality over all four properties, consistent with hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Note) {
                Note note = (Note)other;
                if (Intrinsics.areEqual((Object) this.description, (Object) note.description) && Intrinsics.areEqual(this.priority, note.priority) && Intrinsics.areEqual(noteType, note.noteType) && Intrinsics.areEqual(noteClass, note.noteClass)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String descriptionVal = description;
        // Combines the four property hashes in declaration order with multiplier 31, counting null
        // as 0, so notes that are equal by equals hash alike.
        int result = (descriptionVal != null ? descriptionVal.hashCode() : 0) * 31;
        Priority priorityVal = priority;
        result = (result + (priorityVal != null ? priorityVal.hashCode() : 0)) * 31;
        NoteType noteTypeVal = noteType;
        result = (result + (noteTypeVal != null ? noteTypeVal.hashCode() : 0)) * 31;
        NoteClass noteClassVal = noteClass;
        result = (result + (noteClassVal != null ? noteClassVal.hashCode() : 0));
        return result;
    }

    @Override
    public String toString() {
        return "Note(description=" + description + ", priority=" + priority + ", noteType=" + noteType + ", noteClass=" + noteClass + ")";
    }

    /**
     * Builds a note with the same defaults that the seen1 constructor applies to absent elements.
     */
    public Note() {
        Priority priority = Priority.NORMAL;
        Intrinsics.checkNotNullParameter("", "description");
        Intrinsics.checkNotNullParameter(priority, "priority");
        this.description = "";
        this.priority = priority;
        this.noteType = null;
        this.noteClass = null;
    }

    // Bit n of seen1 tells whether property n was present in the input; absent ones get their defaults.
    public Note( int seen1, String description,  Priority priority, NoteType noteType, NoteClass noteClass) {
        this.description = (seen1 & 1) != 0 ? description : "";
        if ((seen1 & 2) != 0) {
            this.priority = priority;
        } else {
            this.priority = Priority.NORMAL;
        }
        // For noteType and noteClass the default is null, so a present explicit null and an absent
        // element give the same result.
        if ((seen1 & 4) != 0) {
            this.noteType = noteType;
        } else {
            this.noteType = null;
        }
        if ((seen1 & 8) != 0) {
            this.noteClass = noteClass;
        } else {
            this.noteClass = null;
        }
    }
}
