/*
 * Holds an l0_2 request together with an HttpResponse; both fields are fixed at construction.
 */
package app.network;

import hi.l0_2;

public final class Exchange {
    public final l0_2 request;
    public final HttpResponse response;

    public Exchange(l0_2 request, HttpResponse httpResponse) {
        this.request = request;
        this.response = httpResponse;
    }
}
