/*
 * Holds one invitation: an id, an optional user, account and position, a status, a type, a list of
 * roles and an expiration number, along with the kotlinx.serialization code that writes it to a
 * format and reads it back. Encoding runs from $serializer.serialize into writeSelf, which leaves
 * out fields still at their defaults. Decoding runs through $serializer.deserialize, which records
 * in a bitmask which of the eight elements arrived. It then passes that mask to the nine-argument
 * constructor, so absent fields get the same defaults the field initialisers give. Element indexes
 * 0 to 7 are shared by the descriptor, writeSelf, deserialize and childSerializers, so all four
 * must keep the same order.
 */
package ru.ralvovia.agro.auth.dto;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import ru.ralvovia.agro.auth.dto.account.Account;

@Serializable
public final class Invitation {
    /**
     * 0 counts as the default, so writeSelf omits an id of 0 unless the format asks for defaults.
     */
    private long     id;
    /**
     * user, account and position default to null, and a null value is only written when the format
     * encodes defaults.
     */
    private User     user;
    private Account  account;
    private Position position;
    /**
     * WAIT is repeated as the default in writeSelf and in the deserialization constructor, so all
     * three places must change together.
     */
    private InvitationStatus status = InvitationStatus.WAIT;
    private InvitationType type = InvitationType.ACCOUNT_TO_USER;
    /**
     * writeSelf compares this list with equals, so any empty list counts as the default and is
     * left out.
     */
    private List<Role> roles = CollectionsKt.emptyList();
    private long expiration;

    /**
     * Leaves every field at its initialiser: id and expiration 0, the three references null, WAIT,
     * ACCOUNT_TO_USER and an empty role list.
     */
    public Invitation(){
        super();
    }

    /**
     * Single shared instance; Invitation.Companion.serializer() is how callers obtain the
     * KSerializer for this class.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        /**
         * Returns the one $serializer.INSTANCE, so every call gives the same serializer object.
         */
        public final kotlinx.serialization.KSerializer<Invitation> serializer() {
            return (kotlinx.serialization.KSerializer)ru.ralvovia.agro.auth.dto.Invitation.$serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Writes only the fields that differ from their defaults, unless the format asks for defaults too.
    public static final void
    writeSelf(
            Invitation self,
            CompositeEncoder output,
            SerialDescriptor serialDesc
    ) {
        // Each argument is checked first, so a null self, encoder or descriptor fails before
        // anything is written.
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        boolean writeId = false;
        boolean writeUser = false;
        boolean writeAccount = false;
        boolean writePosition = false;
        boolean writeStatus = false;
        boolean writeType = false;
        boolean writeRoles = false;
        boolean writeExpiration = false;
        // Example: with id 42, element 0 is written. With id 0 and a format that skips defaults,
        // no id is written, and reading the result back restores 0 through the deserialization
        // constructor.
        if (self.id != 0L || output.shouldEncodeElementDefault(serialDesc, 0)) {
            writeId = true;
        }

        if (writeId) {
            output.encodeLongElement(serialDesc, 0, self.id);
        }

        // When the format encodes defaults, a null user is written out as an explicit null,
        // because the encoder used here accepts nullable values.
        if (self.user != null || output.shouldEncodeElementDefault(serialDesc, 1)) {
            writeUser = true;
        }

        if (writeUser) {
            output.encodeNullableSerializableElement(serialDesc, 1, (KSerializer) User.$serializer.INSTANCE, self.user);
        }

        if (self.account != null || output.shouldEncodeElementDefault(serialDesc, 2)) {
            writeAccount = true;
        }

        if (writeAccount) {
            output.encodeNullableSerializableElement(serialDesc, 2, (KSerializer) Account.$serializer.INSTANCE, self.account);
        }

        if (self.position != null || output.shouldEncodeElementDefault(serialDesc, 3)) {
            writePosition = true;
        }

        if (writePosition) {
            output.encodeNullableSerializableElement(serialDesc, 3, (KSerializer)Position.$serializer.INSTANCE, self.position);
        }

        // For an enum, Intrinsics.areEqual amounts to an identity check, so only a status other
        // than WAIT is written by default.
        if (!Intrinsics.areEqual(self.status, InvitationStatus.WAIT) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            writeStatus = true;
        }

        if (writeStatus) {
            // The enum serializer is identified by this name string, which must match the one used
            // in deserialize and childSerializers.
            output.encodeSerializableElement(serialDesc, 4, (KSerializer)(new EnumSerializer("ru.ralvovia.agro.auth.dto.InvitationStatus", InvitationStatus.values())), self.status);
        }

        if (!Intrinsics.areEqual(self.type, InvitationType.ACCOUNT_TO_USER) || output.shouldEncodeElementDefault(serialDesc, 5)) {
            writeType = true;
        }

        if (writeType) {
            output.encodeSerializableElement(serialDesc, 5, (KSerializer)(new EnumSerializer("ru.ralvovia.agro.auth.dto.InvitationType", InvitationType.values())), self.type);
        }

        // Example: roles holding one Role is written through an ArrayListSerializer of Role; an
        // empty roles list is skipped unless defaults are requested.
        if (!Intrinsics.areEqual(self.roles, CollectionsKt.emptyList()) || output.shouldEncodeElementDefault(serialDesc, 6)) {
            writeRoles = true;
        }

        if (writeRoles) {
            output.encodeSerializableElement(serialDesc, 6, (KSerializer)((new ArrayListSerializer((KSerializer)Role.$serializer.INSTANCE))), self.roles);
        }

        // An expiration of 0 is treated like an id of 0 and is omitted by default.
        if (self.expiration != 0L || output.shouldEncodeElementDefault(serialDesc, 7)) {
            writeExpiration = true;
        }

        if (writeExpiration) {
            output.encodeLongElement(serialDesc, 7, self.expiration);
        }

    }

    // Deserialization constructor: each bit of seen marks a field that was present in the input.
    public Invitation(int seen, long id, User user, Account account, Position position, InvitationStatus status, InvitationType type, List roles, long expiration) {
        super();
        // Bit values 1, 2, 4 … 128 match element indexes 0 to 7. Example: seen = 17 (1 | 16) keeps
        // the id and status arguments, and every other field gets its default.
        if ((seen & 1) == 0) {
            this.id = 0L;
        } else {
            this.id = id;
        }

        if ((seen & 2) == 0) {
            this.user = (User)null;
        } else {
            this.user = user;
        }

        if ((seen & 4) == 0) {
            this.account = (Account)null;
        } else {
            this.account = account;
        }

        if ((seen & 8) == 0) {
            this.position = (Position)null;
        } else {
            this.position = position;
        }

        // deserialize passes null for a status it never read, so this branch keeps the field from
        // ending up null when the element is absent.
        if ((seen & 16) == 0) {
            this.status = InvitationStatus.WAIT;
        } else {
            this.status = status;
        }

        if ((seen & 32) == 0) {
            this.type = InvitationType.ACCOUNT_TO_USER;
        } else {
            this.type = type;
        }

        // A roles element absent from the input becomes an empty list here rather than the null
        // placeholder that deserialize passes.
        if ((seen & 64) == 0) {
            this.roles = CollectionsKt.emptyList();
        } else {
            this.roles = roles;
        }

        if ((seen & 128) == 0) {
            this.expiration = 0L;
        } else {
            this.expiration = expiration;
        }

    }

    /**
     * Singleton serializer for Invitation; its descriptor is built once in the static block and
     * reused by every call.
     */
    public static final class $serializer implements GeneratedSerializer<Invitation> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor serialDesc;

        @Override
        public Invitation deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(desc);
            // The locals start as placeholders; the constructor replaces each one whose bit in
            // seen is still clear.
            int seen = 0;
            long id = 0L;
            User user = null;
            Account account = null;
            Position position = null;
            InvitationStatus status = null;
            InvitationType type = null;
            List roles = null;
            long expiration = 0L;
            // True when the format promises every element in index order. Each element is then
            // read exactly once and seen is set to 255, with all eight bits on.
            if (dec.decodeSequentially()) {
                id = dec.decodeLongElement(desc, 0);
                // The current local is passed as the previous value, which is null on this path
                // because each element is read only once.
                user = (User)dec.decodeNullableSerializableElement(desc, 1, User.$serializer.INSTANCE, user);
                account = (Account)dec.decodeNullableSerializableElement(desc, 2, Account.$serializer.INSTANCE, account);
                position = (Position)dec.decodeNullableSerializableElement(desc, 3, Position.$serializer.INSTANCE, position);
                status = (InvitationStatus)dec.decodeSerializableElement(desc, 4, (DeserializationStrategy)(new EnumSerializer("ru.ralvovia.agro.auth.dto.InvitationStatus", InvitationStatus.values())), status);
                type = (InvitationType)dec.decodeSerializableElement(desc, 5, (DeserializationStrategy)(new EnumSerializer("ru.ralvovia.agro.auth.dto.InvitationType", InvitationType.values())), type);
                roles = (List)dec.decodeSerializableElement(desc, 6, (DeserializationStrategy)(new ArrayListSerializer((KSerializer)Role.$serializer.INSTANCE)), roles);
                expiration = dec.decodeLongElement(desc, 7);
                seen = 255;
            } else {
                boolean done = false;

                while(!done) {
                    // Returns the index of the next element in whatever order the input holds
                    // them, or -1 when the structure has no more.
                    int i = dec.decodeElementIndex(desc);
                    switch (i) {
                        case -1:
                            done = true;
                            break;
                        case 0:
                            id = dec.decodeLongElement(desc, 0);
                            // If an element repeats, the later value overwrites the earlier one
                            // and the bit simply stays set.
                            seen |= 1;
                            break;
                        case 1:
                            user = (User)dec.decodeNullableSerializableElement(desc, 1, User.$serializer.INSTANCE, user);
                            seen |= 2;
                            break;
                        case 2:
                            account = (Account)dec.decodeNullableSerializableElement(desc, 2, Account.$serializer.INSTANCE, account);
                            seen |= 4;
                            break;
                        case 3:
                            position = (Position)dec.decodeNullableSerializableElement(desc, 3, Position.$serializer.INSTANCE, position);
                            seen |= 8;
                            break;
                        case 4:
                            status = (InvitationStatus)dec.decodeSerializableElement(desc, 4, (DeserializationStrategy)(new EnumSerializer("ru.ralvovia.agro.auth.dto.InvitationStatus", InvitationStatus.values())), status);
                            seen |= 16;
                            break;
                        case 5:
                            type = (InvitationType)dec.decodeSerializableElement(desc, 5, (DeserializationStrategy)(new EnumSerializer("ru.ralvovia.agro.auth.dto.InvitationType", InvitationType.values())), type);
                            seen |= 32;
                            break;
                        case 6:
                            roles = (List)dec.decodeSerializableElement(desc, 6, (DeserializationStrategy)(new ArrayListSerializer((KSerializer)Role.$serializer.INSTANCE)), roles);
                            seen |= 64;
                            break;
                        case 7:
                            expiration = dec.decodeLongElement(desc, 7);
                            seen |= 128;
                            break;
                        default:
                            // Any index outside 0 to 7 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(i);
                    }
                }
            }

            // Closes the structure opened by beginStructure; this must happen before the object is
            // built and returned.
            dec.endStructure(desc);
            return new Invitation(seen, id, user, account, position, status, type, roles, expiration);
        }

        @Override
        public void serialize(Encoder encoder, Invitation value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            // writeSelf neither opens nor closes the structure, so this method brackets it with
            // beginStructure and endStructure.
            CompositeEncoder output = encoder.beginStructure(desc);
            Invitation.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array position equals element index. The nullable wrappers on positions 1 to 3 mark
            // user, account and position as able to hold null.
            return new KSerializer[]{(KSerializer)LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer)User.$serializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)Account.$serializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)Position.$serializer.INSTANCE), (KSerializer)(new EnumSerializer("ru.ralvovia.agro.auth.dto.InvitationStatus", InvitationStatus.values())), (KSerializer)(new EnumSerializer("ru.ralvovia.agro.auth.dto.InvitationType", InvitationType.values())), (KSerializer)(new ArrayListSerializer((KSerializer)Role.$serializer.INSTANCE)), (KSerializer)LongSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDesc;
        }

        private $serializer() {
        }

        static {
            // The instance is created first because the descriptor constructor takes it as an
            // argument.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Eight elements. Passing true to each addElement marks it optional, so decoding
            // accepts input that omits it.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.Invitation", (GeneratedSerializer)instance, 8);
            descriptor.addElement("id", true);
            descriptor.addElement("user", true);
            descriptor.addElement("account", true);
            descriptor.addElement("position", true);
            descriptor.addElement("status", true);
            descriptor.addElement("type", true);
            descriptor.addElement("roles", true);
            descriptor.addElement("expiration", true);
            serialDesc = (SerialDescriptor)descriptor;
        }
    }
}
