/*
 * Fetches the bookmarked listings with the token, maps a success into the domain model and emits
 * the one result as a single-value flow.
 */
package app.bookmark

import app.remote.home.ServiceHolder
import com.brarorix.domain.model.bookmark.BookmarkAdvertisementsDomainModel
import com.brarorix.domain.model.bookmark.toDomain
import core.result.ApiError
import core.result.ApiLoading
import core.result.Result
import core.result.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The signed-in user's bookmarked listings.
 */
class BookmarkStore(private val api: ServiceHolder) {

    suspend fun loadBookmarks(token: String): Flow<Result<BookmarkAdvertisementsDomainModel>> {
        // Success data must be non-null for the !! conversion; an ApiError passes its error
        // through, and any other result becomes ApiLoading(true).
        val state: Result<BookmarkAdvertisementsDomainModel> = when (val result = api.service.getBookmarks(token)) {
            is Success -> Success(result.data!!.toDomain())
            is ApiError -> ApiError(result.error)
            else -> ApiLoading(true)
        }
        return flowOf(state)
    }
}
