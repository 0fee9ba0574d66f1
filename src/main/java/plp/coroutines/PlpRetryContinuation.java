package plp.coroutines;

import responses.Result2;
import coroutineimpl.ContinuationImpl;
import continuations.Continuation;

/**
 * Continuation for the suspending handleSearchPopularResult; state holds the resume label and the
 * spill fields keep values across suspension.
 */
public final class PlpRetryContinuation extends ContinuationImpl {

    public final PopularCitySearchCollector owner;
    public int state;
    public Result2.Success lock;
    public PopularCitySearchCollector source;
    public Object result;

    public PlpRetryContinuation(PopularCitySearchCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // Sets the sign bit of the label so the resumed call knows it is continuing.
        this.state |= Integer.MIN_VALUE;
        // A null first argument is passed because the live values come back from this
        // continuation's fields.
        return owner.handleSearchPopularResult(null, this);
    }
}
