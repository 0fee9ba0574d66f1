package datamodules;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The singleton component's module; its bindings are built by ServiceProvider.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class RepositoryModule {
}
