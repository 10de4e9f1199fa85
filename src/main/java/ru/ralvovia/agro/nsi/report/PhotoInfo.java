/*
 * Couples a file description with the task and field it belongs to, and converts this triple to
 * and from any kotlinx.serialization format. Decoding collects elements into locals while tracking
 * the ones it has seen in a bit mask. The seen1 constructor then rejects any input that lacks an
 * element. Encoding always writes all three elements, each through the serializer of its own type.
 */
package ru.ralvovia.agro.nsi.report;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.ralvovia.agro.files.common.dto.FileInfoDto;
import ru.ralvovia.agro.nsi.Field;
import ru.ralvovia.agro.nsi.task.TaskInfo;

@Serializable
public final class PhotoInfo {

    /**
     * Stateless shared serializer; its descriptor is built once when the class loads.
     */
    public static final class $serializer implements GeneratedSerializer<PhotoInfo> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.report.PhotoInfo", INSTANCE, 3);
            // Every element is added as required (false), and the addElement order fixes the
            // indices 0 file, 1 taskInfo and 2 field that the switch and the mask bits use.
            serialDesc.addElement("file", false);
            serialDesc.addElement("taskInfo", false);
            serialDesc.addElement("field", false);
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
            // Each nested type is handled by its own serializer instance, in index order, and none
            // is wrapped as nullable.
            return new KSerializer[]{FileInfoDto.$serializer.INSTANCE, TaskInfo.$serializer.INSTANCE, Field.$serializer.INSTANCE};
        }

        @Override
        public PhotoInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int mask;
            Field field;
            TaskInfo taskInfo;
            FileInfoDto file;
            // When the format guarantees ordered, complete input, all three elements are read
            // directly; otherwise elements are read in whatever order the input gives them until
            // index -1.
            if (!input.decodeSequentially()) {
                file = null;
                taskInfo = null;
                field = null;
                mask = 0;
                loop:
                while (true) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            break loop;
                        case 0:
                            file = input.decodeSerializableElement(descriptor, 0, FileInfoDto.$serializer.INSTANCE, file);
                            // Bits 1, 2 and 4 mark file, taskInfo and field; input with only file
                            // and field gives mask 5, which the constructor turns into a
                            // MissingFieldException for taskInfo.
                            mask |= 1;
                            break;
                        case 1:
                            taskInfo = input.decodeSerializableElement(descriptor, 1, TaskInfo.$serializer.INSTANCE, taskInfo);
                            mask |= 2;
                            break;
                        case 2:
                            field = input.decodeSerializableElement(descriptor, 2, Field.$serializer.INSTANCE, field);
                            mask |= 4;
                            break;
                        default:
                            // Any index above 2 names an element the descriptor does not define.
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                file = input.decodeSerializableElement(descriptor, 0, FileInfoDto.$serializer.INSTANCE, null);
                taskInfo = input.decodeSerializableElement(descriptor, 1, TaskInfo.$serializer.INSTANCE, null);
                field = input.decodeSerializableElement(descriptor, 2, Field.$serializer.INSTANCE, null);
                // All bits are set, so every presence check in the constructor passes.
                mask = Integer.MAX_VALUE;
            }

            // The structure is closed before construction, so a format error at the end surfaces
            // before any MissingFieldException.
            input.endStructure(descriptor);
            return new PhotoInfo(mask, file, taskInfo, field);
        }

        @Override
        public void serialize(Encoder encoder, PhotoInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            PhotoInfo.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<PhotoInfo> serializer() {
            return PhotoInfo.$serializer.INSTANCE;
        }
        
        private Companion() {
        }
        
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    private final FileInfoDto file;
    private final TaskInfo taskInfo;
    private final Field field;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    
    /**
     * No element has a default, so each is written unconditionally through its type's serializer,
     * with no shouldEncodeElementDefault check.
     */
    public static final void write$Self(PhotoInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        output.encodeSerializableElement(serialDesc, 0, FileInfoDto.$serializer.INSTANCE, self.file);
        output.encodeSerializableElement(serialDesc, 1, TaskInfo.$serializer.INSTANCE, self.taskInfo);
        output.encodeSerializableElement(serialDesc, 2, Field.$serializer.INSTANCE, self.field);
    }
    
    /**
     * Two instances are equal when file, taskInfo and field are each equal by their own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PhotoInfo) {
                PhotoInfo info = (PhotoInfo)other;
                if (Intrinsics.areEqual(this.file, info.file) && Intrinsics.areEqual(this.taskInfo, info.taskInfo) && Intrinsics.areEqual(this.field, info.field)) {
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
        FileInfoDto fileVal = this.file;
        // The hash is (file*31 + taskInfo)*31 + field, with null counted as 0, consistent with
        // equals.
        int result = (fileVal != null ? fileVal.hashCode() : 0) * 31;
        TaskInfo taskInfoVal = this.taskInfo;
        result = (result + (taskInfoVal != null ? taskInfoVal.hashCode() : 0)) * 31;
        Field fieldVal = this.field;
        result += fieldVal != null ? fieldVal.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        return "PhotoInfo(file=" + this.file + ", taskInfo=" + this.taskInfo + ", field=" + this.field + ")";
    }

    // All properties are required: a missing bit in seen1 means the input lacked that property.
    public PhotoInfo( int seen1,  FileInfoDto file, TaskInfo taskInfo, Field field) {
        // The checks run in property order, so when several elements are missing the exception
        // names the first one; for example, mask 0 reports file.
        if ((seen1 & 1) == 0) {
            throw new MissingFieldException("file");
        } else {
            this.file = file;
            if ((seen1 & 2) == 0) {
                throw new MissingFieldException("taskInfo");
            } else {
                this.taskInfo = taskInfo;
                if ((seen1 & 4) == 0) {
                    throw new MissingFieldException("field");
                } else {
                    this.field = field;
                }
            }
        }
    }
}
