/*
 * Callback extending ApiClient, with a cancel path and a path that delivers a SearchFilter result.
 */
package auth2;

import playapi.ApiClient;

import signin.SearchFilter;

public interface AuthCallback extends ApiClient {
    void onCancel();

    void onResult(SearchFilter searchFilter);
}
