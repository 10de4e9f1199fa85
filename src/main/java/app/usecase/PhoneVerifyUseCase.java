/*
 * Background use case that unpacks a Params holder of phone, service id and secret key. It
 * forwards all three, with the caller's continuation, to the user repository's confirmPhone and
 * returns that call's result. Params is a value holder whose equality, hashing and text form cover
 * all three strings.
 */
package app.usecase;

import app.data.repo.UserRepositoryImpl;
import app.norroria.marker.UserRepository;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneVerifyUseCase extends BaseUseCase {

    private final UserRepository userRepository;

    public PhoneVerifyUseCase(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    /**
     * Immutable holder for the three strings that confirmPhone needs, compared by value.
     */
    public static final class Params {
        private final String phone;
        private final String serviceId;
        private final String secretKey;

        /**
         * Each argument is checked by Intrinsics, which throws at once on null, so every field is
         * non-null after construction.
         */
        public Params(String phone, String serviceId, String secretKey) {
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(serviceId, "serviceId");
            Intrinsics.checkNotNullParameter(secretKey, "secretKey");
            this.phone = phone;
            this.serviceId = serviceId;
            this.secretKey = secretKey;
        }

        public final String getPhone() {
            return phone;
        }

        public final String getServiceId() {
            return serviceId;
        }

        public final String getSecretKey() {
            return secretKey;
        }

        @Override
        public boolean equals(Object obj) {
            // Identity short-circuits; otherwise all three strings must match pairwise, and any
            // non-Params object, null included, gives false.
            if (this == obj) return true;
            if (obj instanceof Params) {
                Params other = (Params) obj;
                return Intrinsics.areEqual(phone, other.phone) &&
                       Intrinsics.areEqual(serviceId, other.serviceId) &&
                       Intrinsics.areEqual(secretKey, other.secretKey);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The null branches cannot be taken after the constructor checks. For string hashes a,
            // b and c the result is (a*31 + b)*31 + c, wrapping on int overflow.
            int result = phone != null ? phone.hashCode() : 0;
            result = 31 * result + (serviceId != null ? serviceId.hashCode() : 0);
            result = 31 * result + (secretKey != null ? secretKey.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Params(phone=" + phone +
                    ", serviceId=" + serviceId +
                    ", secretKey=" + secretKey + ")";
        }
    }

    @Override
    public Object executeOnBackground(Object parameters, Continuation continuation) {
        // parameters must be a Params, otherwise this cast throws ClassCastException. Likewise the
        // repository must be a UserRepositoryImpl for the call below.
        Params p = (Params) parameters;
        return ((UserRepositoryImpl) userRepository).confirmPhone(p.getPhone(), p.getServiceId(), p.getSecretKey(), continuation);
    }
}
