// Stand-in for Google Play services location's SettingsClient (play-services-location); location is always on here.
package com.google.android.gms.location

class SettingsClient internal constructor()
