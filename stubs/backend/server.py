#!/usr/bin/env python3
"""Stand-in for the app's backend: a small HTTP/JSON server whose state lives for one run."""
import argparse
import json
import re
import sys
import threading
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

ROUTES = []
STATE = {"users": {}, "requests": []}
LOCK = threading.RLock()

def route(method, pattern):
    def register(handler):
        ROUTES.append((method, re.compile(pattern + "$"), handler))
        return handler
    return register

class ApiError(Exception):
    def __init__(self, status, code, message=None):
        super().__init__(code)
        self.status, self.code, self.message = status, code, message

def error_body(code, message=None):
    return {"apiErrors": [{"code": code, "message": message}]}

class Request:
    def __init__(self, method, path, query, headers, body):
        self.method, self.path, self.query, self.headers, self.body = method, path, query, headers, body

    def user(self, terms=True):
        """The user whose token the Authorization header ("Bearer <token>") carries; 401 otherwise.
        A user who has not accepted new terms (termsAccepted false) is refused with the terms error unless terms is False."""
        token = (self.headers.get("Authorization") or "").removeprefix("Bearer ").strip()
        user = STATE["users"].get(token)
        if user is None:
            raise ApiError(401, "unauthorized", "Please sign in again.")
        if terms and user.get("termsAccepted") is False:
            raise ApiError(403, "terms_of_service_not_accepted", "Please accept the new terms of service.")
        return user

def new_id():
    return uuid.uuid4().hex

class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def handle_any(self):
        url = urlsplit(self.path)
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length else b""
        request = Request(self.command, url.path, parse_qs(url.query), self.headers, json.loads(raw) if raw else None)
        with LOCK:
            status, body = self.dispatch(request)
            if not url.path.startswith("/_standin/"):
                STATE["requests"].append({"method": self.command, "path": url.path, "headers": dict(self.headers.items()), "status": status})
        data = json.dumps(body).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def dispatch(self, request):
        try:
            if request.path in STATE.get("unavailable", ()):
                raise ApiError(503, "unavailable", "The service is unavailable. Please try again later.")
            for method, pattern, handler in ROUTES:
                match = pattern.match(request.path)
                if method == request.method and match:
                    result = handler(request, *match.groups())
                    return result if isinstance(result, tuple) else (200, result)
            raise ApiError(404, "not_found", f"No route for {request.method} {request.path}")
        except ApiError as e:
            return e.status, error_body(e.code, e.message)

    do_GET = do_POST = do_PUT = do_PATCH = do_DELETE = handle_any

    def log_message(self, *args):
        pass

@route("GET", "/_standin/requests")
def recorded_requests(request):
    return STATE["requests"]

@route("POST", "/_standin/users")
def create_user(request):
    """Test setup: a signed-in user with the given fields; answers the user and its token."""
    token = new_id()
    STATE["users"][token] = {"id": new_id(), **(request.body or {})}
    return {"token": token, "user": STATE["users"][token]}

@route("PUT", "/_standin/unavailable")
def set_unavailable(request):
    """Test setup: the listed paths answer 503 until the list is set again."""
    STATE["unavailable"] = request.body
    return STATE["unavailable"]

sys.modules.setdefault("server", sys.modules[__name__])

import start  # noqa: E402,F401
import account  # noqa: E402,F401
import payment  # noqa: E402,F401
import ride  # noqa: E402,F401
import services  # noqa: E402,F401
import creation  # noqa: E402,F401
import screens  # noqa: E402,F401
import ridestatus  # noqa: E402,F401
import registration  # noqa: E402,F401

def main():
    parser = argparse.ArgumentParser()
    parser.add_argument("--port", type=int, default=8787)
    server = ThreadingHTTPServer(("127.0.0.1", parser.parse_args().port), Handler)
    print(f"listening on {server.server_address[1]}", flush=True)
    server.serve_forever()

if __name__ == "__main__":
    main()
