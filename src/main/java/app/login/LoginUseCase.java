/*
 * Performs a login by passing a user name and password to the user repository's login method.
 * Callers wrap the credentials in LoginParams, and executeOnBackground unwraps them and returns
 * the repository's result unchanged. LoginParams is a value holder compared, hashed and printed by
 * both fields.
 */
package app.login;

import app.data.repo.UserRepositoryImpl;
import app.norroria.marker.UserRepository;
import app.usecase.BaseUseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class LoginUseCase extends BaseUseCase {
    private final UserRepository userRepository;

    public LoginUseCase(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    @Override
    public Object executeOnBackground(Object params, Continuation $completion) {
        // params must be a LoginParams and the repository a UserRepositoryImpl, or the matching
        // cast throws ClassCastException. The user name is passed first and the password second.
        LoginUseCase.LoginParams loginParams = (LoginUseCase.LoginParams)params;
        return ((UserRepositoryImpl)this.userRepository).login(loginParams.getUserName(), loginParams.getPassword());
    }

    public static final class LoginParams {
        private final String userName;
        private final String password;

        public LoginParams(String userName, String password) {
            // Both credentials are null-checked here, so the getters never return null, though
            // empty strings are still accepted.
            Intrinsics.checkNotNullParameter(userName, "userName");
            Intrinsics.checkNotNullParameter(password, "password");
            this.userName = userName;
            this.password = password;
        }

        public final String getUserName() {
            return this.userName;
        }

        public final String getPassword() {
            return this.password;
        }

        @Override
        public boolean equals(Object other) {
            if(this != other) {
                if(other instanceof LoginUseCase.LoginParams) {
                    LoginUseCase.LoginParams otherParams = (LoginUseCase.LoginParams)other;
                    if(Intrinsics.areEqual(this.userName, otherParams.userName) && Intrinsics.areEqual(this.password, otherParams.password)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String userNameValue = this.userName;
            // The hash is userNameHash*31 + passwordHash, so the field order affects the result
            // and swapping the two strings usually changes it.
            int userNameHash = (userNameValue != null?userNameValue.hashCode():0) * 31;
            String passwordValue = this.password;
            return userNameHash + (passwordValue != null?passwordValue.hashCode():0);
        }

        @Override
        public String toString() {
            return "Params(userName=" + this.userName + ", password=" + this.password + ")";
        }
    }
}
