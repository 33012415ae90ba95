// Stands in for Firebase Installations' token result value.
package tokens;

import com.google.firebase.installations.remote.TokenResult$ResponseCode;

public final class TokenResultValue {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final TokenResult$ResponseCode responseCode;

    public TokenResultValue(String token, Long tokenExpirationTimestamp, TokenResult$ResponseCode responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }
}
