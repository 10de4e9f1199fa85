package ru.ralvovia.agro.nsi.task;

import h.v.c.j_2;
import h.v.c.o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.f_2;
import kotlinx.serialization.k_2;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.b;
import kotlinx.serialization.encoding.c;
import kotlinx.serialization.encoding.d_2;
import kotlinx.serialization.json.u.q;
import kotlinx.serialization.l.X;
import kotlinx.serialization.l.Y;
import kotlinx.serialization.l.k0;
import kotlinx.serialization.l.v;

/**
 * Serializable record of seven optional fields. Strings default to "", and task defaults to a
 * TaskInfo built with every argument defaulted. A field equal to its default is left out on output
 * and filled with that default when absent on input.
 */
@f_2
public final class ExecutionMarkInfo {
    public static final Companion Companion = new Companion(null);
    private final String guid;
    private final TaskInfo task;
    private final String userGUID;
    private final String executionDate;
    private final String creationDate;
    private final String executionDateStr;
    private final String creationDateStr;

    public ExecutionMarkInfo() {
        // 127 is 0b1111111, one bit per field, so every argument is replaced by its default.
        this((String)null, (TaskInfo)null, (String)null, (String)null, (String)null, (String)null, (String)null, 127);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public ExecutionMarkInfo(String guid, TaskInfo task, String userGUID, String executionDate, String creationDate, String executionDateStr, String creationDateStr, int mask) {
        // Bits follow the parameter order: 1 guid, 2 task, 4 userGUID, 8 executionDate, 16
        // creationDate, 32 executionDateStr, 64 creationDateStr. Bits above 64 have no effect.
        if ((mask & 1) != 0) {
            guid = "";
        }

        if ((mask & 2) != 0) {
            // 524287 is 2^19 − 1, so its low 19 bits are set, one for each preceding argument.
            // This default TaskInfo must stay identical to the ones in the mask constructor and in
            // writeSelf.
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

        o.c(guid, "guid");
        o.c(task, "task");
        o.c(userGUID, "userGUID");
        o.c(executionDate, "executionDate");
        o.c(creationDate, "creationDate");
        o.c(executionDateStr, "executionDateStr");
        o.c(creationDateStr, "creationDateStr");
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
        // Same bit layout as the other constructor, but a set bit keeps the argument instead of
        // replacing it. Mask 9 (1 | 8) keeps guid and executionDate, and the other five take
        // defaults. The o.c calls made by the other constructor are not made here.
        if ((mask & 1) != 0) {
            this.guid = guid;
        } else {
            this.guid = "";
        }

        // A new default TaskInfo is built for each instance, so instances never share one.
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
    public static final void writeSelf(ExecutionMarkInfo self, d_2 output, SerialDescriptor serialDesc) {
        o.c(self, "self");
        o.c(output, "output");
        o.c(serialDesc, "serialDesc");
        if (!o.a((Object)self.guid, (Object)"") || ((q)output).d(serialDesc, 0)) {
            String guid = self.guid;
            ((b)output).a(serialDesc, 0, guid);
        }

        // A fresh default TaskInfo is built on every call. task is skipped only when TaskInfo's
        // equals reports it equal to this default, unless the format asks for defaults.
        if (!o.a(self.task, new TaskInfo(null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, null, 0L, false, 524287)) || ((q)output).d(serialDesc, 1)) {
            TaskInfo.$serializer taskSerializer = TaskInfo.$serializer.INSTANCE;
            TaskInfo task = self.task;
            ((b)output).b(serialDesc, 1, taskSerializer, task);
        }

        if (!o.a((Object)self.userGUID, (Object)"") || ((q)output).d(serialDesc, 2)) {
            String userGUID = self.userGUID;
            ((b)output).a(serialDesc, 2, userGUID);
        }

        if (!o.a((Object)self.executionDate, (Object)"") || ((q)output).d(serialDesc, 3)) {
            String executionDate = self.executionDate;
            ((b)output).a(serialDesc, 3, executionDate);
        }

        if (!o.a((Object)self.creationDate, (Object)"") || ((q)output).d(serialDesc, 4)) {
            String creationDate = self.creationDate;
            ((b)output).a(serialDesc, 4, creationDate);
        }

        if (!o.a((Object)self.executionDateStr, (Object)"") || ((q)output).d(serialDesc, 5)) {
            String executionDateStr = self.executionDateStr;
            ((b)output).a(serialDesc, 5, executionDateStr);
        }

        if (!o.a((Object)self.creationDateStr, (Object)"") || ((q)output).d(serialDesc, 6)) {
            String creationDateStr = self.creationDateStr;
            ((b)output).a(serialDesc, 6, creationDateStr);
        }

    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ExecutionMarkInfo) {
                ExecutionMarkInfo info = (ExecutionMarkInfo)other;
                // Compares all seven fields, the same ones mixed into hashCode, so equal objects
                // hash alike.
                if (o.a((Object)this.guid, (Object)info.guid) && o.a(this.task, info.task) && o.a((Object)this.userGUID, (Object)info.userGUID) && o.a((Object)this.executionDate, (Object)info.executionDate) && o.a((Object)this.creationDate, (Object)info.creationDate) && o.a((Object)this.executionDateStr, (Object)info.executionDateStr) && o.a((Object)this.creationDateStr, (Object)info.creationDateStr)) {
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
        // Folds the fields in declaration order with multiplier 31. Reordering the fields changes
        // the hash values.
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

    public static final class $serializer implements v<ru.ralvovia.agro.nsi.task.ExecutionMarkInfo> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor serialDescriptor;

        private $serializer() {
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return Y.a;
        }

        public KSerializer<?>[] childSerializers() {
            // The order must follow indices 0 to 6: guid, task, userGUID, executionDate,
            // creationDate, executionDateStr, creationDateStr.
            return new KSerializer[]{(KSerializer)k0.b, (KSerializer)TaskInfo.$serializer.INSTANCE, (KSerializer)k0.b, (KSerializer)k0.b, (KSerializer)k0.b, (KSerializer)k0.b, (KSerializer)k0.b};
        }

        public ExecutionMarkInfo deserialize(Decoder decoder) {
            o.c(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            c beginStructure = decoder.a(descriptor);
            String guid;
            TaskInfo task;
            String userGUID;
            String executionDate;
            String creationDate;
            String executionDateStr;
            String creationDateStr;
            int mask;
            // When h() is true, all seven fields are read in index order. Integer.MAX_VALUE sets
            // every bit, so no default is applied.
            if (beginStructure.h()) {
                guid = (String)beginStructure.d(descriptor, 0);
                task = (TaskInfo)beginStructure.b(descriptor, 1, TaskInfo.$serializer.INSTANCE);
                userGUID = (String)beginStructure.d(descriptor, 2);
                executionDate = (String)beginStructure.d(descriptor, 3);
                creationDate = (String)beginStructure.d(descriptor, 4);
                executionDateStr = (String)beginStructure.d(descriptor, 5);
                creationDateStr = (String)beginStructure.d(descriptor, 6);
                mask = Integer.MAX_VALUE;
            } else {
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
                    // -1 ends the loop. Any index outside 0 to 6 throws k_2.
                    int index = beginStructure.d(descriptor);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            guid = (String)beginStructure.d(descriptor, 0);
                            mask |= 1;
                            break;
                        case 1:
                            // If task appears more than once, the task read so far is passed back
                            // in. Repeated string elements just overwrite the earlier value.
                            task = (TaskInfo)beginStructure.b(descriptor, 1, TaskInfo.$serializer.INSTANCE, task);
                            mask |= 2;
                            break;
                        case 2:
                            userGUID = (String)beginStructure.d(descriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            executionDate = (String)beginStructure.d(descriptor, 3);
                            mask |= 8;
                            break;
                        case 4:
                            creationDate = (String)beginStructure.d(descriptor, 4);
                            mask |= 16;
                            break;
                        case 5:
                            executionDateStr = (String)beginStructure.d(descriptor, 5);
                            mask |= 32;
                            break;
                        case 6:
                            creationDateStr = (String)beginStructure.d(descriptor, 6);
                            mask |= 64;
                            break;
                        default:
                            throw new k_2(index);
                    }
                }
            }

            // Closes the structure after all elements are consumed. mask then decides which fields
            // fall back to defaults.
            beginStructure.e(descriptor);
            return new ExecutionMarkInfo(mask, guid, task, userGUID, executionDate, creationDate, executionDateStr, creationDateStr);
        }

        public SerialDescriptor getDescriptor() {
            return serialDescriptor;
        }

        public void serialize(Encoder encoder, ru.ralvovia.agro.nsi.task.ExecutionMarkInfo value) {
            o.c(encoder, "encoder");
            o.c(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            d_2 output = encoder.a(descriptor);
            ru.ralvovia.agro.nsi.task.ExecutionMarkInfo.writeSelf(value, output, descriptor);
            ((q)output).b(descriptor);
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            X classDesc = new X("ru.ralvovia.agro.nsi.task.ExecutionMarkInfo", (v)instance, 7);
            // Registration order sets the indices 0 to 6 used by writeSelf, deserialize and
            // childSerializers.
            classDesc.a("guid", true);
            classDesc.a("task", true);
            classDesc.a("userGUID", true);
            classDesc.a("executionDate", true);
            classDesc.a("creationDate", true);
            classDesc.a("executionDateStr", true);
            classDesc.a("creationDateStr", true);
            serialDescriptor = classDesc;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<ExecutionMarkInfo> serializer() {
            return ru.ralvovia.agro.nsi.task.ExecutionMarkInfo.$serializer.INSTANCE;
        }

        /**
         * The marker argument is ignored. This only delegates to the private constructor.
         */
        public Companion(j_2 marker) {
            this();
        }
    }
}
