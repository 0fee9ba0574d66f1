/*
 * Computes one of two values from an HttpResponse when invoke runs, chosen by index: 0 gives the
 * result of e0_2.p0 on the response headers, and any other index gives the parsed Content-Type
 * header.
 */
package app.network;

import hi.c0_2;

import java.util.regex.Pattern;

import jf.l_2;

import zh.e0_2;

public final class ContentTypeSupplier extends l_2 implements if_.a_2 {
    public final int index;
    public final HttpResponse response;

    public ContentTypeSupplier(HttpResponse response, int index) {
        super(0);
        this.index = index;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        int idx = this.index;
        HttpResponse res = this.response;
        switch (idx) {
            case 0:
                hi.c_2 n = hi.c_2.n;
                return e0_2.p0(res.headers);
            default:
                c0_2 mediaType = null;
                String contentType = res.headers.a("Content-Type");
                // With no Content-Type header, parsing is skipped and null is returned.
                if (contentType != null) {
                    Pattern pattern = c0_2.d;
                    mediaType = pi.d_2.W(contentType);
                }
                return mediaType;
        }
    }
}
