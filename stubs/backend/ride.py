"""Backend stand-in routes for rides: the current ride, a ride by id, cancelling, and the realtime database
(its REST form under /firebase/) where the backend publishes ride versions and vehicle positions."""
from server import STATE, ApiError, new_id, route

STATE["rides"] = {}
STATE["firebase_tokens"] = {}
FINISHED = ("CANCELLED", "DROPPED_OFF")


def own_ride(request, ride_id):
    ride = STATE["rides"].get(ride_id)
    if ride is None or ride["userId"] != request.user()["id"]:
        raise ApiError(404, "not_found", "Ride not found.")
    return ride


def public(ride):
    return {k: v for k, v in ride.items() if k not in ("userId", "vehiclePosition")}


@route("POST", "/_standin/rides")
def create_ride(request):
    """Test setup: a ride of the signed-in user with the given fields."""
    ride = {"id": new_id(), "version": 1, "state": "SEARCHING", "origin": {"lat": 52.52, "lng": 13.405},
            **(request.body or {}), "userId": request.user()["id"], "vehiclePosition": None}
    STATE["rides"][ride["id"]] = ride
    return public(ride)


@route("POST", "/_standin/rides/([^/]+)/vehicle_position")
def move_vehicle(request, ride_id):
    """Test setup: the ride's vehicle reports a new position."""
    STATE["rides"][ride_id]["vehiclePosition"] = request.body
    return request.body


@route("GET", "/api/rides/current")
def current_ride(request):
    user_id = request.user()["id"]
    rides = [r for r in STATE["rides"].values() if r["userId"] == user_id and r["state"] not in FINISHED]
    return {"ride": public(rides[-1]) if rides else None}


@route("GET", "/api/rides/([^/]+)")
def ride(request, ride_id):
    return public(own_ride(request, ride_id))


@route("POST", "/api/rides/([^/]+)/cancel")
def cancel_ride(request, ride_id):
    ride = own_ride(request, ride_id)
    if (request.body or {}).get("rideVersion") != ride["version"]:
        raise ApiError(409, "stale_ride_version", "The ride has changed meanwhile.")
    if ride["state"] in FINISHED:
        raise ApiError(422, "ride_not_cancellable", "The ride can no longer be cancelled.")
    ride.update(state="CANCELLED", cancellationReason="PASSENGER_CANCELLED", version=ride["version"] + 1)
    return public(ride)


@route("GET", "/api/firebase_token")
def firebase_token(request):
    token = new_id()
    STATE["firebase_tokens"][token] = request.user()["id"]
    return {"token": token}


def firebase_ride(request, ride_id):
    ride = STATE["rides"].get(ride_id)
    user_id = STATE["firebase_tokens"].get((request.query.get("auth") or [""])[0])
    if user_id is None or (ride is not None and ride["userId"] != user_id):
        raise ApiError(401, "permission_denied", "Permission denied.")
    return ride


@route("GET", "/firebase/rides/([^/]+)/version\\.json")
def firebase_ride_version(request, ride_id):
    ride = firebase_ride(request, ride_id)
    return ride and ride["version"]


@route("GET", "/firebase/vehicle_positions/([^/]+)\\.json")
def firebase_vehicle_position(request, ride_id):
    ride = firebase_ride(request, ride_id)
    return ride and ride["vehiclePosition"]
