/*
 * Static helper that calls provideRideVehicleRepo on a given module instance. It holds no
 * providers, so callers pass all three dependencies themselves.
 */
package com.dormeria.plugins.vehicleposition;

import com.dormeria.plugins.authorization.UserAuthRepository;
import com.dormeria.plugins.firebase.FirebaseAuthenticator;
import com.google.firebase.database.FirebaseDatabase;

public final class VehiclePositionModule_ProvideRideVehicleRepoFactory {
  public static VehiclePositionRepository provideRideVehicleRepo(VehiclePositionModule instance, FirebaseAuthenticator authenticator, FirebaseDatabase database, UserAuthRepository userAuthRepository) { return instance.provideRideVehicleRepo(authenticator, database, userAuthRepository); }
}
