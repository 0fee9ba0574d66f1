/*
 * Suspend lambda that ignores its scope and invokes params.n on params.
 */
package app.lambdas

import app.lambdas.s0_2

class SuspendContinuation(private val params: s0_2) : suspend (zh.b0_2) -> Unit {
   override suspend fun invoke(scope: zh.b0_2) {
      params.n.invoke(params)
   }
}
