"""Backend stand-in routes for payments: each user's payment methods, purchases and outstanding amount."""
from ride import own_ride
from server import STATE, ApiError, new_id, route

STATE["payments"] = {}
STATE["bootstrap"].update({
    "paymentMethodTypes": ["credit_card", "sepa_debit", "paypal", "service_credits"],
    "paymentProvider": "stripe",
    "creditPackages": [
        {"id": "credits-10", "price": 1000, "credits": 1100, "currency": "EUR"},
        {"id": "credits-25", "price": 2500, "credits": 2900, "currency": "EUR"},
    ],
})
STATE["personalDiscountTypes"] = [{"id": "monthly-pass", "title": "Monthly pass", "price": 2900, "currency": "EUR"}]
PURCHASE_TYPES = {"ride", "tip", "service_credits", "personal_discount", "additional_passengers", "outstanding"}
LOGPAY_PAGE = "https://logpay.example/payment_methods"
LABELS = {"credit_card": "Card", "sepa_debit": "SEPA"}


def account(request):
    return STATE["payments"].setdefault(request.user()["id"], {"methods": [], "purchases": [], "unpaidRides": [], "credits": 0})


def outstanding(acc):
    rides = acc["unpaidRides"]
    return {"amount": sum(r["amount"] for r in rides), "currency": rides[0]["currency"] if rides else "EUR",
            "rides": [{"id": r["id"], "amount": r["amount"]} for r in rides]}


@route("PUT", "/_standin/payment_provider")
def set_payment_provider(request):
    """Test setup: the client's payment provider; a LogPay client's bootstrap gives the address of LogPay's page for adding a payment method."""
    provider = request.body["paymentProvider"]
    STATE["bootstrap"].update(paymentProvider=provider, logpayPaymentMethodUrl=LOGPAY_PAGE if provider == "logpay" else None)
    return STATE["bootstrap"]


@route("GET", "/api/payment_methods")
def payment_methods(request):
    return account(request)["methods"]


@route("POST", "/api/payment_methods")
def add_payment_method(request):
    acc, body = account(request), request.body or {}
    kind, token = body.get("paymentMethodType"), body.get("token") or ""
    if kind not in STATE["bootstrap"]["paymentMethodTypes"] or kind == "service_credits" or not token:
        raise ApiError(422, "payment_method_invalid", "This payment method cannot be added.")
    label = f"{LABELS[kind]} •••• {token[-4:]}" if kind in LABELS else "PayPal"
    method = {"id": new_id(), "paymentMethodType": kind, "description": label}
    acc["methods"].append(method)
    return method


@route("DELETE", "/api/payment_methods/([^/]+)")
def remove_payment_method(request, method_id):
    acc = account(request)
    method = next((m for m in acc["methods"] if m["id"] == method_id), None)
    if method is None:
        raise ApiError(404, "payment_method_not_found", "This payment method no longer exists.")
    acc["methods"].remove(method)
    return method


@route("POST", "/api/paypal_client_token")
def paypal_client_token(request):
    account(request)
    return {"clientToken": new_id()}


@route("POST", "/api/purchases")
def purchase(request):
    acc, body = account(request), request.body or {}
    kind, method_id = body.get("purchaseType"), body.get("paymentMethodId")
    if kind not in PURCHASE_TYPES:
        raise ApiError(422, "purchase_type_invalid", "This cannot be bought.")
    if method_id is not None and all(m["id"] != method_id for m in acc["methods"]):
        raise ApiError(422, "payment_method_not_found", "This payment method no longer exists.")
    ride = own_ride(request, body.get("rideId")) if kind in ("ride", "tip", "additional_passengers") else None
    # only a ride free of charge is booked with no payment method
    if method_id is None and (kind != "ride" or (ride.get("fare") or {}).get("price", 0) > 0):
        raise ApiError(422, "payment_method_missing", "Please choose a payment method.")
    if kind in ("ride", "additional_passengers") and body.get("rideVersion") != ride["version"]:
        raise ApiError(409, "stale_ride_version", "The ride has changed meanwhile.")
    if kind == "ride" and ride["state"] != "READY":
        raise ApiError(422, "ride_not_bookable", "This ride can no longer be booked.")
    if kind == "service_credits" and all(p["id"] != body.get("productId") for p in STATE["bootstrap"]["creditPackages"]):
        raise ApiError(422, "product_not_found", "This credit package is not offered.")
    if kind == "personal_discount" and all(t["id"] != body.get("productId") for t in STATE["personalDiscountTypes"]):
        raise ApiError(422, "product_not_found", "This discount is not offered.")
    added = body.get("passengers") or []
    if kind == "additional_passengers" and not 0 < len(added) <= ride.get("maxPassengers", 1) - len(ride.get("passengers", [])):
        raise ApiError(422, "too_many_passengers", "The ride cannot take these passengers.")
    if kind == "outstanding" and body.get("amount") != outstanding(acc)["amount"]:
        raise ApiError(422, "amount_mismatch", "The outstanding amount has changed.")
    # a payment method's payment waits for the payment provider's confirmation (/_standin/payments/answer)
    record = {"id": new_id(), "state": "succeeded", "clientSecret": None}
    if method_id is None:
        grant(acc, body, record)
    else:
        record.update(state="requires_action", clientSecret=new_id())
    acc["purchases"].append({**body, **record})
    return record


def grant(acc, purchase, record):
    kind = purchase["purchaseType"]
    if kind == "ride":
        ride = STATE["rides"][purchase["rideId"]]
        ride.update(state="PASSENGER_ACCEPTED", booking={"id": record["id"]}, version=ride["version"] + 1)
    if kind == "service_credits":
        acc["credits"] += next(p for p in STATE["bootstrap"]["creditPackages"] if p["id"] == purchase["productId"])["credits"]
    if kind == "personal_discount":
        acc.setdefault("discounts", []).append(purchase["productId"])
    if kind == "outstanding":
        acc["unpaidRides"] = []
    if kind == "additional_passengers":
        ride = STATE["rides"][purchase["rideId"]]
        ride.update(passengers=ride.get("passengers", []) + purchase["passengers"], version=ride["version"] + 1)


@route("GET", "/api/purchases/([^/]+)")
def get_purchase(request, purchase_id):
    found = next((p for p in account(request)["purchases"] if p["id"] == purchase_id), None)
    if found is None:
        raise ApiError(404, "not_found", "Purchase not found.")
    return {k: found[k] for k in ("id", "state", "clientSecret")}


@route("GET", "/api/service_credits")
def service_credits(request):
    return {"amount": account(request)["credits"], "currency": "EUR"}


@route("POST", "/_standin/payments/answer")
def answer_payments(request):
    """Test call as the payment provider: confirms ({"confirmed": true}, the default) or declines the user's waiting payments."""
    acc, confirmed = account(request), (request.body or {}).get("confirmed", True)
    waiting = [p for p in acc["purchases"] if p["state"] == "requires_action"]
    for purchase in waiting:
        if confirmed:
            grant(acc, purchase, purchase)
        purchase["state"] = "succeeded" if confirmed else "failed"
    return waiting


@route("GET", "/api/failed_payments")
def failed_payments(request):
    return outstanding(account(request))


@route("GET", "/api/personal_discount_types")
def personal_discount_types(request):
    account(request)
    return STATE["personalDiscountTypes"]


@route("POST", "/_standin/unpaid_rides")
def add_unpaid_ride(request):
    """Test setup: a ride of the signed-in user whose payment failed ({rideId, amount, currency})."""
    body = request.body
    account(request)["unpaidRides"].append({"id": body["rideId"], "amount": body["amount"], "currency": body["currency"]})
    return outstanding(account(request))
