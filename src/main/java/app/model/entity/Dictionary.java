/*
 * A value type for one dictionary entry. The four-argument constructor rejects null strings, and
 * the no-argument constructor delegates to it, so every instance holds non-null accountId, code
 * and name. equals, hashCode and toString all read the same four fields, so two instances built
 * from equal arguments are equal and hash alike.
 */
package app.model.entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * equals and hashCode use id, accountId, code and name.
 */
public final class Dictionary {

    private final String accountId;

    private final String code;

    private String name;

    /**
     * id 0 with empty accountId, code and name.
     */
    public Dictionary() {
        this(0, "", "", "");
    }

    public Dictionary(int id, String accountId, String code, String name) {
        // Each check throws on a null argument before any field is set, so the null branches in
        // hashCode and equals do not fire for instances made by these constructors.
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");

        this.id = id;
        this.accountId = accountId;
        this.code = code;
        this.name = name;
    }

    public final String getCode() {
        return code;
    }

    public final String getName() {
        return name;
    }

    private final int id;


    @Override
    public int hashCode() {
        // hash = ((id*31 + h(accountId))*31 + h(code))*31 + h(name), where a null string counts as
        // 0.
        int result = this.id;

        String str = this.accountId;
        result = (result * 31) + (str != null ? str.hashCode() : 0);

        str = this.code;
        result = (result * 31) + (str != null ? str.hashCode() : 0);

        str = this.name;

        return (result * 31) + (str != null ? str.hashCode() : 0);
    }


    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise obj must be a Dictionary, and null fails
        // instanceof. It must then match the id with == and each string with Intrinsics.areEqual,
        // which compares by equals.
        if (this != obj) {
            if (obj instanceof Dictionary) {
                Dictionary other = (Dictionary) obj;
                if ((this.id == other.id)
                        && Intrinsics.areEqual((Object) this.accountId, (Object) other.accountId)
                        && Intrinsics.areEqual((Object) this.code, (Object) other.code)
                        && Intrinsics.areEqual((Object) this.name, (Object) other.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }


    @Override
    public String toString() {
        return "Dictionary(id=" + this.id + ", accountId=" + this.accountId
                + ", code=" + this.code + ", name=" + this.name + ")";
    }
}
