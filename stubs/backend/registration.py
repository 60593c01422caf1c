"""Backend stand-in routes for a new user's registration, and the client's sign-up settings it checks against."""
import re

from server import STATE, ApiError, route

STATE["client"].update({"minimumAge": 16, "newsletterEnabled": True, "receiptsEnabled": True})


@route("POST", "/api/user/registration")
def register(request):
    user, body = request.user(), request.body or {}
    email = body.get("email")
    if not (body.get("firstName") or "").strip() or not (body.get("lastName") or "").strip():
        raise ApiError(422, "name_missing", "Please enter your first and last name.")
    if email is not None and not re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", email):
        raise ApiError(422, "invalid_email", "Please enter a valid e-mail address.")
    if email is None and (body.get("newsletter") or body.get("receipts")):
        raise ApiError(422, "email_missing", "Newsletter and receipts need an e-mail address.")
    if not body.get("termsAccepted") or (STATE["client"].get("minimumAge") and not body.get("minimumAgeConfirmed")):
        raise ApiError(422, "consent_missing", "Please accept the terms and confirm your age.")
    user.update({k: body[k] for k in ("firstName", "lastName", "email", "newsletter", "receipts")}, isRegistered=True)
    return user
