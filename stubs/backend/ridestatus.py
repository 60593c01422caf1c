"""Backend stand-in test setup for the ride status screen: the backend changes a ride (a new version); the user's purchases."""
from server import STATE, route


@route("POST", "/_standin/rides/([^/]+)/change")
def change_ride(request, ride_id):
    ride = STATE["rides"][ride_id]
    ride.update(request.body or {}, version=ride["version"] + 1)
    return {k: v for k, v in ride.items() if k not in ("userId", "vehiclePosition")}


@route("GET", "/_standin/purchases")
def purchases(request):
    """Test check: the signed-in user's purchases."""
    return STATE["payments"].get(request.user()["id"], {}).get("purchases", [])
