"""Backend stand-in routes for products, the status page's incidents, the push token, the language and marketing consent."""
from server import STATE, new_id, route

AREA = {"coordinates": [[13.30, 52.45], [13.50, 52.45], [13.50, 52.58], [13.30, 52.58]]}


def bounding_box(area):
    """The smallest box enclosing the area's ring of GeoJSON positions (longitude first)."""
    lngs, lats = zip(*area["coordinates"])
    return {"minLat": min(lats), "minLng": min(lngs), "maxLat": max(lats), "maxLng": max(lngs)}


STATE["bootstrap"].setdefault("products", [{"id": "city", "name": "City", "area": AREA, "boundingBox": bounding_box(AREA), "tipping": {"fixedAmounts": [100, 200, 500], "minimumAmount": 50, "currency": "EUR"}}, {"id": "airport", "name": "Airport", "area": AREA, "boundingBox": bounding_box(AREA)}])
STATE["incidents"] = []


@route("GET", "/api/incidents")
def incidents(request):
    return STATE["incidents"]


@route("POST", "/_standin/incidents")
def publish_incident(request):
    """Test setup: the status page publishes an incident."""
    incident = {"id": new_id(), **request.body}
    STATE["incidents"].append(incident)
    return incident


@route("POST", "/_standin/products/([^/]+)/announcements")
def announce(request, product_id):
    """Test setup: the product announces something to its users (in the bootstrap data)."""
    announcement = {"id": new_id(), **request.body}
    next(p for p in STATE["bootstrap"]["products"] if p["id"] == product_id).setdefault("announcements", []).append(announcement)
    return announcement


@route("PUT", "/api/user/fcm_token")
def fcm_token(request):
    user = request.user()
    user["fcmToken"] = request.body["token"]
    return user


@route("PUT", "/api/user/language")
def language(request):
    user = request.user()
    user["language"] = request.body["language"]
    return user


@route("PUT", "/api/user/marketing")
def marketing(request):
    user = request.user()
    user["pushMarketing"] = request.body["enabled"]
    return user
