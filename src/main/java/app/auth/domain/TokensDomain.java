/*
 * Holds the outcome of a token request as an immutable value: a success flag, an access token, a
 * refresh token and a message. Each of the four may be left at its default of false or null.
 * Instances are compared, hashed and printed by all four values, so two results with the same
 * values are interchangeable as keys in sets and maps.
 */
package app.auth.domain;

import kotlin.jvm.internal.Intrinsics;

public final class TokensDomain {
    private final boolean success;
    private final String accessToken;
    private final String refreshToken;
    private final String message;

    // Each set bit of mask replaces the matching parameter with its default value.
    public TokensDomain(boolean success, String accessToken, String refreshToken, String message, int mask) {
        success = (mask & 1) != 0 ? false : success;
        accessToken = (mask & 2) != 0 ? null : accessToken;
        refreshToken = (mask & 4) != 0 ? null : refreshToken;
        message = (mask & 8) != 0 ? null : message;
        this.success = success;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.message = message;
    }

    public TokensDomain() {
        // Mask 15 sets all four bits, so this gives success false with a null access token,
        // refresh token and message.
        this(false, null, null, null, 15);
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TokensDomain) {
                TokensDomain tokensDomain = (TokensDomain) other;
                // Intrinsics.areEqual treats two nulls as equal, so default instances compare
                // equal to each other.
                if (!(this.success == tokensDomain.success) || !Intrinsics.areEqual(this.accessToken, tokensDomain.accessToken) || !Intrinsics.areEqual(this.refreshToken, tokensDomain.refreshToken) || !Intrinsics.areEqual(this.message, tokensDomain.message)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the values in declaration order with multiplier 31, counting success as 1 or 0 and
        // a null string as 0; an all-default instance therefore hashes to 0.
        int successHash = this.success ? 1 : 0;
        int hash = successHash * 31;
        String accessToken = this.accessToken;
        int hash2 = (hash + (accessToken != null ? accessToken.hashCode() : 0)) * 31;
        String refreshToken = this.refreshToken;
        int hash3 = (hash2 + (refreshToken != null ? refreshToken.hashCode() : 0)) * 31;
        String message = this.message;
        int messageHash = 0;
        if (message != null) {
            messageHash = message.hashCode();
        }
        return hash3 + messageHash;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("TokensDomain(success=");
        builder.append(this.success);
        builder.append(", accessToken=");
        builder.append(this.accessToken);
        builder.append(", refreshToken=");
        builder.append(this.refreshToken);
        builder.append(", message=");
        return builder.append(this.message).append(")").toString();
    }
}
