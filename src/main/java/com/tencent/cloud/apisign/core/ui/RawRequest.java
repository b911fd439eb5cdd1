/*
 * Fetches the given URL through the client's config and returns whatever fetch yields; the
 * constructor stores the URL in the token field.
 */
package com.tencent.cloud.apisign.core.ui;

import java.io.IOException;

public final class RawRequest implements CaCall {

    public final ServiceBundle client;
    public final String token;

    public RawRequest(ServiceBundle client, String url) {
        this.client = client;
        this.token = url;
    }

    @Override
    public final Object call() throws CaServiceException, IOException {
        return this.client.config.fetch(this.token);
    }
}
