package ru.ralvovia.agro.nsiapi.ru.playa.agro.auth.data;

import e.a.a.a.a;

import h.v.c.j_2;
import h.v.c.o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.b;
import kotlinx.serialization.encoding.c;
import kotlinx.serialization.encoding.d_2;
import kotlinx.serialization.f_2;
import kotlinx.serialization.json.u.q;
import kotlinx.serialization.k_2;
import kotlinx.serialization.l.M;
import kotlinx.serialization.l.X;
import kotlinx.serialization.l.Y;
import kotlinx.serialization.l.h_2;
import kotlinx.serialization.l.k0;
import kotlinx.serialization.l.v;

/**
 * Serializable user record whose nine properties are all optional on input. Absent ones fall back
 * to id 0, empty strings, null passport and certificate details, and enabled true.
 */
@f_2
public final class User {
    public static final Companion Companion = new Companion(null);

    /**
     * Property order matches element indices 0 to 8 in the descriptor, the masks in the seen1
     * constructor and the write order in writeSelf. Changing one means changing all of them.
     */
    private long id;
    private String guid;
    private String lastName;
    private String firstName;
    private String email;
    private String phone;
    private PassportDetails passportDetails;
    private CertInfo certInfo;
    private boolean enabled;

    // Each bit of seen1 marks a property that was present in the decoded input
    public User(int seen1, long id, String guid, String lastName, String firstName, String email, String phone, PassportDetails passportDetails, CertInfo certInfo, boolean enabled) {
        // Bit i (value 1 << i) belongs to element index i, so 0x100 is index 8, enabled. With
        // seen1 = 17 (1 | 16) only id and email come from the arguments, and the other seven get
        // defaults.
        if ((seen1 & 1) == 0) {
            this.id = 0L;
        } else {
            this.id = id;
        }
        if ((seen1 & 2) == 0) {
            this.guid = "";
        } else {
            this.guid = guid;
        }
        if ((seen1 & 4) == 0) {
            this.lastName = "";
        } else {
            this.lastName = lastName;
        }
        if ((seen1 & 8) == 0) {
            this.firstName = "";
        } else {
            this.firstName = firstName;
        }
        if ((seen1 & 0x10) == 0) {
            this.email = "";
        } else {
            this.email = email;
        }
        if ((seen1 & 0x20) == 0) {
            this.phone = "";
        } else {
            this.phone = phone;
        }
        if ((seen1 & 0x40) == 0) {
            this.passportDetails = null;
        } else {
            this.passportDetails = passportDetails;
        }
        if ((seen1 & 0x80) == 0) {
            this.certInfo = null;
        } else {
            this.certInfo = certInfo;
        }
        // An absent enabled becomes true, not false, so input without this element yields an
        // enabled user.
        if ((seen1 & 0x100) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
    }

    // Properties still holding their defaults are written only when the format asks for defaults
    public static final void writeSelf(User self, d_2 output, SerialDescriptor serialDesc) {
        // Each test compares against the same default the seen1 constructor restores, so a skipped
        // property reads back equal. If a default changes in one place, the other must change to
        // match.
        if ((self.id != 0L) || ((q) output).d(serialDesc, 0))
            ((b) output).a(serialDesc, 0, self.id);
        if ((!o.a((Object)self.guid, (Object)"")) || ((q) output).d(serialDesc, 1))
            ((b) output).a(serialDesc, 1, self.guid);
        if ((!o.a((Object)self.lastName, (Object)"")) || ((q) output).d(serialDesc, 2))
            ((b) output).a(serialDesc, 2, self.lastName);
        if ((!o.a((Object)self.firstName, (Object)"")) || ((q) output).d(serialDesc, 3))
            ((b) output).a(serialDesc, 3, self.firstName);
        if ((!o.a((Object)self.email, (Object)"")) || ((q) output).d(serialDesc, 4))
            ((b) output).a(serialDesc, 4, self.email);
        if ((!o.a((Object)self.phone, (Object)"")) || ((q) output).d(serialDesc, 5))
            ((b) output).a(serialDesc, 5, self.phone);
        if ((self.passportDetails != null) || ((q) output).d(serialDesc, 6))
            ((b) output).a(serialDesc, 6, PassportDetails.$serializer.INSTANCE, self.passportDetails);
        if ((self.certInfo != null) || ((q) output).d(serialDesc, 7))
            ((b) output).a(serialDesc, 7, CertInfo.$serializer.INSTANCE, self.certInfo);
        // Written when false, because true is the default.
        if ((!self.enabled) || ((q) output).d(serialDesc, 8))
            ((b) output).a(serialDesc, 8, self.enabled);
    }

    /**
     * Uses the same defaults the seen1 constructor applies to absent properties.
     */
    public User() {
        a.a("", "guid", "", "lastName", "", "firstName", "", "email", "", "phone");
        this.id = 0L;
        this.guid = "";
        this.lastName = "";
        this.firstName = "";
        this.email = "";
        this.phone = "";
        this.passportDetails = null;
        this.certInfo = null;
        this.enabled = true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof User) {
            User user = (User)other;
            return ((((((((id == user.id) && o.a((Object)guid, (Object)user.guid)) && o.a((Object)lastName, (Object)user.lastName)) && o.a((Object)firstName, (Object)user.firstName)) && o.a((Object)email, (Object)user.email)) && o.a((Object)phone, (Object)user.phone)) && o.a(passportDetails, user.passportDetails)) && o.a(certInfo, user.certInfo)) && (enabled == user.enabled);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The long id is folded into an int by XOR of its two halves, so id 1 and id 4294967296
        // both give 1. The other fields are mixed with factor 31 in the order equals compares
        // them.
        long i = id;
        return ((((((((int)(i ^ i >>> 32) * 31 + (guid != null ? guid.hashCode() : 0)) * 31 + (lastName != null ? lastName.hashCode() : 0)) * 31 + (firstName != null ? firstName.hashCode() : 0)) * 31 + (email != null ? email.hashCode() : 0)) * 31 + (phone != null ? phone.hashCode() : 0)) * 31 + (passportDetails != null ? passportDetails.hashCode() : 0)) * 31 + (certInfo != null ? certInfo.hashCode() : 0)) * 31 + (enabled ? 1 : 0);
    }


    @Override
    public String toString() {
        return a.a(a.b("User(id=").append(id).append(", guid=").append(guid).append(", lastName=").append(lastName).append(", firstName=").append(firstName).append(", email=").append(email).append(", phone=").append(phone).append(", passportDetails=").append(passportDetails).append(", certInfo=").append(certInfo).append(", enabled="), enabled, ")");
    }

    public static final class $serializer implements v<User> {
        public static final ru.ralvovia.agro.nsiapi.ru.playa.agro.auth.data.User.$serializer INSTANCE = new ru.ralvovia.agro.nsiapi.ru.playa.agro.auth.data.User.$serializer();
        private static final SerialDescriptor $$serialDesc;

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element index, in descriptor order.
            KSerializer[] serializers = new KSerializer[9];
            serializers[0] = M.b;
            k0 stringSerializer = k0.b;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = e.d.a.c.a.b(PassportDetails.$serializer.INSTANCE);
            serializers[7] = e.d.a.c.a.b(CertInfo.$serializer.INSTANCE);
            serializers[8] = h_2.b;
            return serializers;
        }

        static {
            // Element order here fixes the indices 0 to 8 used by writeSelf, deserialize and the
            // seen1 masks.
            X x = new X("ru.ralvovia.agro.nsiapi.ru.playa.agro.auth.data.User", INSTANCE, 9);
            x.a("id", true);
            x.a("guid", true);
            x.a("lastName", true);
            x.a("firstName", true);
            x.a("email", true);
            x.a("phone", true);
            x.a("passportDetails", true);
            x.a("certInfo", true);
            x.a("enabled", true);
            $$serialDesc = x;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return Y.a;
        }

        @Override
        public User deserialize(Decoder decoder) {
            long id;
            String guid;
            String lastName;
            String firstName;
            String email;
            String phone;
            PassportDetails passportDetails;
            CertInfo certInfo;
            boolean enabled;
            int n;
            SerialDescriptor desc = $$serialDesc;
            c input = decoder.a(desc);
            // There are two paths. The loop reads elements in whatever order their indices arrive
            // and records each one in n. The else branch reads all nine in index order.
            if (!input.h()) {
                // These are placeholders only. For an element never seen, its bit in n stays clear
                // and the constructor replaces the placeholder with the real default: null guid
                // becomes "", and false enabled becomes true.
                id = 0L;
                passportDetails = null;
                guid = null;
                certInfo = null;
                lastName = null;
                firstName = null;
                email = null;
                phone = null;
                n = 0;
                enabled = false;
                while (true) {
                    int index = input.d(desc);
                    switch (index) {
                        case -1: {
                            // This break leaves only the switch; the break after the switch ends
                            // the loop. Field cases use continue so they never reach that second
                            // break.
                            break;
                        }
                        case 0: {
                            id = input.f(desc, 0);
                            // Each mask equals 1 << index and must match the test in the seen1
                            // constructor.
                            n |= 1;
                            continue;
                        }
                        case 1: {
                            guid = input.d(desc, 1);
                            n |= 2;
                            continue;
                        }
                        case 2: {
                            lastName = input.d(desc, 2);
                            n |= 4;
                            continue;
                        }
                        case 3: {
                            firstName = input.d(desc, 3);
                            n |= 8;
                            continue;
                        }
                        case 4: {
                            email = input.d(desc, 4);
                            n |= 16;
                            continue;
                        }
                        case 5: {
                            phone = input.d(desc, 5);
                            n |= 32;
                            continue;
                        }
                        case 6: {
                            passportDetails = input.a(desc, 6, PassportDetails.$serializer.INSTANCE, passportDetails);
                            n |= 64;
                            continue;
                        }
                        case 7: {
                            certInfo = input.a(desc, 7, CertInfo.$serializer.INSTANCE, certInfo);
                            n |= 128;
                            continue;
                        }
                        case 8: {
                            enabled = input.c(desc, 8);
                            n |= 256;
                            continue;
                        }
                        default: {
                            // An index outside 0 to 8 stops decoding with an exception instead of
                            // being ignored.
                            throw new k_2(index);
                        }
                    }
                    break;
                }
            } else {
                id = input.f(desc, 0);
                guid = input.d(desc, 1);
                lastName = input.d(desc, 2);
                firstName = input.d(desc, 3);
                email = input.d(desc, 4);
                phone = input.d(desc, 5);
                passportDetails = input.a(desc, 6, PassportDetails.$serializer.INSTANCE);
                certInfo = input.a(desc, 7, CertInfo.$serializer.INSTANCE);
                enabled = input.c(desc, 8);
                // Integer.MAX_VALUE sets every bit, so all nine values read above are kept and no
                // default is applied.
                n = Integer.MAX_VALUE;
            }
            input.e(desc);
            return new User(n, id, guid, lastName, firstName, email, phone, passportDetails, certInfo, enabled);
        }

        @Override
        public void serialize(Encoder encoder, User value) {
            SerialDescriptor serialDesc = $$serialDesc;
            d_2 output = encoder.a(serialDesc);
            // Properties holding their defaults may be left out here.
            User.writeSelf(value, output, serialDesc);
            ((q) output).b(serialDesc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }
    }

    public static final class Companion {

        private Companion() {}

        public Companion(j_2 constructorMarker) {
            this();
        }

        /**
         * The serializer has no instance fields, so one shared instance serves every caller.
         */
        public final KSerializer<User> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
