/*
 * Holds one optional text field, reasonForBlocking, and lets kotlinx.serialization convert it to
 * and from any format. Encoding runs from Companion.serializer() to $serializer.serialize and then
 * writeSelf, which leaves the field out while it still holds the empty default. Decoding runs
 * through $serializer.deserialize, which notes in a bit mask whether the field was seen and passes
 * that mask to the two-argument constructor, so an absent field becomes "". The descriptor built
 * in the static block gives the field index 0, and writeSelf, childSerializers and deserialize all
 * use that same index.
 */
package ru.ralvovia.agro.auth.dto.account;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class AccountDelete {
    /**
     * Single shared instance through which callers reach the serializer, as
     * AccountDelete.Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    private String reasonForBlocking;

    /**
     * Starts reasonForBlocking as "", the same value the decoder falls back on, so a default
     * instance encodes to an empty structure unless the format asks for defaults. The null check
     * runs on a literal and cannot fail.
     */
    public AccountDelete() {
        String reasonForBlocking = "";
        Intrinsics.checkNotNullParameter(reasonForBlocking, "reasonForBlocking");
        this.reasonForBlocking = reasonForBlocking;
    }

    /**
     * Writes the field into an encoder that is already inside the structure, so callers must call
     * beginStructure before it and endStructure after it, as serialize does.
     */
    public static final void writeSelf(AccountDelete self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // a field equal to its default is written only when the format asks for defaults
        if ((!Intrinsics.areEqual((Object) self.reasonForBlocking, (Object) "")) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeStringElement(serialDesc, 0, self.reasonForBlocking);
        }
    }

    /**
     * Used by deserialize. Bit value 1 of seen1 says whether reasonForBlocking was read; when it
     * is clear, the passed value (null at that point) is ignored and "" is used. With seen1 =
     * Integer.MAX_VALUE, which the sequential path passes, the value is always taken.
     */
    public AccountDelete(int seen1, String reasonForBlocking) {
        if ((seen1 & 1) != 0) {
            this.reasonForBlocking = reasonForBlocking;
        } else {
            this.reasonForBlocking = "";
        }
    }

    @Override
    public boolean equals(Object other) {
        // The same object returns true at once; otherwise only another AccountDelete with an equal
        // reason string matches.
        if (this != other) {
            return ((other instanceof AccountDelete) && Intrinsics.areEqual((Object) this.reasonForBlocking, (Object) ((AccountDelete) other).reasonForBlocking));
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.reasonForBlocking;
        // Equals the string's own hash, so the default instance hashes to 0.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AccountDelete(reasonForBlocking=" + this.reasonForBlocking + ")";
    }

    public static final class $serializer implements GeneratedSerializer<AccountDelete> {
        private static final SerialDescriptor serialDesc;
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, AccountDelete value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            AccountDelete.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public AccountDelete deserialize(Decoder decoder) {
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object reasonForBlocking = null;
            // Formats that report sequential decoding deliver every element in index order, so the
            // field is read directly and every mask bit is set.
            if (input.decodeSequentially()) {
                reasonForBlocking = input.decodeStringElement(desc, 0);
                i = Integer.MAX_VALUE;
            } else {
                boolean done = false;
                // each set bit marks a field that was present in the input
                int bitMask = 0;
                while (!done) {
                    // Returns -1 once the structure has no more elements; any index other than 0
                    // means the input names an element this descriptor lacks.
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        done = true;
                    } else if (index == 0) {
                        reasonForBlocking = input.decodeStringElement(desc, 0);
                        bitMask |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                i = bitMask;
            }
            input.endStructure(desc);
            // A null reasonForBlocking here never reaches the field, because its bit is then clear
            // and the constructor substitutes "".
            return new AccountDelete(i, (String) reasonForBlocking);
        }

        static {
            // The serial name is the fully qualified class name, and the count 1 must match the
            // number of addElement calls; true marks the element optional so input may omit it.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.account.AccountDelete", INSTANCE, 1);
            desc.addElement("reasonForBlocking", true);
            serialDesc = desc;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<AccountDelete> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
