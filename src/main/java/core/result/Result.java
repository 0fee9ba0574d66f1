package core.result;

/**
 * The outcome of a data-source call, as the repositories emit it: {@link Success} with the data,
 * {@link ApiError} with the server's or the client's error, or {@link ApiLoading} while the call
 * runs. Callers import it under other names too (Result2, Response, ApiResult, DataState).
 */
public abstract sealed class Result<T> permits ApiError, ApiLoading, Success {

    // Only the three results in this package extend it.
    Result() {
    }
}
