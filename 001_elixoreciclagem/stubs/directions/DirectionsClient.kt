// Stand-in for a directions server (routes by road; none is served by a package registry): the
// route it gives is the straight segment between the two points it is given.
package directions

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DirectionsClient {

    /** The route from origin to destination, as the points of the line to draw. */
    fun route(origin: LatLng, destination: LatLng): Task<List<LatLng>> = Tasks.forResult(listOf(origin, destination))
}
