/*
 * Serves as the retained component for an activity: it keeps the singleton component, builds a
 * ViewModelComponentImpl whenever an activity component is requested, and hands out one retained
 * lifecycle object for its whole life. The builder it returns ignores the activity it is given, so
 * every built component depends only on the singleton and this retained component.
 */
package app.navigation;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Provider;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.internal.DoubleCheck;

public final class ActivityComponentImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final ActivityComponentImpl self;
    public final SingletonComponentImpl singletonComponent;
    /**
     * Despite its name this holds the retained lifecycle; DoubleCheck runs
     * ViewModelFactoryProvider at most once, so every get returns the same object.
     */
    public final Provider viewModelFactory;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl) {
        this.self = this;
        this.singletonComponent = singletonComponentImpl;
        this.viewModelFactory = DoubleCheck.provider(new ViewModelFactoryProvider());
    }

    /**
     * Each activity gets its own activity component on this retained component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity is not stored, and build does not depend on it.
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Each build makes a new ViewModelComponentImpl over the singleton and this
                // retained component.
                return new ViewModelComponentImpl(singletonComponent, self);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) viewModelFactory.get();
    }
}
