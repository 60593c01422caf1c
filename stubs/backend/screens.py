"""Backend stand-in routes for signing in with a phone number, the user's rides and the tracking answer."""
from server import STATE, ApiError, new_id, route
from ride import public


@route("POST", "/api/sign_in")
def sign_in(request):
    """A known phone number signs its user in again; an unknown one makes a new, unregistered user."""
    phone = ((request.body or {}).get("phoneNumber") or "").strip()
    if not phone.lstrip("+").isdigit():
        raise ApiError(422, "invalid_phone_number", "Please enter a valid phone number.")
    user = next((u for u in STATE["users"].values() if u.get("phoneNumber") == phone), None)
    user = user or {"id": new_id(), "phoneNumber": phone, "isRegistered": False}
    token = new_id()
    STATE["users"][token] = user
    return {"accessToken": token}


@route("GET", "/api/rides")
def rides(request):
    user_id = request.user()["id"]
    return [public(r) for r in STATE["rides"].values() if r["userId"] == user_id]


@route("PUT", "/api/user/tracking")
def tracking(request):
    user = request.user()
    user["analyticsTracking"] = request.body["enabled"]
    return user
