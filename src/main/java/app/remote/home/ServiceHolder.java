/*
 * Holds one HomeRemoteDataSource, fixed once at construction.
 */
package app.remote.home;

public final class ServiceHolder {
    public final HomeRemoteDataSource service;

    public ServiceHolder(HomeRemoteDataSource homeRemoteDataSource) {
        this.service = homeRemoteDataSource;
    }
}
