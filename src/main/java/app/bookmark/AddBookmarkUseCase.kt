/*
 * Fetches the bookmarked ids with the token, then deletes or adds this one listing depending on
 * that list, and emits the single outcome as a one-value flow.
 */
package app.bookmark

import app.remote.home.ServiceHolder
import core.result.ApiError
import core.result.Result
import core.result.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Toggles a listing's bookmark: a bookmarked listing is removed, any other one is added.
 */
class AddBookmarkUseCase(private val api: ServiceHolder) {

    suspend fun addBookmark(id: Int, token: String): Flow<Result<Unit>> {
        val ids = api.service.getAgencyList(token)
        val state: Result<Unit> = when {
            ids is ApiError -> ApiError(ids.error)
            // For id 7, a list [3, 7] leads to deleteFavorite; a Success with null data counts as
            // an empty list, so updateBookmarks adds the id instead.
            ids is Success && ids.data.orEmpty().contains(id) -> api.service.deleteFavorite(id, token)
            else -> api.service.updateBookmarks(id, token, listOf(id.toLong()))
        }
        return flowOf(state)
    }

    suspend fun execute(id: Int, token: String): Flow<Result<Unit>> = addBookmark(id, token)
}
