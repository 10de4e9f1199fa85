/*
 * Holds a checked flag and a selected Option, and converts them to and from any
 * kotlinx.serialization format through the nested $serializer. Decoding reads the input into local
 * values plus a bit mask of the fields it saw, then passes both to the mask constructor, which
 * uses false and an all-default Option for any absent field. Encoding goes through writeSelf,
 * which leaves out fields equal to those defaults unless the format asks for them. The Companion's
 * serializer() returns the one shared $serializer instance, and equals, hashCode and toString each
 * work on both fields.
 */
package ru.ralvovia.agro.nsi;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Both fields are final and are set only in constructors. The default state is checked false with
 * an Option whose id is 0 and whose code and name are empty.
 */
@Serializable
public final class NotificationSettings {
    /**
     * Shared Companion through which callers get the serializer; the null argument only selects
     * its public constructor.
     */
    public static final Companion Companion = new Companion(null);
    private final boolean checked;
    private final Option type;

    // Deserialization constructor: each bit of the mask marks a field that was present in the input.
    public NotificationSettings(int mask, boolean checked, Option type) {
        // With mask 3 both bits are set, so both decoded values are kept. With mask 0, as from
        // input holding no fields, both fall back to defaults. The sequential decode path passes
        // Integer.MAX_VALUE, which has every low bit set.
        if ((mask & 1) != 0) {
            this.checked = checked;
        } else {
            this.checked = false;
        }
        if ((mask & 2) != 0) {
            this.type = type;
        } else {
            // The fallback Option is built with defaults mask 7, so its id is 0 and its code and
            // name are empty. Its null arguments are replaced before they reach the non-null
            // checks in Option's three-argument constructor.
            this.type = new Option(0, (String) null, (String) null, 7);
        }
    }

    /**
     * Uses the same defaults as decoding an empty input: checked false and an Option with id 0 and
     * empty strings. Decoding an empty structure therefore yields a value equal to this instance.
     */
    public NotificationSettings() {
        Option type = new Option(0, (String) null, (String) null, 7);
        Intrinsics.checkNotNullParameter(type, "type");
        this.checked = false;
        this.type = type;
    }

    /**
     * One stateless serializer is shared through INSTANCE. Its descriptor is built once in the
     * static block and reused for every call.
     */
    public static final class $serializer implements GeneratedSerializer<NotificationSettings> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // Two elements in index order, checked at 0 and type at 1. The true flag marks each
            // one optional, so input may leave it out. These indices must match the ones used in
            // deserialize, writeSelf and childSerializers.
            PluginGeneratedSerialDescriptor descriptor =
                    new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.NotificationSettings", INSTANCE, 2);
            descriptor.addElement("checked", true);
            descriptor.addElement("type", true);
            $$serialDesc = descriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Serializers in element-index order: boolean for checked, then Option's serializer
            // for type.
            return new KSerializer[]{BooleanSerializer.INSTANCE, Option.$serializer.INSTANCE};
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so this array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override // kotlinx.serialization.KSerializer
        public NotificationSettings deserialize(Decoder decoder) {
            Option option;
            boolean checked;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Formats that promise every element in order take this branch. They read each index
            // once without asking the decoder which index comes next.
            if (input.decodeSequentially()) {
                boolean decodedChecked = input.decodeBooleanElement(serialDescriptor, 0);
                option = input.decodeSerializableElement(serialDescriptor, 1, Option.$serializer.INSTANCE, null);
                checked = decodedChecked;
                mask = Integer.MAX_VALUE;
            } else {
                // The locals start at placeholder values. The mask, not these values, later
                // decides whether the constructor keeps them.
                boolean currentChecked = false;
                Option currentOption = null;
                int currentMask = 0;
                while (true) {
                    // -1 marks the end of the structure, and any index beyond 1 is rejected with
                    // UnknownFieldException. A repeated key overwrites the earlier value and sets
                    // the same bit again.
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        checked = currentChecked;
                        mask = currentMask;
                        option = currentOption;
                        break;
                    } else if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // The Option decoded so far, or null, is passed as the previous value for
                        // this element.
                        currentOption = input.decodeSerializableElement(serialDescriptor, 1, Option.$serializer.INSTANCE, currentOption);
                        currentMask |= 2;
                    } else {
                        currentChecked = input.decodeBooleanElement(serialDescriptor, 0);
                        currentMask |= 1;
                    }
                }
            }
            // endStructure comes after all reads so the decoder can close the structure before the
            // object is built.
            input.endStructure(serialDescriptor);
            return new NotificationSettings(mask, checked, option);
        }

        @Override // kotlinx.serialization.KSerializer
        public void serialize(Encoder encoder, NotificationSettings value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // writeSelf decides field by field whether to emit each value, and the begin and end
            // structure calls must wrap it.
            NotificationSettings.writeSelf(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Identity is checked first. Otherwise both the flag and the Option must match, with the
        // Option compared by its own equals.
        if (this != obj) {
            if (obj instanceof NotificationSettings) {
                NotificationSettings notificationSettings = (NotificationSettings) obj;
                if (this.checked != notificationSettings.checked || !Intrinsics.areEqual(this.type, notificationSettings.type)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A true flag counts as 1 and false as 0. For checked true and the default Option, whose
        // hash is 0, the result is 1 * 31 + 0 = 31.
        boolean checked = this.checked;
        int result = 0;
        if (checked) {
            result = 1;
        }
        int hash = result * 31;
        Option option = this.type;
        return hash + (option != null ? option.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NotificationSettings(checked=");
        builder.append(this.checked);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(")");
        return builder.toString();
    }

    // Writes only the fields that differ from their defaults, unless the format asks for defaults.
    public static final void writeSelf(NotificationSettings self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // checked is written only when it is true or when the format wants defaults, so a false
        // flag usually leaves no key.
        if (self.checked || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeBooleanElement(serialDesc, 0, self.checked);
        }
        // A new default Option is built on each call and compared by equals. Any Option with id 0
        // and empty strings is therefore left out, even when it is a separate instance.
        if (!Intrinsics.areEqual(self.type, new Option(0, (String) null, (String) null, 7)) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeSerializableElement(serialDesc, 1, Option.$serializer.INSTANCE, self.type);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        private Companion() {
        }

        /**
         * Returns the same INSTANCE on every call.
         */
        public final KSerializer<NotificationSettings> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
