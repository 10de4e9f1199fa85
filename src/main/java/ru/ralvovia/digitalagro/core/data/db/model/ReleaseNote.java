/*
 * Serializable record that pairs an id and an app version code with multilingual release notes.
 * The Companion returns the shared $serializer. Its deserialize reads elements into locals plus a
 * bitmask and hands them to the mask constructor, and its serialize brackets a call to writeSelf.
 * The descriptor marks id as optional with default 0, while versionCode and notes are required, so
 * input lacking either ends in MissingFieldException.
 */
package ru.ralvovia.digitalagro.core.data.db.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.ralvovia.agro.nsi.releasenotes.ReleaseNotes;

/**
 * Объект с информацией о версии приложения и примечаниях к выпуску ([ReleaseNotes])
 */
@Serializable
public final class ReleaseNote {

    /**
     * Callers obtain the serializer through this object.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Идентификатор
     */
    private final int id;
    /**
     * Версия приложения
     */
    private final int versionCode;
    /**
     * Примечания к выпуску на разных языках
     */
    private final ReleaseNotes notes;

    /**
     * @param id идентификатор
     * @param versionCode версия приложения
     * @param notes примечания к выпуску на разных языках
     */
    public ReleaseNote(int id, int versionCode, ReleaseNotes notes) {
        // id and versionCode accept any int; only notes is checked for null.
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.id = id;
        this.versionCode = versionCode;
        this.notes = notes;
    }

    public final ReleaseNotes getNotes() {
        return this.notes;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    public final int getId() {
        return this.id;
    }

    public String toString() {
        return "ReleaseNote(id=" + this.id + ", versionCode=" + this.versionCode + ", notes=" + this.notes + ")";
    }

    public int hashCode() {
        // Uses the multiply-by-31 scheme. For id 1, versionCode 2 and a notes hash h, the result
        // is (1*31+2)*31+h = 1023+h.
        int result = this.id;
        result = result * 31 + this.versionCode;
        result = 31 * result + (this.notes != null ? this.notes.hashCode() : 0);
        return result;
    }

    public boolean equals(Object other) {
        return this == other || other instanceof ReleaseNote && this.id == ((ReleaseNote) other).id && this.versionCode == ((ReleaseNote) other).versionCode && Intrinsics.areEqual(this.notes, ((ReleaseNote) other).notes);
    }

    /**
     * Конструктор для десериализации: seen1 — битовая маска прочитанных полей
     */
    public ReleaseNote(int seen1, int id, int versionCode, ReleaseNotes notes) {
        // Bit 1 stands for id. When id is missing it becomes 0, matching the optional flag in the
        // descriptor.
        if ((seen1 & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        // Bits 2 and 4 stand for versionCode and notes. They have no default, so missing input
        // fails here instead of producing a half-filled object.
        if ((seen1 & 2) == 0) {
            throw new MissingFieldException("versionCode");
        } else {
            this.versionCode = versionCode;
        }
        if ((seen1 & 4) == 0) {
            throw new MissingFieldException("notes");
        } else {
            this.notes = notes;
        }
    }

    /**
     * Записывает поля объекта; идентификатор со значением по умолчанию пропускается
     */
    public static final void writeSelf(ReleaseNote self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // An id of 0 is omitted unless the format asks for defaults. Decoding then restores 0, so
        // the value survives a round trip.
        if (self.id != 0 || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeIntElement(serialDesc, 0, self.id);
        }
        // versionCode and notes are always written because decoding requires them.
        output.encodeIntElement(serialDesc, 1, self.versionCode);
        output.encodeSerializableElement(serialDesc, 2, ReleaseNotes.$serializer.INSTANCE, self.notes);
    }

    public static final class $serializer implements GeneratedSerializer<ReleaseNote> {

        /**
         * Set in the static block below together with the descriptor, so both exist before any
         * serializer method runs.
         */
        public static final $serializer INSTANCE;
        private static final SerialDescriptor serialDesc;

        public KSerializer<?>[] childSerializers() {
            // The order matches element indices 0 id, 1 versionCode, 2 notes.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, ReleaseNotes.$serializer.INSTANCE};
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public SerialDescriptor getDescriptor() {
            return serialDesc;
        }

        public ReleaseNote deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(this.getDescriptor());
            int versionCode = 0;
            int seen = 0;
            int id = 0;
            ReleaseNotes notes = null;
            int seenMask;
            // Formats that do not promise order report element indices one at a time until -1.
            // Each index read sets its bit in seen.
            if (!input.decodeSequentially()) {
                int index;
                while ((index = input.decodeElementIndex(descriptor)) != -1) {
                    switch (index) {
                        case 0:
                            id = input.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            versionCode = input.decodeIntElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            notes = input.decodeSerializableElement(descriptor, 2, ReleaseNotes.$serializer.INSTANCE, notes);
                            seen |= 4;
                            break;
                        default:
                            // An index outside 0..2 means the input does not match the descriptor,
                            // so decoding stops.
                            throw new UnknownFieldException(index);
                    }
                }

                seenMask = seen;
            } else {
                // Sequential formats supply every element in declaration order. All three are read
                // once and the mask is set to all ones, so the constructor treats each field as
                // present.
                id = input.decodeIntElement(descriptor, 0);
                versionCode = input.decodeIntElement(descriptor, 1);
                notes = input.decodeSerializableElement(descriptor, 2, ReleaseNotes.$serializer.INSTANCE, notes);
                seenMask = Integer.MAX_VALUE;
            }

            // The structure is closed only after the last element is read and before the object is
            // built.
            input.endStructure(descriptor);
            // Passing the mask lets the constructor apply the id default and the checks for
            // required fields.
            return new ReleaseNote(seenMask, id, versionCode, notes);
        }

        public void serialize(Encoder encoder, ReleaseNote value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            // beginStructure and endStructure wrap writeSelf so the three fields form one nested
            // object.
            CompositeEncoder output = encoder.beginStructure(this.getDescriptor());
            ReleaseNote.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name, and the descriptor declares three
            // elements.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.digitalagro.core.data.db.model.ReleaseNote", (GeneratedSerializer<?>) serializer, 3);
            // The second argument flags an element as optional. Only id is optional, which is why
            // writeSelf may skip it.
            descriptor.addElement("id", true);
            descriptor.addElement("versionCode", false);
            descriptor.addElement("notes", false);
            serialDesc = (SerialDescriptor) descriptor;
        }
    }

    public static final class Companion {

        public final KSerializer<ReleaseNote> serializer() {
            return ReleaseNote.$serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }
    }
}
