/*
 * Indexes CA certificates by subject principal so that an issuer can be found for a certificate.
 * The constructor groups the given certificates by subject. findIssuer takes the group whose
 * subject equals the certificate's issuer principal and returns the first member whose public key
 * verifies the certificate's signature. The index is built once and only read afterwards.
 */
package app.security;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

public final class TrustAnchorIndex implements IssuerFinder {
    public final LinkedHashMap issuerMap;

    public TrustAnchorIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        // Insertion-ordered map and sets mean candidates are tried in the order they were passed
        // in. Certificates that compare equal are stored once per subject.
        this.issuerMap = new LinkedHashMap<X500Principal, Set<X509Certificate>>();
        for (X509Certificate caCert : caCerts) {
            X500Principal principal = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(principal, "caCert.subjectX500Principal");
            Set<X509Certificate> set = (Set<X509Certificate>) issuerMap.get(principal);
            if (set == null) {
                set = new LinkedHashSet<>();
                issuerMap.put(principal, set);
            }
            set.add(caCert);
        }
    }

    @Override
    public X509Certificate findIssuer(X509Certificate cert) {
        // The subject match only narrows the candidates. The signature check below decides which
        // certificate is returned.
        Set<X509Certificate> set = (Set<X509Certificate>) issuerMap.get(cert.getIssuerX500Principal());
        if (set != null) {
            for (X509Certificate candidate : set) {
                try {
                    // verify throws when the key does not match or the check cannot run. Any such
                    // exception just moves on to the next candidate.
                    cert.verify(candidate.getPublicKey());
                    return candidate;
                } catch (Exception ignored) {}
            }
        }
        // Null when no CA shares the issuer principal, or when none of the candidates' keys
        // verifies the signature.
        return null;
    }

    /**
     * Two indexes are equal when their subject-to-certificate maps are equal. hashCode uses the
     * same map, which keeps it consistent with equals.
     */
    @Override public boolean equals(Object obj) { return obj == this || obj instanceof TrustAnchorIndex && Intrinsics.areEqual(((TrustAnchorIndex) obj).issuerMap, this.issuerMap); }
    @Override public int hashCode() { return issuerMap.hashCode(); }
}
