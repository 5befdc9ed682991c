#!/usr/bin/env python3
"""Stand-in for the feed hosts the app names (NOAA observations, the forecast, announcements, the
blog, tweets, the weathercast playlist and the images they point to), none of which is reachable
here. It answers GET on 127.0.0.1:80 from the files of one folder, per host and path, query
included: http://HOST/PATH?QUERY is the file FOLDER/HOST/PATH?QUERY, and a path that ends in "/"
reads the file "index" there. A missing file is a 404. The hosts file beside this script sends the
app's requests here."""
import mimetypes
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer


class FeedHandler(BaseHTTPRequestHandler):
    def do_GET(self):
        host = (self.headers.get("Host") or "").split(":")[0]
        path = self.path.split("#")[0]
        if path.endswith("/") or "/?" in path:
            path = path.replace("/?", "/index?") if "/?" in path else path + "index"
        name = os.path.normpath(os.path.join(self.server.folder, host + path))
        if not name.startswith(self.server.folder + os.sep) or not os.path.isfile(name):
            self.send_error(404)
            return
        with open(name, "rb") as f:
            body = f.read()
        self.send_response(200)
        self.send_header("Content-Type", mimetypes.guess_type(name.split("?")[0])[0] or "application/octet-stream")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[2]) if len(sys.argv) > 2 else 80), FeedHandler)
    server.folder = os.path.abspath(sys.argv[1])
    server.serve_forever()
