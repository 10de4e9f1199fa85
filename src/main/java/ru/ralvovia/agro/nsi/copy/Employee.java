package ru.ralvovia.agro.nsi.copy;

import h.q.n_2;
import h.v.c.DefaultConstructorMarker;
import h.v.c.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.c;
import kotlinx.serialization.encoding.d_2;
import kotlinx.serialization.json.u.q;
import kotlinx.serialization.k_2;
import kotlinx.serialization.l.M;
import kotlinx.serialization.l.X;
import kotlinx.serialization.l.Y;
import kotlinx.serialization.l.e_2;
import kotlinx.serialization.l.h_2;
import kotlinx.serialization.l.k0;
import kotlinx.serialization.l.v;

@Serializable
public final class Employee {
    public static final Companion Companion = new Companion(null);

    private String guid;

    private String fullName;

    private String position;

    private List<Contact> contacts;

    private boolean manager;

    private Long deletionDate;

    /**
     * The defaults set here must equal the values writeSelf compares against and the values the
     * seen-constructor falls back to, or a field holding its default could be dropped on write and
     * come back different. manager is true in all three places.
     */
    public Employee()  {
        List contacts = n_2.f;
        Intrinsics.c("", "fullName");
        Intrinsics.c("", "position");
        this.guid = null;
        this.fullName = "";
        this.position = "";
        this.contacts = contacts;
        this.manager = true;
        this.deletionDate = null;
    }

    // Writes only the fields that differ from their defaults, unless the encoder asks for defaults too.
    public static final void writeSelf(Employee self, d_2 output, SerialDescriptor serialDesc) {
        Intrinsics.c(self, "self");
        Intrinsics.c(output, "output");
        Intrinsics.c(serialDesc, "serialDesc");
        if (!Intrinsics.areEqual(self.guid, (Object)null) || ((q)output).d(serialDesc, 0)) {
            k0 serializer = k0.b;
            String it = self.guid;
            ((kotlinx.serialization.encoding.b)output).a(serialDesc, 0, serializer, it);
        }

        if (!Intrinsics.areEqual(self.fullName, "") || ((q)output).d(serialDesc, 1)) {
            String it = self.fullName;
            ((kotlinx.serialization.encoding.b)output).a(serialDesc, 1, it);
        }

        if (!Intrinsics.areEqual(self.position, "") || ((q)output).d(serialDesc, 2)) {
            String it = self.position;
            ((kotlinx.serialization.encoding.b)output).a(serialDesc, 2, it);
        }

        if (!Intrinsics.areEqual(self.contacts, n_2.f) || ((q)output).d(serialDesc, 3)) {
            e_2 serializer = new e_2<>(Contact.$serializer.INSTANCE);
            List it = self.contacts;
            ((kotlinx.serialization.encoding.b)output).a(serialDesc, 3, serializer, it);
        }

        // Unlike the other fields, manager is written when it is false, because true is its
        // default and is left out unless the encoder asks for defaults.
        if (!self.manager || ((q)output).d(serialDesc, 4)) {
            boolean it = self.manager;
            ((kotlinx.serialization.encoding.b)output).a(serialDesc, 4, it);
        }

        if (!Intrinsics.areEqual(self.deletionDate, (Object)null) || ((q)output).d(serialDesc, 5)) {
            M serializer = M.b;
            Long it = self.deletionDate;
            ((kotlinx.serialization.encoding.b)output).a(serialDesc, 5, serializer, it);
        }

    }

    // Used by the serializer: bits of seen mark the fields read from the input, the rest get their defaults.
    public Employee(int seen, String guid, String fullName, String position, List contacts, boolean manager, Long deletionDate) {
        // Bit i stands for field i: 1 guid, 2 fullName, 4 position, 8 contacts, 16 manager, 32
        // deletionDate. An unset bit ignores the argument, so the null and false placeholders from
        // deserialize are never stored for a missing field.
        if ((seen & 1) != 0) {
            this.guid = guid;
        } else {
            this.guid = null;
        }

        if ((seen & 2) != 0) {
            this.fullName = fullName;
        } else {
            this.fullName = "";
        }

        if ((seen & 4) != 0) {
            this.position = position;
        } else {
            this.position = "";
        }

        if ((seen & 8) != 0) {
            this.contacts = contacts;
        } else {
            this.contacts = n_2.f;
        }

        if ((seen & 16) != 0) {
            this.manager = manager;
        } else {
            this.manager = true;
        }

        if ((seen & 32) != 0) {
            this.deletionDate = deletionDate;
        } else {
            this.deletionDate = null;
        }

    }

    @Override
    public String toString() {
        return "Employee(guid=" + this.guid + ", fullName=" + this.fullName + ", position=" + this.position + ", contacts=" + this.contacts + ", manager=" + this.manager + ", deletionDate=" + this.deletionDate + ")";
    }

    @Override
    public int hashCode() {
        // Covers the same six fields that equals compares, so equal employees hash alike. manager
        // adds 1 or 0 before the final step.
        int result = this.guid != null ? this.guid.hashCode() : 0;
        String text = this.fullName;
        int hash = (result * 31 + (text != null ? text.hashCode() : 0)) * 31;
        text = this.position;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        List contactList = this.contacts;
        hash = (hash + (contactList != null ? contactList.hashCode() : 0)) * 31;
        int withManager = hash + (this.manager ? 1 : 0);
        Long date = this.deletionDate;
        return withManager * 31 + (date != null ? date.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Employee) {
                Employee employee = (Employee)other;
                if (Intrinsics.areEqual(this.guid, employee.guid) && Intrinsics.areEqual(this.fullName, employee.fullName) && Intrinsics.areEqual(this.position, employee.position) && Intrinsics.areEqual(this.contacts, employee.contacts) && this.manager == employee.manager && Intrinsics.areEqual(this.deletionDate, employee.deletionDate)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class Companion {

        public final KSerializer<Employee> serializer() {
            return Employee.$serializer.INSTANCE;
        }

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class $serializer implements v<Employee> {
        public static final Employee.$serializer INSTANCE;

        private static final SerialDescriptor serialDescriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Employee value) {
            Intrinsics.c(encoder, "encoder");
            Intrinsics.c(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            d_2 output = encoder.a(serialDesc);
            Employee.writeSelf(value, output, serialDesc);
            ((q)output).b(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One entry per descriptor index, in the same order as the names added in the static
            // block.
            return new KSerializer[]{e.d.a.c.a.b(k0.b), k0.b, k0.b, e.d.a.c.a.b(new e_2(Contact.$serializer.INSTANCE)), h_2.b, e.d.a.c.a.b(M.b)};
        }

        @Override
        public Employee deserialize(Decoder decoder) {
            Intrinsics.c(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            c input = decoder.a(serialDesc);
            String guid;
            String position;
            String fullName;
            List contacts;
            boolean manager;
            Long deletionDate;
            int seen = 0;
            // This branch reads every field in index order. Setting seen to Integer.MAX_VALUE
            // turns on all six bits, so the constructor keeps every value read.
            if (input.h()) {
                guid = (String)input.a(serialDesc, 0, k0.b);
                fullName = input.d(serialDesc, 1);
                position = input.d(serialDesc, 2);
                contacts = (List)input.a(serialDesc, 3, new e_2(Contact.$serializer.INSTANCE));
                manager = input.c(serialDesc, 4);
                deletionDate = (Long)input.a(serialDesc, 5, M.b);
                seen = Integer.MAX_VALUE;
            } else {
                // These are placeholders only. A field whose bit stays unset gets its default in
                // the constructor instead.
                guid = null;
                fullName = null;
                position = null;
                contacts = null;
                manager = false;
                deletionDate = null;

                readLoop:
                while(true) {
                    int index = input.d(serialDesc);
                    switch(index) {
                        case -1:
                            break readLoop;
                        case 0:
                            guid = (String)input.a(serialDesc, 0, k0.b, guid);
                            seen |= 1;
                            break;
                        case 1:
                            fullName = input.d(serialDesc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            position = input.d(serialDesc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            contacts = (List)input.a(serialDesc, 3, new e_2(Contact.$serializer.INSTANCE), contacts);
                            seen |= 8;
                            break;
                        case 4:
                            manager = input.c(serialDesc, 4);
                            seen |= 16;
                            break;
                        case 5:
                            deletionDate = (Long)input.a(serialDesc, 5, M.b, deletionDate);
                            seen |= 32;
                            break;
                        // Any index other than -1 or 0 through 5 ends decoding by throwing k_2.
                        default:
                            throw new k_2(index);
                    }
                }
            }

            input.e(serialDesc);
            return new Employee(seen, guid, fullName, position, contacts, manager, deletionDate);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return Y.a;
        }

        private $serializer() {
            super();
        }

        static {
            Employee.$serializer serializer = new Employee.$serializer();
            INSTANCE = serializer;
            // 6 equals the number of names added below. Their order fixes the indices, so
            // inserting or reordering a name shifts every index used in writeSelf, deserialize and
            // the seen-constructor.
            X descriptor = new X("ru.ralvovia.agro.nsi.copy.Employee", serializer, 6);
            descriptor.a("guid", true);
            descriptor.a("fullName", true);
            descriptor.a("position", true);
            descriptor.a("contacts", true);
            descriptor.a("manager", true);
            descriptor.a("deletionDate", true);
            serialDescriptor = descriptor;
        }
    }
}
