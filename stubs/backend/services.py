"""Backend stand-in routes for products, the status page's incidents, the push token, the language and marketing consent."""
from server import STATE, new_id, route

AREA = {"coordinates": [[13.30, 52.45], [13.50, 52.45], [13.50, 52.58], [13.30, 52.58]]}
STATE["bootstrap"].setdefault("products", [{"id": "city", "name": "City", "area": AREA, "tipping": {"fixedAmounts": [100, 200, 500], "minimumAmount": 50, "currency": "EUR"}}, {"id": "airport", "name": "Airport", "area": AREA}])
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
