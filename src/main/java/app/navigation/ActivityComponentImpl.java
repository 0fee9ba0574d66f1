package app.navigation;

import hiltcomponents.GeneratedComponent;

import inject.Provider;

import retained.RetainedActivityComponent;

import scoping.DoubleCheck;

public final class ActivityComponentImpl implements RetainedActivityComponent, dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.d_2, GeneratedComponent {
    public final ActivityComponentImpl self;
    public final SingletonComponentImpl singletonComponent;
    public final Provider viewModelFactory;

    /**
     * The factory is wrapped in DoubleCheck, so one retained lifecycle is created lazily and then
     * reused for this component.
     */
    public ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl) {
        this.self = this;
        this.singletonComponent = singletonComponentImpl;
        this.viewModelFactory = DoubleCheck.provider(new ViewModelFactoryProvider());
    }
}
