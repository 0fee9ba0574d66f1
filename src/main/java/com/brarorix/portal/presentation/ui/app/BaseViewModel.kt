/*
 * Gives view models a coroutine scope of their own on the main thread, plus a shared loading flag.
 * Subclasses call execute, which launches work through viewModelIoTask in that scope. getResult
 * wraps a result in a LoadingStateAction and runs it the same way. onCleared cancels the scope's
 * job, so unfinished work stops with the view model.
 */
package com.brarorix.portal.presentation.ui.app

import core.result.Result
import androidx.lifecycle.ViewModel
import app.navigation.LoadingStateAction
import app.navigation.viewModelIoTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import services.AppDispatchers
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel(val dispatchers: AppDispatchers) : ViewModel(), CoroutineScope {

    val _loadingState = MutableStateFlow(false)
    val loadingState: Flow<Boolean> = _loadingState

    /**
     * Returns the launched Job so callers can cancel or join it. The work runs in this class's own
     * scope, not viewModelScope.
     */
    fun execute(
        job: suspend () -> Unit
    ): Job = launch { viewModelIoTask(job) }

    private val scopeJob = SupervisorJob()

    /**
     * Jobs launched from this scope share one SupervisorJob, so one failing does not cancel the
     * others; all are cancelled when the view model is cleared.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scopeJob

    override fun onCleared() {
        // Cancelling the SupervisorJob stops every coroutine launched through execute or
        // getResult.
        scopeJob.cancel()
        super.onCleared()
    }

    fun <T> getResult(resultState: Result<*>) {
        execute(
            LoadingStateAction(
                this@BaseViewModel,
                resultState, null
            ) as suspend () -> Unit
        )
    }
}
