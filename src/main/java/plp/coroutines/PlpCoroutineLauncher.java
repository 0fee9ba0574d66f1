/*
 * Zero-argument callback that launches one of five loading or collecting coroutines in the given
 * scope, chosen by the index fixed at construction. invoke routes to launchJob, which builds the
 * matching suspend block around the shared source and hands it to DelayUtils.launch. Index 0
 * starts a sheet collector, 1 a contact-sheet collector, 2 a first load and 3 a second load; any
 * other value starts a retry load.
 */
package plp.coroutines;

import app.runtime.ContactSheetHost;
import functions.Function0;
import lambdas.Lambda;
import builders.DelayUtils;
import plp.filter.PlpFirstLoad;
import plp.filter.PlpRetryLoad;
import plp.filter.PlpSecondLoad;
import kotlincore.Unit;
import coroutinecore.CoroutineScope;

public final class PlpCoroutineLauncher extends Lambda implements Function0 {

    /**
     * Selects the job; values outside 0 to 3, negatives included, fall to the retry load.
     */
    public final int index;
    public final CoroutineScope scope;
    public final ContactSheetHost source;

    public PlpCoroutineLauncher(int index, ContactSheetHost source, CoroutineScope scope) {
        super(0);
        this.index = index;
        this.scope = scope;
        this.source = source;
    }

    @Override
    public final Object invoke() {


        switch (index) {
            case 0:
                launchJob();
                break;
            case 1:
                launchJob();
                break;
            case 2:
                launchJob();
                break;
            case 3:
                launchJob();
                break;
            default:
                launchJob();
                break;
        }

        return Unit.INSTANCE;
    }

    /**
     * Each call creates a new suspend block and launches it, so invoking the callback twice starts
     * the same work twice as independent jobs.
     */
    public final void launchJob() {
        switch (index) {
            case 0:
                DelayUtils.launch(scope, null, null, new SheetCollectJob(source, null), 3);
                break;
            case 1:
                DelayUtils.launch(scope, null, null, new ContactSheetCollectJob(source, null), 3);
                break;
            case 2:
                DelayUtils.launch(scope, null, null, new PlpFirstLoad(source, null), 3);
                break;
            case 3:
                DelayUtils.launch(scope, null, null, new PlpSecondLoad(source, null), 3);
                break;
            default:
                DelayUtils.launch(scope, null, null, new PlpRetryLoad(source, null), 3);
                break;

        }

    }
}
