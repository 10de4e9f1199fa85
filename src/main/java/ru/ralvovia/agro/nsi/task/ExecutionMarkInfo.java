/*
 * Holds an execution mark record, made of a guid, a nested TaskInfo, a user GUID and four date
 * strings, and converts it to and from any kotlinx.serialization format. serialize opens a
 * structure, lets writeSelf emit each element that differs from its default, and closes it.
 * deserialize collects elements in the order the decoder returns them and tracks arrivals in a bit
 * mask. It then builds the object through the mask-first constructor, which substitutes an empty
 * string or a default TaskInfo for anything absent. Element indices 0 to 6, bit values 1 to 64 and
 * the default values must stay in step across both constructors, writeSelf, childSerializers and
 * the descriptor.
 */
package ru.ralvovia.agro.nsi.task;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class ExecutionMarkInfo {
    public static final Companion Companion = new Companion(null);
    private final String guid;
    /**
     * Element 1. Its default is a TaskInfo built with the same argument list in three places in
     * this file, and writeSelf relies on TaskInfo's equals to recognise it.
     */
    private final TaskInfo task;
    private final String userGUID;
    private final String executionDate;
    private final String creationDate;
    private final String executionDateStr;
    private final String creationDateStr;

    /**
     * Mask 127 is 1+2+4+8+16+32+64, so every null argument is replaced, giving six empty strings
     * and the default TaskInfo.
     */
    public ExecutionMarkInfo() {
        this((String)null, (TaskInfo)null, (String)null, (String)null, (String)null, (String)null, (String)null, 127);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public ExecutionMarkInfo(String guid, TaskInfo task, String userGUID, String executionDate, String creationDate, String executionDateStr, String creationDateStr, int mask) {
        // Defaults are applied before the null checks below. A null argument is therefore allowed
        // only when its bit is set; a null with its bit clear fails in checkNotNullParameter.
        if ((mask & 1) != 0) {
            guid = "";
        }

        if ((mask & 2) != 0) {
            // Builds a fresh default TaskInfo on each call. These arguments must match those in
            // the mask-first constructor and writeSelf.
            task = new TaskInfo(null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, null, 0L, false, 524287);
        }

        if ((mask & 4) != 0) {
            userGUID = "";
        }

        if ((mask & 8) != 0) {
            executionDate = "";
        }

        if ((mask & 16) != 0) {
            creationDate = "";
        }

        if ((mask & 32) != 0) {
            executionDateStr = "";
        }

        if ((mask & 64) != 0) {
            creationDateStr = "";
        }

        Intrinsics.checkNotNullParameter(guid, "guid");
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(userGUID, "userGUID");
        Intrinsics.checkNotNullParameter(executionDate, "executionDate");
        Intrinsics.checkNotNullParameter(creationDate, "creationDate");
        Intrinsics.checkNotNullParameter(executionDateStr, "executionDateStr");
        Intrinsics.checkNotNullParameter(creationDateStr, "creationDateStr");
        this.guid = guid;
        this.task = task;
        this.userGUID = userGUID;
        this.executionDate = executionDate;
        this.creationDate = creationDate;
        this.executionDateStr = executionDateStr;
        this.creationDateStr = creationDateStr;
    }

    // Each set bit of mask marks a field that was read; the others take their defaults.
    public ExecutionMarkInfo(int mask, String guid, TaskInfo task, String userGUID, String executionDate, String creationDate, String executionDateStr, String creationDateStr) {
        // Bits here have the opposite sense to the mask-last constructor: a clear bit means the
        // element was absent from the input, so the argument is ignored. Example: mask 5 (1|4)
        // keeps guid and userGUID and defaults the other five.
        if ((mask & 1) != 0) {
            this.guid = guid;
        } else {
            this.guid = "";
        }

        // A default TaskInfo is built only when element 1 was not read.
        this.task = (mask & 2) != 0 ? task : new TaskInfo(null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, null, 0L, false, 524287);

        if ((mask & 4) != 0) {
            this.userGUID = userGUID;
        } else {
            this.userGUID = "";
        }

        if ((mask & 8) != 0) {
            this.executionDate = executionDate;
        } else {
            this.executionDate = "";
        }

        if ((mask & 16) != 0) {
            this.creationDate = creationDate;
        } else {
            this.creationDate = "";
        }

        if ((mask & 32) != 0) {
            this.executionDateStr = executionDateStr;
        } else {
            this.executionDateStr = "";
        }

        if ((mask & 64) != 0) {
            this.creationDateStr = creationDateStr;
        } else {
            this.creationDateStr = "";
        }
    }

    // Fields holding their default value are skipped unless the format asks to encode defaults.
    public static final void writeSelf(ExecutionMarkInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Example: guid "" is skipped when defaults are not requested, while any other guid is
        // always written.
        if (!Intrinsics.areEqual((Object)self.guid, (Object)"") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            String guid = self.guid;
            output.encodeStringElement(serialDesc, 0, guid);
        }

        // Builds a new default TaskInfo just to compare against. A task equal to it is treated as
        // default and skipped, like the empty strings.
        if (!Intrinsics.areEqual(self.task, new TaskInfo(null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, null, 0L, false, 524287)) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            // The nested object is written by TaskInfo's own serializer, which must be the one
            // childSerializers lists at index 1.
            TaskInfo.$serializer taskSerializer = TaskInfo.$serializer.INSTANCE;
            TaskInfo task = self.task;
            output.encodeSerializableElement(serialDesc, 1, taskSerializer, task);
        }

        if (!Intrinsics.areEqual((Object)self.userGUID, (Object)"") || output.shouldEncodeElementDefault(serialDesc, 2)) {
            String userGUID = self.userGUID;
            output.encodeStringElement(serialDesc, 2, userGUID);
        }

        if (!Intrinsics.areEqual((Object)self.executionDate, (Object)"") || output.shouldEncodeElementDefault(serialDesc, 3)) {
            String executionDate = self.executionDate;
            output.encodeStringElement(serialDesc, 3, executionDate);
        }

        if (!Intrinsics.areEqual((Object)self.creationDate, (Object)"") || output.shouldEncodeElementDefault(serialDesc, 4)) {
            String creationDate = self.creationDate;
            output.encodeStringElement(serialDesc, 4, creationDate);
        }

        if (!Intrinsics.areEqual((Object)self.executionDateStr, (Object)"") || output.shouldEncodeElementDefault(serialDesc, 5)) {
            String executionDateStr = self.executionDateStr;
            output.encodeStringElement(serialDesc, 5, executionDateStr);
        }

        if (!Intrinsics.areEqual((Object)self.creationDateStr, (Object)"") || output.shouldEncodeElementDefault(serialDesc, 6)) {
            String creationDateStr = self.creationDateStr;
            output.encodeStringElement(serialDesc, 6, creationDateStr);
        }

    }

    public boolean equals(Object other) {
        // Identity returns true at once. Otherwise the other object must be an ExecutionMarkInfo
        // whose seven fields all match, with task compared through TaskInfo's equals.
        if (this != other) {
            if (other instanceof ExecutionMarkInfo) {
                ExecutionMarkInfo info = (ExecutionMarkInfo)other;
                if (Intrinsics.areEqual((Object)this.guid, (Object)info.guid) && Intrinsics.areEqual(this.task, info.task) && Intrinsics.areEqual((Object)this.userGUID, (Object)info.userGUID) && Intrinsics.areEqual((Object)this.executionDate, (Object)info.executionDate) && Intrinsics.areEqual((Object)this.creationDate, (Object)info.creationDate) && Intrinsics.areEqual((Object)this.executionDateStr, (Object)info.executionDateStr) && Intrinsics.areEqual((Object)this.creationDateStr, (Object)info.creationDateStr)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String guid = this.guid;
        // Folds the seven fields in declaration order: each step adds one field's hash and
        // multiplies by 31, except the last, which is only added. Since "" hashes to 0, an
        // all-default instance hashes to task.hashCode() times 31 to the fifth power, wrapping on
        // int overflow.
        int result = (guid != null ? guid.hashCode() : 0) * 31;
        TaskInfo task = this.task;
        result = (result + (task != null ? task.hashCode() : 0)) * 31;
        String value = this.userGUID;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.executionDate;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.creationDate;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.executionDateStr;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.creationDateStr;
        return result + (value != null ? value.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ExecutionMarkInfo(guid=");
        builder.append(this.guid);
        builder.append(", task=");
        // The nested task is rendered through TaskInfo's toString.
        builder.append(this.task);
        builder.append(", userGUID=");
        builder.append(this.userGUID);
        builder.append(", executionDate=");
        builder.append(this.executionDate);
        builder.append(", creationDate=");
        builder.append(this.creationDate);
        builder.append(", executionDateStr=");
        builder.append(this.executionDateStr);
        builder.append(", creationDateStr=");
        builder.append(this.creationDateStr);
        builder.append(")");
        return builder.toString();
    }

    public static final class $serializer implements GeneratedSerializer<ru.ralvovia.agro.nsi.task.ExecutionMarkInfo> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor serialDescriptor;

        private $serializer() {
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public KSerializer<?>[] childSerializers() {
            // Order must match element indices: index 1 holds TaskInfo's serializer and every
            // other index holds StringSerializer.
            return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)TaskInfo.$serializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE};
        }

        public ExecutionMarkInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            String guid;
            TaskInfo task;
            String userGUID;
            String executionDate;
            String creationDate;
            String executionDateStr;
            String creationDateStr;
            int mask;
            // Sequential formats yield all seven elements in order, so each is read directly.
            // Integer.MAX_VALUE sets every bit, so the mask-first constructor keeps all of them.
            if (beginStructure.decodeSequentially()) {
                guid = beginStructure.decodeStringElement(descriptor, 0);
                task = beginStructure.decodeSerializableElement(descriptor, 1, TaskInfo.$serializer.INSTANCE, null);
                userGUID = beginStructure.decodeStringElement(descriptor, 2);
                executionDate = beginStructure.decodeStringElement(descriptor, 3);
                creationDate = beginStructure.decodeStringElement(descriptor, 4);
                executionDateStr = beginStructure.decodeStringElement(descriptor, 5);
                creationDateStr = beginStructure.decodeStringElement(descriptor, 6);
                mask = Integer.MAX_VALUE;
            } else {
                // Nulls hold each slot until it is read. The mask-first constructor ignores any
                // slot whose bit stays clear, so these nulls never reach the fields.
                guid = null;
                task = null;
                userGUID = null;
                executionDate = null;
                creationDate = null;
                executionDateStr = null;
                creationDateStr = null;

                mask = 0;
                boolean reading = true;
                while (reading) {
                    // Gives the next element index present in the input, or -1 once the structure
                    // has no more elements.
                    int index = beginStructure.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            guid = beginStructure.decodeStringElement(descriptor, 0);
                            mask |= 1;
                            break;
                        case 1:
                            // Any task read earlier is passed as the previous value, which a
                            // format may use if the element repeats.
                            task = beginStructure.decodeSerializableElement(descriptor, 1, TaskInfo.$serializer.INSTANCE, task);
                            mask |= 2;
                            break;
                        case 2:
                            userGUID = beginStructure.decodeStringElement(descriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            executionDate = beginStructure.decodeStringElement(descriptor, 3);
                            mask |= 8;
                            break;
                        case 4:
                            creationDate = beginStructure.decodeStringElement(descriptor, 4);
                            mask |= 16;
                            break;
                        case 5:
                            executionDateStr = beginStructure.decodeStringElement(descriptor, 5);
                            mask |= 32;
                            break;
                        case 6:
                            creationDateStr = beginStructure.decodeStringElement(descriptor, 6);
                            mask |= 64;
                            break;
                        // Indices outside -1 to 6 stop decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure opened above, after the last element has been read.
            beginStructure.endStructure(descriptor);
            return new ExecutionMarkInfo(mask, guid, task, userGUID, executionDate, creationDate, executionDateStr, creationDateStr);
        }

        public SerialDescriptor getDescriptor() {
            return serialDescriptor;
        }

        public void serialize(Encoder encoder, ru.ralvovia.agro.nsi.task.ExecutionMarkInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            ru.ralvovia.agro.nsi.task.ExecutionMarkInfo.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The serial name is the fully qualified class name, and the descriptor holds seven
            // elements.
            PluginGeneratedSerialDescriptor classDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.ExecutionMarkInfo", (GeneratedSerializer)instance, 7);
            // Every element is added as optional, so missing keys decode to defaults through the
            // mask instead of failing.
            classDesc.addElement("guid", true);
            classDesc.addElement("task", true);
            classDesc.addElement("userGUID", true);
            classDesc.addElement("executionDate", true);
            classDesc.addElement("creationDate", true);
            classDesc.addElement("executionDateStr", true);
            classDesc.addElement("creationDateStr", true);
            serialDescriptor = classDesc;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the single shared serializer, so no new instance is created per call.
         */
        public final KSerializer<ExecutionMarkInfo> serializer() {
            return ru.ralvovia.agro.nsi.task.ExecutionMarkInfo.$serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
