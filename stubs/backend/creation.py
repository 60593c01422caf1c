"""Backend stand-in routes for booking a ride: the inquiry of a ride as far as it is chosen, and its creation."""
import math
from datetime import datetime, timedelta, timezone

from server import STATE, ApiError, new_id, route
from services import bounding_box

STATE.setdefault("rides", {})


def inside(area, point):
    """Whether the point ({lat, lng}) lies in the area's ring of GeoJSON positions (longitude first)."""
    ring = area["coordinates"]
    crossings = 0
    for (lng_a, lat_a), (lng_b, lat_b) in zip(ring, ring[1:] + ring[:1]):
        if (lat_a > point["lat"]) != (lat_b > point["lat"]) and \
                point["lng"] < lng_a + (point["lat"] - lat_a) * (lng_b - lng_a) / (lat_b - lat_a):
            crossings += 1
    return crossings % 2 == 1


def inquire(request):
    request.user()
    body = request.body or {}
    product = next((p for p in STATE["bootstrap"].get("products", []) if p["id"] == body.get("productId")), None)
    if product is None:
        raise ApiError(422, "unknown_product", "This service is not available.")
    time = body.get("departureTime") or body.get("arrivalTime")
    origin, destination = body.get("origin"), body.get("destination")
    invalid = {
        "invalidTime": time is not None and datetime.fromisoformat(time) < datetime.now(timezone.utc),
        "invalidOrigin": origin is not None and not inside(product["area"], origin),
        "invalidDestination": destination is not None and not inside(product["area"], destination),
    }
    if any(invalid.values()):
        return {"valid": False, **invalid}
    result = {"valid": True, "area": product["area"]}
    if destination is not None:
        result["maxPassengers"] = product.get("maxPassengers", 4)
    return result


@route("POST", "/api/rides/inquiry")
def inquire_ride(request):
    return inquire(request)


def stop(location, time):
    stamp = time.strftime("%Y-%m-%dT%H:%M:%SZ")
    return {"lat": location["lat"], "lng": location["lng"], "time": stamp, "displayTimes": [stamp]}


@route("POST", "/api/rides")
def create_ride(request):
    inquiry, passengers = request.body["inquiry"], request.body.get("passengers") or []
    request.body = inquiry
    result = inquire(request)
    if not result["valid"] or inquiry.get("destination") is None:
        raise ApiError(422, "invalid_ride", "This ride cannot be booked.")
    origin, destination = inquiry["origin"], inquiry["destination"]
    # the trip takes its straight line at 30 km/h, from the departure time (else now) or up to the arrival time
    km = 111.2 * math.hypot(destination["lat"] - origin["lat"], (destination["lng"] - origin["lng"]) * math.cos(math.radians(origin["lat"])))
    trip = timedelta(hours=km / 30)
    if inquiry.get("arrivalTime"):
        departure = datetime.fromisoformat(inquiry["arrivalTime"]) - trip
    else:
        departure = datetime.fromisoformat(inquiry["departureTime"]) if inquiry.get("departureTime") else datetime.now(timezone.utc)
    ride = {"id": new_id(), "version": 1, "state": "SEARCHING", "userId": request.user()["id"], "vehiclePosition": None,
            "origin": stop(origin, departure), "destination": stop(destination, departure + trip),
            "passengers": passengers, "maxPassengers": result["maxPassengers"],
            "prebooked": inquiry.get("departureTime") is not None or inquiry.get("arrivalTime") is not None}
    STATE["rides"][ride["id"]] = ride
    return {k: v for k, v in ride.items() if k not in ("userId", "vehiclePosition")}


@route("POST", "/_standin/products")
def add_product(request):
    """Test setup: a product on the bootstrap, its area a ring of GeoJSON positions."""
    product = {**request.body, "boundingBox": bounding_box(request.body["area"])}
    STATE["bootstrap"].setdefault("products", []).append(product)
    return product
