// Hand-written replacement for the Kotlin Android Extensions synthetic properties of res/layout/fragment_ride_creation.xml.
package kotlinx.android.synthetic.main.fragment_ride_creation

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Space
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.dormeria.R
import com.google.android.gms.maps.MapView

private fun <T : View> Fragment.view(id: Int): T = requireView().findViewById(id)

val Fragment.mapView: MapView get() = view(R.id.mapView)
val Fragment.locationPin: ImageView get() = view(R.id.locationPin)
val Fragment.topInsetSpace: Space get() = view(R.id.topInsetSpace)
val Fragment.menuButton: ImageButton get() = view(R.id.menuButton)
val Fragment.menuBadge: ImageView get() = view(R.id.menuBadge)
val Fragment.backButton: ImageButton get() = view(R.id.backButton)
val Fragment.myLocationButton: ImageButton get() = view(R.id.myLocationButton)
val Fragment.snackbarContainer: CoordinatorLayout get() = view(R.id.snackbarContainer)
val Fragment.dynamicBottomSheet: FrameLayout get() = view(R.id.dynamicBottomSheet)
