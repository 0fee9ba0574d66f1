package app.navigation;

import hiltcomponents.GeneratedComponent;

import lifecycle.ViewModelEntryPoint;
import lifecycle.ViewModelMapEntryPoint;

/**
 * View model component; it keeps its parent singleton and activity components so bindings can
 * reach their providers.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, ScopedComponent, ViewModelEntryPoint, ViewModelMapEntryPoint, GeneratedComponent {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityComponentImpl activityComponent;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponentImpl, ActivityComponentImpl activityComponentImpl) {
        this.singletonComponent = singletonComponentImpl;
        this.activityComponent = activityComponentImpl;
    }
}
