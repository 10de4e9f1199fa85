/*
 * Exchanges a refresh token for an OAuth 2.0 ID token using the Google API client library. The
 * static Companion instance exposes fetchIdToken. It builds a refresh-token request for the given
 * server URL, attaches optional client credentials and scopes, then executes the request
 * synchronously and returns the parsed response.
 */
package app.data.mapper2;

import android.os.Build;
import android.text.TextUtils;

import com.google.api.client.auth.oauth2.RefreshTokenRequest;
import com.google.api.client.auth.openidconnect.IdTokenResponse;
import com.google.api.client.http.BasicAuthentication;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.apache.ApacheHttpTransport;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.util.Joiner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public final class IdTokenHelper {

	public static final IdTokenFetcher Companion = new IdTokenFetcher(null);

	public static final class IdTokenFetcher {

		/**
		 * Runs the HTTP request on the calling thread and returns only after the server answers. A
		 * transport failure or an error response surfaces as an IOException.
		 */
		public final IdTokenResponse fetchIdToken(String tokenServerUrl, String clientId, String clientSecret, String[] scopes, String refreshToken) throws IOException {
			Intrinsics.checkNotNullParameter(tokenServerUrl, "tokenServerUrl");
			Intrinsics.checkNotNullParameter(clientId, "clientId");
			Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
			Intrinsics.checkNotNullParameter(scopes, "scopes");
			Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");

			// The scopes array is copied before being wrapped, so later changes to the caller's
			// array do not alter the list that is sent.
			List arrayList = Arrays.asList(Arrays.copyOf(scopes, scopes.length));
			// The HTTP transport is chosen by the platform version
			RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest((Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD ? 1 : 0) != 0 ? new NetHttpTransport() : new ApacheHttpTransport(), new com.google.api.client.json.gson.GsonFactory(), new GenericUrl(tokenServerUrl), refreshToken);
			// Client credentials are sent as HTTP Basic authentication only when a secret is
			// given. With an empty secret the request carries no client authentication.
			if (!TextUtils.isEmpty(clientSecret)) {
				refreshTokenRequest.setClientAuthentication(new BasicAuthentication(clientId, clientSecret));
			}
			if (arrayList != null) {
				refreshTokenRequest.setScopes(arrayList);
			}
			IdTokenResponse execute = IdTokenResponse.execute(refreshTokenRequest);
			Intrinsics.checkNotNullExpressionValue(execute, "IdTokenResponse.execute(request)");
			return execute;
		}

		public IdTokenFetcher(DefaultConstructorMarker defaultConstructorMarker) {
		}
	}
}
