/*
 * Base for helpers bound to a MeasurementContext; it exposes the context's shared components
 * through getters that cast the inherited owner. Most getters pass the component through
 * MeasurementContext.checkReady before returning it. The client config store and the service
 * bridge come straight from the context's own getters, without that check here.
 */
package app.measurement.core;

import app.framework.ScopedComponent;

public abstract class BaseMeasurementHelper extends ScopedComponent {
    public BaseMeasurementHelper(MeasurementContext measurementContext) {
        super(measurementContext);
    }

    /**
     * checkInitialized runs on the shared scheduler first, and only then is the scheduler's own
     * thread check called.
     */
    @Override
    public final void checkThread() {
        WorkScheduler scheduler = ((MeasurementContext) this.owner).scheduler;
        MeasurementContext.checkInitialized(scheduler);
        scheduler.checkThread();
    }

    public final ClientConfigStore getClientConfigStore() {
        return ((MeasurementContext) this.owner).getClientConfigStore();
    }

    public final DebugSettings getDebugSettings() {
        MeasurementContext measurementContext = (MeasurementContext) this.owner;
        MeasurementContext.checkReady(measurementContext.debugSettings);
        return measurementContext.debugSettings;
    }

    public final UserAttributeStore getUserAttributeStore() {
        UserAttributeStore userAttributeStore = ((MeasurementContext) this.owner).userAttributeStore;
        MeasurementContext.checkReady(userAttributeStore);
        return userAttributeStore;
    }

    public final TimeTracker getTimeTracker() {
        TimeTracker timeTracker = ((MeasurementContext) this.owner).timeTracker;
        MeasurementContext.checkReady(timeTracker);
        return timeTracker;
    }

    public final ServiceBridge getServiceBridge() {
        return ((MeasurementContext) this.owner).getServiceBridge();
    }

    public final StorageHelper getStorageHelper() {
        StorageHelper storageHelper = ((MeasurementContext) this.owner).storageHelper;
        MeasurementContext.checkReady(storageHelper);
        return storageHelper;
    }
}
