/*
 * Value type for an auth token's six fields, with equals, hashCode and toString all built from the
 * same fields. The fields are public and mutable, so reassigning any of them changes hashCode, and
 * an instance must not be changed while it serves as a hash key.
 */
package auth;

import kotlin.jvm.internal.Intrinsics;
import helpers.BuilderAppendHelper;

public final class TokenUiModel {
    public String accessToken;
    public long expiresIn;
    public String jti;
    public String refreshToken;
    public String scope;
    public String tokenType;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof check also rejects null, so equals(null) returns false.
        if (!(other instanceof TokenUiModel)) {
            return false;
        }
        TokenUiModel tokenUiModel = (TokenUiModel) other;
        // Intrinsics.areEqual treats two nulls as equal, so tokens with the same unset strings
        // still match.
        return Intrinsics.areEqual(this.scope, tokenUiModel.scope)
                && Intrinsics.areEqual(this.jti, tokenUiModel.jti)
                && Intrinsics.areEqual(this.accessToken, tokenUiModel.accessToken)
                && Intrinsics.areEqual(this.refreshToken, tokenUiModel.refreshToken)
                && Intrinsics.areEqual(this.tokenType, tokenUiModel.tokenType)
                && this.expiresIn == tokenUiModel.expiresIn;
    }

    @Override
    public final int hashCode() {
        // A null scope adds 0; the running value then takes jti, accessToken, refreshToken and
        // tokenType in that order through combineHash, each call given 31.
        int hashCode = (this.scope == null ? 0 : this.scope.hashCode()) * 31;
        int withAccessToken = BuilderAppendHelper.combineHash(this.accessToken, BuilderAppendHelper.combineHash(this.jti, hashCode, 31), 31);
        int withTokenType = BuilderAppendHelper.combineHash(this.tokenType, BuilderAppendHelper.combineHash(this.refreshToken, withAccessToken, 31), 31);
        long expires = this.expiresIn;
        // Folds the 64-bit expiresIn into an int by XORing its halves and adds it without another
        // 31 factor; for example, 3600 has a zero high half and adds 3600.
        return withTokenType + (int) (expires ^ (expires >>> 32));
    }

    @Override
    public final String toString() {
        // Null fields print as "null".
        return "TokenUiModel(scope=" + this.scope + ", jti=" + this.jti + ", accessToken=" + this.accessToken
                + ", refreshToken=" + this.refreshToken + ", tokenType=" + this.tokenType + ", expiresIn="
                + this.expiresIn + ")";
    }
}
