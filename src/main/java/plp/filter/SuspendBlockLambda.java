/*
 * Coroutine body with no work: it passes the resume value to ad.a_2.D1 and returns unit at once.
 */
package plp.filter;

import zh.b0_2;

public final class SuspendBlockLambda extends bf.i_2 implements if_.n_2 {
    public SuspendBlockLambda(int arity, ze.e_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final ze.e_2 create(Object object, ze.e_2 continuation) {
        // Copies always use arity 2, whatever arity this instance was constructed with.
        return new SuspendBlockLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SuspendBlockLambda)this.create((b0_2)object, (ze.e_2)object2)).invokeSuspend(ve.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        af.a_2 suspended = af.a_2.COROUTINE_SUSPENDED;
        ad.a_2.D1(object);
        return ve.p_2.a;
    }
}
