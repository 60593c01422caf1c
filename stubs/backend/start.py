"""Backend stand-in routes for the start of a session: client info, the user, the bootstrap data."""
from server import STATE, route

STATE["client"] = {
    "helpUrl": "https://help.dormeria.example/",
    "privacyPolicyUrl": "https://dormeria.example/privacy",
    "termsOfServiceUrl": "https://dormeria.example/terms",
    "supportEmail": "support@dormeria.example",
    "phoneNumber": "+49301234567",
    "smsPhoneNumber": "+49301234568",
    "supportWebsiteUrl": "https://support.dormeria.example/",
    "appStoreUrl": "market://details?id=com.dormeria.csorange",
}
STATE["bootstrap"] = {
    "imprintUrl": "https://www.dormeria.example/imprint",
    "promoCodesEnabled": True,
    "referralsEnabled": True,
    "messageCenterEnabled": True,
}


@route("GET", "/api/client")
def client_info(request):
    return STATE["client"]


@route("GET", "/api/user")
def user(request):
    return request.user()


@route("GET", "/api/bootstrap")
def bootstrap(request):
    request.user(terms=False)
    return STATE["bootstrap"]
