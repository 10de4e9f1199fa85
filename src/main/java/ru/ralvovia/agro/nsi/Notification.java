/*
 * Carries one notification as an immutable value with field-by-field equals, hashCode and
 * toString. Its fields are an id, a type, three optional targets, a title and a message, an
 * optional object id, two pairs of creation and expiration strings, and a read flag. The nested
 * $serializer and the static write method share a 13-element descriptor in which index i maps to
 * bit 1 << i of the seen mask. Decoding records which elements arrived, and the seen constructor
 * gives each missing field its default. write omits any field still at its default unless the
 * format asks for defaults.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class Notification {
    /**
     * Created through the marker constructor with null; its serializer() returns
     * $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    private final String creationDate;
    private final String creationDateStr;
    private final String expirationDate;
    private final String expirationDateStr;
    private final int id;
    private final boolean isRead;
    private final String message;
    private final String objectId;
    /**
     * The three target fields and objectId are the only nullable fields, and all four default to
     * null.
     */
    private final Option targetAccount;
    private final Option targetRole;
    private final Option targetUser;
    private final String title;
    private final Option type;

    /**
     * Builds the all-default instance: id 0, type Option(0, null, null, 7), null targets and
     * objectId, empty strings, and isRead false. These match the defaults used by the seen
     * constructor and by write. The null checks on the literals and the new Option always pass.
     */
    public Notification() {
        Option option = new Option(0, null, null, 7);
        Intrinsics.checkNotNullParameter(option, "type");
        Intrinsics.checkNotNullParameter("", "title");
        Intrinsics.checkNotNullParameter("", "message");
        Intrinsics.checkNotNullParameter("", "creationDate");
        Intrinsics.checkNotNullParameter("", "expirationDate");
        Intrinsics.checkNotNullParameter("", "creationDateStr");
        Intrinsics.checkNotNullParameter("", "expirationDateStr");
        this.id = 0;
        this.type = option;
        this.targetAccount = null;
        this.targetRole = null;
        this.targetUser = null;
        this.title = "";
        this.message = "";
        this.objectId = null;
        this.creationDate = "";
        this.expirationDate = "";
        this.creationDateStr = "";
        this.expirationDateStr = "";
        this.isRead = false;
    }

    // Each set bit of seen marks a field that was read; the others take their defaults.
    public Notification(int seen, int id, Option type, Option targetAccount, Option targetRole, Option targetUser, String title, String message, String objectId, String creationDate, String expirationDate, String creationDateStr, String expirationDateStr, boolean isRead) {
        // Bit values: 1 id, 2 type, 4 targetAccount, 8 targetRole, 16 targetUser, 32 title, 64
        // message, 128 objectId, 256 creationDate, 512 expirationDate, 1024 creationDateStr, 2048
        // expirationDateStr, 4096 isRead. Example: seen 33 (1 + 32) keeps id and title and
        // defaults the other eleven fields. An argument whose bit is clear is ignored even when it
        // is not null.
        if ((seen & 1) != 0) {
            this.id = id;
        } else {
            this.id = 0;
        }
        if ((seen & 2) != 0) {
            this.type = type;
        } else {
            // Each instance gets its own default Option; write later recognises it by equals, not
            // by identity.
            this.type = new Option(0, null, null, 7);
        }
        if ((seen & 4) != 0) {
            this.targetAccount = targetAccount;
        } else {
            this.targetAccount = null;
        }
        if ((seen & 8) != 0) {
            this.targetRole = targetRole;
        } else {
            this.targetRole = null;
        }
        if ((seen & 16) != 0) {
            this.targetUser = targetUser;
        } else {
            this.targetUser = null;
        }
        if ((seen & 32) != 0) {
            // The decoding loop leaves title null until it is read. So an unread title relies on
            // its clear bit to end up as the empty default rather than null.
            this.title = title;
        } else {
            this.title = "";
        }
        if ((seen & 64) != 0) {
            this.message = message;
        } else {
            this.message = "";
        }
        if ((seen & 128) != 0) {
            this.objectId = objectId;
        } else {
            this.objectId = null;
        }
        if ((seen & 256) != 0) {
            this.creationDate = creationDate;
        } else {
            this.creationDate = "";
        }
        if ((seen & 512) != 0) {
            this.expirationDate = expirationDate;
        } else {
            this.expirationDate = "";
        }
        if ((seen & 1024) != 0) {
            this.creationDateStr = creationDateStr;
        } else {
            this.creationDateStr = "";
        }
        if ((seen & 2048) != 0) {
            this.expirationDateStr = expirationDateStr;
        } else {
            this.expirationDateStr = "";
        }
        if ((seen & 4096) != 0) {
            this.isRead = isRead;
        } else {
            this.isRead = false;
        }
    }

    public static final void write(Notification self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Fields are checked in index order. Example: with id 7, title "A" and everything else at
        // its default, a format that skips defaults receives only indices 0 and 5.
        if (self.id != 0 || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeIntElement(serialDesc, 0, self.id);
        }
        // type is compared with a newly built Option(0, null, null, 7), so whether it is omitted
        // depends on Option's equals.
        if (!Intrinsics.areEqual(new Option(0, null, null, 7), self.type) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeSerializableElement(serialDesc, 1, Option.$serializer.INSTANCE, self.type);
        }
        // A non-null target is written through the nullable element call with Option's serializer;
        // a null one is skipped unless defaults are requested.
        if (!Intrinsics.areEqual(self.targetAccount, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeNullableSerializableElement(serialDesc, 2, Option.$serializer.INSTANCE, self.targetAccount);
        }
        if (!Intrinsics.areEqual(self.targetRole, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeNullableSerializableElement(serialDesc, 3, Option.$serializer.INSTANCE, self.targetRole);
        }
        if (!Intrinsics.areEqual(self.targetUser, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeNullableSerializableElement(serialDesc, 4, Option.$serializer.INSTANCE, self.targetUser);
        }
        // Title and message are compared with the literal default by equals. An explicitly empty
        // value is therefore omitted and comes back as the same default after decoding.
        if (!Intrinsics.areEqual(self.title, "") || output.shouldEncodeElementDefault(serialDesc, 5)) {
            output.encodeStringElement(serialDesc, 5, self.title);
        }
        if (!Intrinsics.areEqual(self.message, "") || output.shouldEncodeElementDefault(serialDesc, 6)) {
            output.encodeStringElement(serialDesc, 6, self.message);
        }
        if (!Intrinsics.areEqual(self.objectId, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 7)) {
            // objectId goes through the nullable call with StringSerializer because it defaults to
            // null. The four date strings below are non-null and use encodeStringElement.
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.objectId);
        }
        if (!Intrinsics.areEqual(self.creationDate, "") || output.shouldEncodeElementDefault(serialDesc, 8)) {
            output.encodeStringElement(serialDesc, 8, self.creationDate);
        }
        if (!Intrinsics.areEqual(self.expirationDate, "") || output.shouldEncodeElementDefault(serialDesc, 9)) {
            output.encodeStringElement(serialDesc, 9, self.expirationDate);
        }
        if (!Intrinsics.areEqual(self.creationDateStr, "") || output.shouldEncodeElementDefault(serialDesc, 10)) {
            output.encodeStringElement(serialDesc, 10, self.creationDateStr);
        }
        if (!Intrinsics.areEqual(self.expirationDateStr, "") || output.shouldEncodeElementDefault(serialDesc, 11)) {
            output.encodeStringElement(serialDesc, 11, self.expirationDateStr);
        }
        // Because false is the default, a format that skips defaults writes isRead only when it is
        // true.
        if (self.isRead || output.shouldEncodeElementDefault(serialDesc, 12)) {
            output.encodeBooleanElement(serialDesc, 12, self.isRead);
        }
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. Otherwise the other object must be a
        // Notification whose 13 fields all match, compared with Intrinsics.areEqual so that two
        // null targets or objectIds count as equal.
        if (this != other) {
            if (other instanceof Notification) {
                Notification notification = (Notification) other;
                if (this.id == notification.id && Intrinsics.areEqual(this.type, notification.type) && Intrinsics.areEqual(this.targetAccount, notification.targetAccount) && Intrinsics.areEqual(this.targetRole, notification.targetRole) && Intrinsics.areEqual(this.targetUser, notification.targetUser) && Intrinsics.areEqual(this.title, notification.title) && Intrinsics.areEqual(this.message, notification.message) && Intrinsics.areEqual(this.objectId, notification.objectId) && Intrinsics.areEqual(this.creationDate, notification.creationDate) && Intrinsics.areEqual(this.expirationDate, notification.expirationDate) && Intrinsics.areEqual(this.creationDateStr, notification.creationDateStr) && Intrinsics.areEqual(this.expirationDateStr, notification.expirationDateStr) && this.isRead == notification.isRead) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier chain over the fields in the same order as equals, so equal
        // notifications hash alike, and int overflow wraps silently. Null fields add 0, and isRead
        // adds 1 or 0 as the last, unmultiplied term. Example: two notifications that differ only
        // in isRead have hashes exactly 1 apart.
        int idPart = this.id * 31;
        Option type = this.type;
        int expirationDateStrHash = 0;
        int typePart = (idPart + (type != null ? type.hashCode() : 0)) * 31;
        Option targetAccount = this.targetAccount;
        int targetAccountPart = (typePart + (targetAccount != null ? targetAccount.hashCode() : 0)) * 31;
        Option targetRole = this.targetRole;
        int targetRolePart = (targetAccountPart + (targetRole != null ? targetRole.hashCode() : 0)) * 31;
        Option targetUser = this.targetUser;
        int targetUserPart = (targetRolePart + (targetUser != null ? targetUser.hashCode() : 0)) * 31;
        String title = this.title;
        int titlePart = (targetUserPart + (title != null ? title.hashCode() : 0)) * 31;
        String message = this.message;
        int messagePart = (titlePart + (message != null ? message.hashCode() : 0)) * 31;
        String objectId = this.objectId;
        int objectIdPart = (messagePart + (objectId != null ? objectId.hashCode() : 0)) * 31;
        String creationDate = this.creationDate;
        int creationDatePart = (objectIdPart + (creationDate != null ? creationDate.hashCode() : 0)) * 31;
        String expirationDate = this.expirationDate;
        int expirationDatePart = (creationDatePart + (expirationDate != null ? expirationDate.hashCode() : 0)) * 31;
        String creationDateStr = this.creationDateStr;
        int creationDateStrPart = (expirationDatePart + (creationDateStr != null ? creationDateStr.hashCode() : 0)) * 31;
        String expirationDateStr = this.expirationDateStr;
        if (expirationDateStr != null) {
            expirationDateStrHash = expirationDateStr.hashCode();
        }
        int expirationDateStrPart = (creationDateStrPart + expirationDateStrHash) * 31;
        boolean isRead = this.isRead;
        int isReadHash = isRead ? 1 : 0;
        return expirationDateStrPart + isReadHash;
    }

    @Override
    public String toString() {
        // Fields print in declaration order as Notification(id=..., type=..., ..., isRead=...).
        // Options print through their own toString, a null target prints as null, and an empty
        // title prints as "title=, ".
        StringBuilder sb = new StringBuilder("Notification(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", targetAccount=");
        sb.append(this.targetAccount);
        sb.append(", targetRole=");
        sb.append(this.targetRole);
        sb.append(", targetUser=");
        sb.append(this.targetUser);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", objectId=");
        sb.append(this.objectId);
        sb.append(", creationDate=");
        sb.append(this.creationDate);
        sb.append(", expirationDate=");
        sb.append(this.expirationDate);
        sb.append(", creationDateStr=");
        sb.append(this.creationDateStr);
        sb.append(", expirationDateStr=");
        sb.append(this.expirationDateStr);
        sb.append(", isRead=");
        return sb.append(this.isRead).append(")").toString();
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<Notification> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class $serializer implements GeneratedSerializer<Notification> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The 13 elements are registered in the same index order used by write, the seen bits
            // and childSerializers, and each is marked optional so input may omit any of them.
            PluginGeneratedSerialDescriptor x = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.Notification", $serializer, 13);
            x.addElement("id", true);
            x.addElement("type", true);
            x.addElement("targetAccount", true);
            x.addElement("targetRole", true);
            x.addElement("targetUser", true);
            x.addElement("title", true);
            x.addElement("message", true);
            x.addElement("objectId", true);
            x.addElement("creationDate", true);
            x.addElement("expirationDate", true);
            x.addElement("creationDateStr", true);
            x.addElement("expirationDateStr", true);
            x.addElement("isRead", true);
            $$serialDesc = x;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array order must match descriptor indices. The nullable-wrapped entries at 2, 3, 4
            // and 7 are exactly the fields that may hold null.
            KSerializer<?>[] serializers = new KSerializer[13];
            serializers[0] = IntSerializer.INSTANCE;
            serializers[1] = Option.$serializer.INSTANCE;
            serializers[2] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE);
            serializers[3] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE);
            serializers[4] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE);
            // One StringSerializer instance fills the non-null string slots 5 and 6; slots 8 to 11
            // reuse the same singleton.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[5] = stringSerializer;
            serializers[6] = stringSerializer;
            serializers[7] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
            StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
            serializers[8] = stringSerializer2;
            serializers[9] = stringSerializer2;
            serializers[10] = stringSerializer2;
            serializers[11] = stringSerializer2;
            serializers[12] = BooleanSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public Notification deserialize(Decoder decoder) {
            int seen;
            int id;
            Option type;
            Option targetAccount;
            Option targetRole;
            Option targetUser;
            String title;
            String message;
            String objectId;
            String creationDate;
            String expirationDate;
            String creationDateStr;
            String expirationDateStr;
            boolean isRead;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // A sequential decoder delivers every element in index order, so seen becomes
            // Integer.MAX_VALUE and all 13 decoded values are kept.
            if (input.decodeSequentially()) {
                id = input.decodeIntElement(serialDescriptor, 0);
                type = input.decodeSerializableElement(serialDescriptor, 1, Option.$serializer.INSTANCE, null);
                targetAccount = input.decodeNullableSerializableElement(serialDescriptor, 2, Option.$serializer.INSTANCE, null);
                targetRole = input.decodeNullableSerializableElement(serialDescriptor, 3, Option.$serializer.INSTANCE, null);
                targetUser = input.decodeNullableSerializableElement(serialDescriptor, 4, Option.$serializer.INSTANCE, null);
                title = input.decodeStringElement(serialDescriptor, 5);
                message = input.decodeStringElement(serialDescriptor, 6);
                objectId = input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, null);
                creationDate = input.decodeStringElement(serialDescriptor, 8);
                expirationDate = input.decodeStringElement(serialDescriptor, 9);
                creationDateStr = input.decodeStringElement(serialDescriptor, 10);
                expirationDateStr = input.decodeStringElement(serialDescriptor, 11);
                isRead = input.decodeBooleanElement(serialDescriptor, 12);
                seen = Integer.MAX_VALUE;
            } else {
                // These null, 0 and false placeholders reach the constructor only for elements
                // whose bit stays clear, and there they are replaced by defaults.
                type = null;
                targetAccount = null;
                targetRole = null;
                targetUser = null;
                title = null;
                message = null;
                objectId = null;
                creationDate = null;
                expirationDate = null;
                creationDateStr = null;
                expirationDateStr = null;
                isRead = false;
                boolean reading = true;
                id = 0;
                seen = 0;
                while (reading) {
                    // Reading continues until decodeElementIndex returns -1. Each decoded index
                    // ORs 1 << index into seen, and any index above 12 throws
                    // UnknownFieldException.
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = input.decodeIntElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            // The value read so far is passed as the previous value, so a repeated
                            // type element is decoded with the earlier one available.
                            type = input.decodeSerializableElement(serialDescriptor, 1, Option.$serializer.INSTANCE, type);
                            seen |= 2;
                            break;
                        case 2:
                            targetAccount = input.decodeNullableSerializableElement(serialDescriptor, 2, Option.$serializer.INSTANCE, targetAccount);
                            seen |= 4;
                            break;
                        case 3:
                            targetRole = input.decodeNullableSerializableElement(serialDescriptor, 3, Option.$serializer.INSTANCE, targetRole);
                            seen |= 8;
                            break;
                        case 4:
                            targetUser = input.decodeNullableSerializableElement(serialDescriptor, 4, Option.$serializer.INSTANCE, targetUser);
                            seen |= 16;
                            break;
                        case 5:
                            // Plain strings are decoded with no previous value, so a repeated
                            // title simply overwrites the earlier one.
                            title = input.decodeStringElement(serialDescriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            message = input.decodeStringElement(serialDescriptor, 6);
                            seen |= 64;
                            break;
                        case 7:
                            // objectId may decode to null; its bit is still set, so an explicit
                            // null stays null rather than being defaulted.
                            objectId = input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, objectId);
                            seen |= 128;
                            break;
                        case 8:
                            creationDate = input.decodeStringElement(serialDescriptor, 8);
                            seen |= 256;
                            break;
                        case 9:
                            expirationDate = input.decodeStringElement(serialDescriptor, 9);
                            seen |= 512;
                            break;
                        case 10:
                            creationDateStr = input.decodeStringElement(serialDescriptor, 10);
                            seen |= 1024;
                            break;
                        case 11:
                            expirationDateStr = input.decodeStringElement(serialDescriptor, 11);
                            seen |= 2048;
                            break;
                        case 12:
                            isRead = input.decodeBooleanElement(serialDescriptor, 12);
                            seen |= 4096;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure must come after the last element is read and before the Notification is
            // built.
            input.endStructure(serialDescriptor);
            // Example: input with only title and isRead gives seen 32 | 4096 = 4128. The
            // constructor keeps those two values and defaults the rest, so type becomes a new
            // Option(0, null, null, 7).
            return new Notification(seen, id, type, targetAccount, targetRole, targetUser, title, message, objectId, creationDate, expirationDate, creationDateStr, expirationDateStr, isRead);
        }

        @Override
        public void serialize(Encoder encoder, Notification value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Element writing is delegated to Notification.write, so the default-skipping rules
            // live in one place.
            Notification.write(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }
}
