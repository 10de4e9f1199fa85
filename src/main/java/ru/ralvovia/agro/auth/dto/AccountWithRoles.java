/*
 * Pairs one Account with a list of Role values and carries a kotlinx.serialization serializer for
 * that pair. Encoding runs from $serializer.serialize through writeSelf$lib, which skips fields
 * equal to their defaults unless the format asks for them. Decoding runs through
 * $serializer.deserialize, which records the elements that arrived in the seen1 bit mask and hands
 * it to the mask constructor, so absent fields fall back to the same defaults the no-arg
 * constructor uses. The default Account is rebuilt each time it is needed and compared by equals,
 * so the three places that build it must stay identical for a field omitted on write to be
 * restored to the same value on read.
 */
package ru.ralvovia.agro.auth.dto;

import java.util.List;

import kotlin.collections.CollectionsKt;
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.ralvovia.agro.auth.dto.account.Account;

@Serializable
public final class AccountWithRoles {

    private Account account;
    private List<Role> roles;

    /**
     * Defaults used when nothing is supplied are an Account built from the same argument list that
     * writeSelf$lib and the mask constructor use, and an empty role list.
     */
    public AccountWithRoles() {
        this.account = new Account(null, null, null, null, null, false, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, 8388607);
        this.roles = CollectionsKt.emptyList();
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        /**
         * Returns the single shared serializer instance, created in the static block of
         * $serializer.
         */
        public final KSerializer<AccountWithRoles> serializer() {
            return AccountWithRoles.$serializer.INSTANCE;
        }
    }

    // Fields still holding their default values are written only when the format asks for defaults.
    public static final void writeSelf$lib(AccountWithRoles value,
                                     CompositeEncoder output,
                                     SerialDescriptor serialDesc) {

        if (!Intrinsics.areEqual(value.account, new Account(null, null, null, null, null, false, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388607))
                || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeSerializableElement(serialDesc, 0, Account.$serializer.INSTANCE, value.account);
        }
        // Intrinsics.areEqual falls through to List equality, so any empty roles list is skipped,
        // not only the shared empty instance.
        if (!Intrinsics.areEqual(value.roles, CollectionsKt.emptyList())
                || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer<>(Role.$serializer.INSTANCE), value.roles);
        }
    }

    // Bits of seen1 mark the fields present in the input; missing fields get their defaults.
    public AccountWithRoles(int seen1,
                            Account account,
                            List<Role> roles) {

        // For example, a seen1 of 2 means only roles was read, so account gets a fresh default
        // Account while roles keeps the decoded list; a seen1 of 3 keeps both.
        this.account = ((seen1 & 1) == 0) ? new Account(null, null, null, null, null, false, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, 8388607) : account;
        this.roles = ((seen1 & 2) == 0) ? CollectionsKt.<Role>emptyList() : roles;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AccountWithRoles) {
                AccountWithRoles that = (AccountWithRoles) other;
                if (Intrinsics.areEqual(account, that.account) && Intrinsics.areEqual(roles, that.roles)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes as hash(account) * 31 + hash(roles), counting a null field
        // as 0, which matches equals comparing exactly these two fields.
        int result = (account != null ? account.hashCode() : 0) * 31;
        return result + (roles != null ? roles.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AccountWithRoles(account=" + account + ", roles=" + roles + ")";
    }

    public static final class $serializer
            implements GeneratedSerializer<AccountWithRoles> {
        public static final AccountWithRoles.$serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order matches the element indices in the descriptor: Account at 0, the role list
            // at 1.
            return new KSerializer<?>[]{Account.$serializer.INSTANCE, new ArrayListSerializer<>(Role.$serializer.INSTANCE)};
        }

        @Override
        public AccountWithRoles deserialize(Decoder decoder) {
            SerialDescriptor desc = $$serialDesc;
            CompositeDecoder bdecoder = decoder.beginStructure(desc);
            Account account;
            List<Role> roles;
            int seen1;
            // When the decoder cannot promise in-order elements, indices are read one at a time
            // until -1 signals the end; any index other than 0 or 1 throws UnknownFieldException.
            if (!bdecoder.decodeSequentially()) {
                account = null;
                roles = null;
                seen1 = 0;
                while (true) {
                    int index = bdecoder.decodeElementIndex(desc);
                    if (index == -1) {
                        break;
                    }
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // Passes any list already decoded for the same index as the previous
                        // value, and sets bit 2 so the constructor keeps the result.
                        roles = (List) bdecoder.decodeSerializableElement(desc, 1, new ArrayListSerializer<>(Role.$serializer.INSTANCE), roles);
                        seen1 |= 2;
                        continue;
                    }
                    account = bdecoder.decodeSerializableElement(desc, 0, Account.$serializer.INSTANCE, account);
                    seen1 |= 1;
                }
            } else {
                // All elements come in order, so every field counts as present.
                account = bdecoder.decodeSerializableElement(desc, 0, Account.$serializer.INSTANCE, null);
                roles = (List) bdecoder.decodeSerializableElement(desc, 1, new ArrayListSerializer<>(Role.$serializer.INSTANCE), null);
                // Integer.MAX_VALUE has every low bit set, so the constructor takes both decoded
                // values.
                seen1 = Integer.MAX_VALUE;
            }
            // endStructure runs after all elements are read and before the object is built,
            // closing the structure opened by beginStructure.
            bdecoder.endStructure(desc);
            return new AccountWithRoles(seen1, account, roles);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, AccountWithRoles value) {
            SerialDescriptor desc = $$serialDesc;
            CompositeEncoder bencoder = encoder.beginStructure(desc);
            AccountWithRoles.writeSelf$lib(value, bencoder, desc);
            bencoder.endStructure(desc);
        }

        static {
            AccountWithRoles.$serializer instance = new AccountWithRoles.$serializer();
            INSTANCE = instance;
            // Both elements are added as optional, so input missing either key decodes with
            // defaults instead of failing; the order of the addElement calls fixes indices 0 and
            // 1.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.AccountWithRoles", instance, 2);
            descriptor.addElement("account", true);
            descriptor.addElement("roles", true);
            $$serialDesc = descriptor;
        }
    }
}
