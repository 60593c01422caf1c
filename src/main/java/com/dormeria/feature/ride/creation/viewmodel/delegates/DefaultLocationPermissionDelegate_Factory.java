/*
 * Builds DefaultLocationPermissionDelegate from the permission repository, the snackbar text queue
 * and the flow's disposables, and each get() creates a new delegate with its own request
 * publisher. LocationPermissionDelegateModule binds that class both as LocationPermissionDelegate
 * and into the prime set. Its RideCreationScope makes both bindings resolve to one instance, so
 * the requests its prime publishes reach the stream MainViewModel exposes.
 */
package com.dormeria.feature.ride.creation.viewmodel.delegates;

import com.dormeria.lib.event.EventQueue;
import com.dormeria.plugins.permission.PermissionRepository;
import com.dormeria.textref.TextRef;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class DefaultLocationPermissionDelegate_Factory implements Factory<DefaultLocationPermissionDelegate> {
  private final Provider<PermissionRepository> permissionRepositoryProvider;
  private final Provider<EventQueue<TextRef>> snackbarEventQueueProvider;
  private final Provider<CompositeDisposable> disposablesProvider;
  public DefaultLocationPermissionDelegate_Factory(Provider<PermissionRepository> permissionRepositoryProvider, Provider<EventQueue<TextRef>> snackbarEventQueueProvider, Provider<CompositeDisposable> disposablesProvider) { this.permissionRepositoryProvider = permissionRepositoryProvider; this.snackbarEventQueueProvider = snackbarEventQueueProvider; this.disposablesProvider = disposablesProvider; }
  /**
   * Resolves the three providers in constructor order each time it is called.
   */
  @Override public DefaultLocationPermissionDelegate get() { return new DefaultLocationPermissionDelegate(permissionRepositoryProvider.get(), snackbarEventQueueProvider.get(), disposablesProvider.get()); }
  public static DefaultLocationPermissionDelegate_Factory create(Provider<PermissionRepository> permissionRepositoryProvider, Provider<EventQueue<TextRef>> snackbarEventQueueProvider, Provider<CompositeDisposable> disposablesProvider) { return new DefaultLocationPermissionDelegate_Factory(permissionRepositoryProvider, snackbarEventQueueProvider, disposablesProvider); }
}
