"""Backend stand-in routes for the user's own account: changing the profile, deleting the account, accepting new terms."""
import re

from server import STATE, ApiError, route


@route("PATCH", "/api/user")
def update_user(request):
    user, body = request.user(), request.body or {}
    if "email" in body and not re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", body["email"] or ""):
        raise ApiError(422, "invalid_email", "Please enter a valid e-mail address.")
    user.update({k: body[k] for k in ("firstName", "lastName", "email") if k in body})
    return user


@route("DELETE", "/api/user")
def delete_user(request):
    user = request.user()
    if STATE.get("payments", {}).get(user["id"], {}).get("unpaidRides"):
        raise ApiError(409, "unpaid_rides", "Please pay your outstanding rides before deleting your account.")
    STATE["users"] = {token: u for token, u in STATE["users"].items() if u is not user}
    return user


@route("POST", "/api/user/terms_of_service")
def accept_terms(request):
    user = request.user(terms=False)
    user["termsAccepted"] = True
    return user
