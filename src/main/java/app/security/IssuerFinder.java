/*
 * Contract for finding the certificate that issued a given X.509 certificate.
 */
package app.security;

import java.security.cert.X509Certificate;

public interface IssuerFinder {
    X509Certificate findIssuer(X509Certificate cert);
}
