/*
 * Bundles five optional fields with their kotlinx.serialization support: a boolean readOnly, a
 * blocking reason string, a nested Tariff, an account type code and a list of option strings.
 * serialize brackets writeSelf with beginStructure and endStructure, and writeSelf leaves out any
 * field equal to its default, comparing tariff against a freshly built Tariff. deserialize reads
 * elements 0 to 4 by index, hands tariff to Tariff.$serializer and options to a list serializer,
 * and records seen fields in a bit mask. It passes that mask to the six-argument constructor,
 * which substitutes defaults for the rest. The static block fixes these indices for all of the
 * methods.
 */
package ru.ralvovia.agro.auth.dto.account;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class AccountSysEdit {
    public static final Companion Companion = new Companion(null);
    private boolean readOnly;
    private String reasonForBlocking;
    private Tariff tariff;
    private String accountTypeCode;
    private List<String> options;

    public AccountSysEdit() {
        // The default tariff is built with the same arguments used in writeSelf and in the
        // decoding constructor; changing one place without the others makes the default check and
        // the decode fallback disagree.
        Tariff tariff = new Tariff(null, null, 3);
        List emptyList = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter("", "reasonForBlocking");
        Intrinsics.checkNotNullParameter(tariff, "tariff");
        Intrinsics.checkNotNullParameter("", "accountTypeCode");
        Intrinsics.checkNotNullParameter(emptyList, "options");
        this.readOnly = false;
        this.reasonForBlocking = "";
        this.tariff = tariff;
        this.accountTypeCode = "";
        this.options = emptyList;
    }

    public static final void writeSelf(AccountSysEdit self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // a field equal to its default is written only when the format asks for defaults
        if (self.readOnly || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeBooleanElement(serialDesc, 0, self.readOnly);
        }
        if ((!Intrinsics.areEqual((Object) self.reasonForBlocking, (Object) "")) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeStringElement(serialDesc, 1, self.reasonForBlocking);
        }
        // A new Tariff is built on every call for the comparison. Intrinsics.areEqual calls equals
        // on self.tariff, so whether an equal-valued tariff is skipped depends on how Tariff
        // defines equality.
        if ((!Intrinsics.areEqual(self.tariff, new Tariff(null, null, 3))) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeSerializableElement(serialDesc, 2, Tariff.$serializer.INSTANCE, self.tariff);
        }
        if ((!Intrinsics.areEqual((Object) self.accountTypeCode, (Object) "")) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeStringElement(serialDesc, 3, self.accountTypeCode);
        }
        // As with any List, an empty decoded list equals EmptyList and is omitted.
        if ((!Intrinsics.areEqual(self.options, EmptyList.INSTANCE)) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeSerializableElement(serialDesc, 4, new ArrayListSerializer(StringSerializer.INSTANCE), (Object) self.options);
        }
    }

    /**
     * Mask values 1, 2, 4, 8 and 16 match readOnly, reasonForBlocking, tariff, accountTypeCode and
     * options. For example, input containing only readOnly and options gives seen1 = 17, which
     * leaves reasonForBlocking and accountTypeCode as "" and tariff as a new default Tariff.
     */
    public AccountSysEdit(int seen1, boolean readOnly, String reasonForBlocking, Tariff tariff, String accountTypeCode, List options) {
        if ((seen1 & 1) == 0) {
            this.readOnly = false;
        } else {
            this.readOnly = readOnly;
        }
        if ((seen1 & 2) != 0) {
            this.reasonForBlocking = reasonForBlocking;
        } else {
            this.reasonForBlocking = "";
        }
        if ((seen1 & 4) != 0) {
            this.tariff = tariff;
        } else {
            this.tariff = new Tariff(null, null, 3);
        }
        if ((seen1 & 8) != 0) {
            this.accountTypeCode = accountTypeCode;
        } else {
            this.accountTypeCode = "";
        }
        if ((seen1 & 16) != 0) {
            this.options = options;
        } else {
            this.options = EmptyList.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // readOnly is compared by value first, and the remaining fields with equals, stopping
            // at the first difference.
            return (other instanceof AccountSysEdit) && this.readOnly == ((AccountSysEdit) other).readOnly && Intrinsics.areEqual((Object) this.reasonForBlocking, (Object) ((AccountSysEdit) other).reasonForBlocking) && Intrinsics.areEqual(this.tariff, ((AccountSysEdit) other).tariff) && Intrinsics.areEqual((Object) this.accountTypeCode, (Object) ((AccountSysEdit) other).accountTypeCode) && Intrinsics.areEqual(this.options, ((AccountSysEdit) other).options);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is r * 31^4 + h1 * 31^3 + h2 * 31^2 + h3 * 31 + h4 in int arithmetic, where r
        // is 1 or 0 and null counts as 0. Turning readOnly on therefore adds 923521 to the hash.
        int i = (this.readOnly ? 1 : 0) * 31;
        String str = this.reasonForBlocking;
        int i2 = str != null ? str.hashCode() : 0;
        int i3 = (i + i2) * 31;
        Tariff tariff = this.tariff;
        int i4 = tariff != null ? tariff.hashCode() : 0;
        int i5 = (i3 + i4) * 31;
        String str2 = this.accountTypeCode;
        int i6 = str2 != null ? str2.hashCode() : 0;
        int i7 = (i5 + i6) * 31;
        List<String> list = this.options;
        return i7 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AccountSysEdit(readOnly=" + this.readOnly + ", reasonForBlocking=" + this.reasonForBlocking + ", tariff=" + this.tariff + ", accountTypeCode=" + this.accountTypeCode + ", options=" + this.options + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the single $serializer instance used for both encoding and decoding.
         */
        public final KSerializer<AccountSysEdit> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<AccountSysEdit> {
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
            // Index order is boolean, string, the nested Tariff serializer, string, then a list of
            // strings.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, Tariff.$serializer.INSTANCE, StringSerializer.INSTANCE, new ArrayListSerializer(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, AccountSysEdit value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            AccountSysEdit.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public AccountSysEdit deserialize(Decoder decoder) {
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean readOnly = false;
            Object reasonForBlocking = null;
            Tariff tariff = null;
            Object accountTypeCode = null;
            Object options = null;
            // Sequential decoding needs all five elements in order; tariff and options are decoded
            // fresh, with no previous value.
            if (input.decodeSequentially()) {
                readOnly = input.decodeBooleanElement(desc, 0);
                reasonForBlocking = input.decodeStringElement(desc, 1);
                tariff = input.decodeSerializableElement(desc, 2, Tariff.$serializer.INSTANCE, null);
                accountTypeCode = input.decodeStringElement(desc, 3);
                options = input.decodeSerializableElement(desc, 4, new ArrayListSerializer(StringSerializer.INSTANCE), null);
                i = Integer.MAX_VALUE;
            } else {
                boolean done = false;
                // each set bit marks a field that was present in the input
                int bitMask = 0;
                while (!done) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        done = true;
                    } else if (index == 0) {
                        readOnly = input.decodeBooleanElement(desc, 0);
                        bitMask |= 1;
                    } else if (index == 1) {
                        reasonForBlocking = input.decodeStringElement(desc, 1);
                        bitMask |= 2;
                    } else if (index == 2) {
                        // The tariff read so far is handed back as the previous value, so a
                        // repeated tariff element reaches the Tariff serializer together with the
                        // earlier result.
                        tariff = input.decodeSerializableElement(desc, 2, Tariff.$serializer.INSTANCE, tariff);
                        bitMask |= 4;
                    } else if (index == 3) {
                        accountTypeCode = input.decodeStringElement(desc, 3);
                        bitMask |= 8;
                    } else if (index == 4) {
                        // Likewise passes the options list already read, so a repeated options
                        // element can build on it.
                        options = input.decodeSerializableElement(desc, 4, new ArrayListSerializer(StringSerializer.INSTANCE), options);
                        bitMask |= 16;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                i = bitMask;
            }
            input.endStructure(desc);
            // Unseen objects are still null and readOnly is still false; their clear bits make the
            // constructor ignore them and use defaults.
            return new AccountSysEdit(i, readOnly, (String) reasonForBlocking, (Tariff) tariff, (String) accountTypeCode, (List) options);
        }

        static {
            // Five optional elements are added in index order, and the count 5 must match the
            // addElement calls.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.account.AccountSysEdit", INSTANCE, 5);
            desc.addElement("readOnly", true);
            desc.addElement("reasonForBlocking", true);
            desc.addElement("tariff", true);
            desc.addElement("accountTypeCode", true);
            desc.addElement("options", true);
            serialDesc = desc;
        }
    }
}
