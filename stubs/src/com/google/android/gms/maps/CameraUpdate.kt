// Stand-in for Google Play services maps' CameraUpdate (play-services-maps): the camera position it moves to.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition

class CameraUpdate internal constructor(internal val position: CameraPosition)
