/*
 * Carries user counts and two per-key account counts, and converts them to and from
 * kotlinx.serialization formats. Companion.serializer returns the single $serializer, whose
 * serialize wraps writeSelf between beginStructure and endStructure. Its deserialize reads up to
 * four elements, two ints and two string-to-int maps, and records their presence as bits. The
 * bit-mask constructor then swaps in 0 or a new empty HashMap for every element that did not
 * arrive. The indices 0 to 3 in writeSelf, deserialize and childSerializers must match the
 * addElement order in the static block.
 */
package ru.ralvovia.agro.auth.dto;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class StatInfo {
    /**
     * Elements 0 and 1; both start at 0 through Java's field defaults, since the no-argument
     * constructor does not assign them.
     */
    private int totalUsers;
    private int deltaUsers;
    /**
     * Elements 2 and 3; each starts as its own empty HashMap, and decoded values come from
     * LinkedHashMapSerializer.
     */
    private Map<String, Integer> totalAccounts;
    private Map<String, Integer> deltaAccounts;

    /**
     * Default instance with zero counts and two separate empty maps; writeSelf emits nothing for
     * it unless the format asks for defaults.
     */
    public StatInfo() {
        this.totalAccounts = new HashMap();
        this.deltaAccounts = new HashMap();
    }

    /**
     * Single companion instance, created with a null marker, through which callers reach the
     * serializer.
     */
    public static final Companion Companion = new Companion(null);


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        /**
         * Returns the shared $serializer singleton, so every call yields the same object.
         */
        public final KSerializer<StatInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Writes the four fields into a structure the caller has already opened; serialize opens and
     * closes it around this call.
     */
    public static final void writeSelf(
            StatInfo self,
            CompositeEncoder output,
            SerialDescriptor serialDesc
    ) {
        boolean shouldEncodeElementDefault;
        // A nonzero count is always written; 0 is written only when the format reports that
        // defaults should be encoded for that index.
        shouldEncodeElementDefault = self.totalUsers != 0 ? true : output.shouldEncodeElementDefault(serialDesc, 0);
        if (shouldEncodeElementDefault) {
            int value = self.totalUsers;
            output.encodeIntElement(serialDesc, 0, value);
        }
        shouldEncodeElementDefault = self.deltaUsers != 0 ? true : output.shouldEncodeElementDefault(serialDesc, 1);
        if (shouldEncodeElementDefault) {
            int value = self.deltaUsers;
            output.encodeIntElement(serialDesc, 1, value);
        }

        // Map equality compares contents, so any empty map, whatever its class, counts as the
        // default; {"a": 1} is always written, while {} is written only if defaults are requested
        // for index 2.
        shouldEncodeElementDefault = !Intrinsics.areEqual(self.totalAccounts, new HashMap()) ? true : output.shouldEncodeElementDefault(serialDesc, 2);
        if (shouldEncodeElementDefault) {
            // The map is written with string keys and int values through a new
            // LinkedHashMapSerializer, the same pairing childSerializers and deserialize use.
            LinkedHashMapSerializer mapSerializer = new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, IntSerializer.INSTANCE);
            Map value = self.totalAccounts;
            output.encodeSerializableElement(serialDesc, 2, mapSerializer, value);
        }

        // Same default test for deltaAccounts at index 3, again against a fresh empty HashMap.
        shouldEncodeElementDefault = !Intrinsics.areEqual(self.deltaAccounts, new HashMap()) ? true : output.shouldEncodeElementDefault(serialDesc, 3);
        if (shouldEncodeElementDefault) {
            LinkedHashMapSerializer mapSerializer = new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, IntSerializer.INSTANCE);
            Map value = self.deltaAccounts;
            output.encodeSerializableElement(serialDesc, 3, mapSerializer, value);
        }

    }

    // Used by the serializer: each bit of seen1 marks a field present in the input.
    public StatInfo(int seen1, int totalUsers, int deltaUsers, Map<String, Integer> totalAccounts, Map<String, Integer> deltaAccounts) {
        // Bits 1, 2, 4 and 8 stand for elements 0 to 3, matching the values deserialize ORs in;
        // with seen1 = 5 (1 | 4) totalUsers and totalAccounts are taken while deltaUsers becomes 0
        // and deltaAccounts a new empty map.
        if ((seen1 & 1) != 0) {
            this.totalUsers = totalUsers;
        } else {
            this.totalUsers = 0;
        }

        if ((seen1 & 2) != 0) {
            this.deltaUsers = deltaUsers;
        } else {
            this.deltaUsers = 0;
        }

        if ((seen1 & 4) != 0) {
            this.totalAccounts = totalAccounts;
        } else {
            // Each absent map gets its own new HashMap, so two instances built this way never
            // share a map.
            this.totalAccounts = new HashMap();
        }

        if ((seen1 & 8) != 0) {
            this.deltaAccounts = deltaAccounts;
        } else {
            this.deltaAccounts = new HashMap();
        }

    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StatInfo) {
                StatInfo info = (StatInfo) other;
                // Equal only when both counts match and both maps are equal by contents through
                // Intrinsics.areEqual.
                if (this.totalUsers == info.totalUsers && this.deltaUsers == info.deltaUsers && Intrinsics.areEqual(this.totalAccounts, info.totalAccounts) && Intrinsics.areEqual(this.deltaAccounts, info.deltaAccounts)) {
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
        int totalUsers = this.totalUsers;
        // Mixes the fields in order with multiplier 31; for totalUsers = 2, deltaUsers = 1 and two
        // empty maps (hash 0) this gives (2 * 31 + 1) * 31 = 1953, then 1953 * 31 = 60543, plus 0.
        int result = (totalUsers * 31 + this.deltaUsers) * 31;
        Map accounts = this.totalAccounts;
        result = (result + (accounts != null ? accounts.hashCode() : 0)) * 31;
        accounts = this.deltaAccounts;
        return result + (accounts != null ? accounts.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StatInfo(totalUsers=");
        sb.append(this.totalUsers);
        sb.append(", deltaUsers=");
        sb.append(this.deltaUsers);
        sb.append(", totalAccounts=");
        sb.append(this.totalAccounts);
        sb.append(", deltaAccounts=");
        sb.append(this.deltaAccounts);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stateless serializer; INSTANCE and the descriptor are assigned once in the static block.
     */
    public static final class $serializer implements GeneratedSerializer<StatInfo> {
        public static final StatInfo.$serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Child serializers in element index order: two ints, then two string-to-int map
            // serializers.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, IntSerializer.INSTANCE), new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, IntSerializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public StatInfo deserialize(Decoder decoder) {
            int deltaUsers = 0;
            int totalUsers = 0;
            // seen gathers one bit per element read; the maps stay null until read, and the
            // constructor replaces an unread one with an empty HashMap.
            int seen = 0;
            Map totalAccounts = null;
            Map deltaAccounts = null;
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // When the decoder guarantees all elements in index order, the four are read straight
            // through, with null as the previous value for each map.
            if (input.decodeSequentially()) {
                totalUsers = input.decodeIntElement(descriptor, 0);
                deltaUsers = input.decodeIntElement(descriptor, 1);
                totalAccounts = (Map) input.decodeSerializableElement(descriptor, 2, new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, IntSerializer.INSTANCE), null);
                deltaAccounts = (Map) input.decodeSerializableElement(descriptor, 3, new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, IntSerializer.INSTANCE), null);
                // every field is present
                seen = Integer.MAX_VALUE;
            } else {
                decodeLoop:
                while (true) {
                    // Elements may arrive in any order or be missing; -1 ends the structure, and
                    // any index outside 0 to 3 raises UnknownFieldException.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            break decodeLoop;
                        case 0:
                            totalUsers = input.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            deltaUsers = input.decodeIntElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            // The map already read for this index, if any, is handed to the
                            // decoder as the previous value.
                            totalAccounts = input.decodeSerializableElement(descriptor, 2, new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, IntSerializer.INSTANCE), totalAccounts);
                            seen |= 4;
                            break;
                        case 3:
                            deltaAccounts = input.decodeSerializableElement(descriptor, 3, new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, IntSerializer.INSTANCE), deltaAccounts);
                            seen |= 8;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure before the object is built from the values and bits gathered.
            input.endStructure(descriptor);
            return new StatInfo(seen, totalUsers, deltaUsers, totalAccounts, deltaAccounts);
        }

        @Override
        public void serialize(Encoder encoder, StatInfo value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            StatInfo.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        private $serializer() {
        }

        static {
            StatInfo.$serializer serializer = new StatInfo.$serializer();
            INSTANCE = serializer;
            // The descriptor uses the full class name and holds four elements; passing true to
            // addElement makes each one optional, so input may leave any of them out.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.StatInfo", serializer, 4);
            descriptor.addElement("totalUsers", true);
            descriptor.addElement("deltaUsers", true);
            descriptor.addElement("totalAccounts", true);
            descriptor.addElement("deltaAccounts", true);
            $$serialDesc = descriptor;
        }
    }
}
