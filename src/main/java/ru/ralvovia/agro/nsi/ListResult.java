/*
 * Wraps a list of items of element type T together with a Meta value. It serializes both through a
 * $serializer created for each element serializer rather than shared. That serializer encodes data
 * with an ArrayListSerializer around typeSerial0, and $writeSelf omits either field while it
 * equals its default. Decoding passes the seen1 mask to the mask-taking constructor, which
 * restores defaults for missing fields.
 */
package ru.ralvovia.agro.nsi;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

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

@Serializable
public final class ListResult<T> {
    public static final Companion Companion = new Companion(null);

    /**
     * meta defaults to new Meta(0, null, null, 7) and data to the shared empty list; these two
     * expressions recur in both constructors and in $writeSelf, so they must be kept in step.
     */
    private Meta meta;
    private List<? extends T> data;

    // Bit n of seen1 marks field n as read; unread fields keep their defaults.
    public ListResult(int seen1, Meta meta, List data) {
        if ((seen1 & 1) != 0) {
            this.meta = meta;
        } else {
            this.meta = new Meta(0, null, null, 7);
        }
        if ((seen1 & 2) != 0) {
            this.data = data;
        } else {
            this.data = (List) EmptyList.INSTANCE;
        }
    }

    /**
     * 3 sets both marker bits (1 for meta, 2 for data), so the null arguments are discarded and
     * both fields take their defaults.
     */
    public ListResult() {
        this(null, null, 3);
    }

    /**
     * Meta is omitted when it equals a freshly built default, which depends on Meta.equals. Data
     * is omitted when it equals EmptyList, and under the List equality contract any empty list
     * does, so an empty ArrayList is dropped too unless the encoder asks for defaults.
     */
    public static final <T0> void $writeSelf(ListResult<T0> self, CompositeEncoder output, SerialDescriptor serialDesc1, KSerializer<T0> typeSerial0) {
        if ((!Intrinsics.areEqual(self.meta, new Meta(0, null, null, 7))) || output.shouldEncodeElementDefault(serialDesc1, 0)) {
            output.encodeSerializableElement(serialDesc1, 0, Meta.$serializer.INSTANCE, self.meta);
        }
        if ((!Intrinsics.areEqual(self.data, EmptyList.INSTANCE)) || output.shouldEncodeElementDefault(serialDesc1, 1)) {
            output.encodeSerializableElement(serialDesc1, 1, new ArrayListSerializer(typeSerial0), self.data);
        }
    }

    // Bits of defConstructorMarker select which arguments are replaced by their defaults.
    public ListResult(Meta meta, List data, int defConstructorMarker) {
        if ((defConstructorMarker & 1) != 0) {
            meta = new Meta(0, null, null, 7);
        }
        if ((defConstructorMarker & 2) != 0) {
            data = (List) EmptyList.INSTANCE;
        }
        this.meta = meta;
        this.data = data;
    }

    /**
     * Holds the element serializer, so one instance serves one T; each constructor call builds its
     * own descriptor.
     */
    public static final class $serializer<T> implements GeneratedSerializer<ListResult<T>> {
        private SerialDescriptor serialDesc;
        private KSerializer typeSerial0;

        private $serializer() {
        }

        public $serializer(KSerializer<T> typeSerial0) {
            this.typeSerial0 = typeSerial0;
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.ListResult", this, 2);
            descriptor.addElement("meta", true);
            descriptor.addElement("data", true);
            this.serialDesc = descriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return this.serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{Meta.$serializer.INSTANCE, new ArrayListSerializer(this.typeSerial0)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[]{this.typeSerial0};
        }

        @Override
        public void serialize(Encoder encoder, ListResult<T> value) {
            SerialDescriptor serialDesc1 = this.serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDesc1);
            ListResult.$writeSelf(value, output, serialDesc1, this.typeSerial0);
            output.endStructure(serialDesc1);
        }

        /**
         * Follows the same mask scheme as decoding elsewhere in the package: indices 0 and 1 set
         * bits 1 and 2, -1 ends the loop, and any other index throws UnknownFieldException.
         */
        @Override
        public ListResult<T> deserialize(Decoder decoder) {
            Meta meta;
            List list;
            int i;
            SerialDescriptor serialDesc1 = this.serialDesc;
            CompositeDecoder input = decoder.beginStructure(serialDesc1);
            if (!input.decodeSequentially()) {
                meta = null;
                list = null;
                i = 0;
                while (true) {
                    int d = input.decodeElementIndex(serialDesc1);
                    if (d == -1) {
                        break;
                    } else if (d == 0) {
                        // The value decoded so far is handed in as the previous value for the
                        // element.
                        meta = input.decodeSerializableElement(serialDesc1, 0, Meta.$serializer.INSTANCE, meta);
                        i |= 1;
                    } else if (d == 1) {
                        list = input.decodeSerializableElement(serialDesc1, 1, new ArrayListSerializer(this.typeSerial0), list);
                        i |= 2;
                    } else {
                        throw new UnknownFieldException(d);
                    }
                }
            } else {
                meta = input.decodeSerializableElement(serialDesc1, 0, Meta.$serializer.INSTANCE, null);
                list = (List) input.decodeSerializableElement(serialDesc1, 1, new ArrayListSerializer(this.typeSerial0), null);
                // Sequential mode reads both elements in order and sets every mask bit, so no
                // default is applied.
                i = Integer.MAX_VALUE;
            }
            input.endStructure(serialDesc1);
            return new ListResult<>(i, meta, list);
        }
    }

    public final Meta getMeta() {
        return this.meta;
    }

    /**
     * Returns the stored list itself through an unchecked cast; the element type is not checked at
     * runtime.
     */
    public final List<T> getData() {
        return (List<T>) this.data;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        /**
         * Builds a new serializer on every call, with its own descriptor.
         */
        public final <T0> KSerializer<ListResult<T0>> serializer(KSerializer<T0> typeSerial0) {
            return new $serializer<>(typeSerial0);
        }
    }

}
