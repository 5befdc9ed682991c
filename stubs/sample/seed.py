#!/usr/bin/env python3
"""Puts the start's sample data in place: copies stubs/sample/feeds into the feed folder given,
adds today's announcements (their address holds today's date), and puts a few Alerts, one
UseBarometer, one IsLiveStreaming and a few approved Photos into the Parse server through its
REST API, replacing what those classes held."""
import datetime
import json
import os
import shutil
import sys
import urllib.request

PARSE = "http://localhost:1337/parse"
HEADERS = {"X-Parse-Application-Id": "wdayweather", "X-Parse-Master-Key": "wdayweather-master"}
here = os.path.dirname(os.path.abspath(__file__))


def call(method, path, body=None, content_type="application/json"):
    data = body if isinstance(body, bytes) or body is None else json.dumps(body).encode()
    req = urllib.request.Request(PARSE + path, data=data, method=method, headers=dict(HEADERS, **{"Content-Type": content_type}))
    with urllib.request.urlopen(req) as res:
        return json.load(res)


def replace(cls, objects):
    for old in call("GET", "/classes/%s?limit=1000" % cls)["results"]:
        call("DELETE", "/classes/%s/%s" % (cls, old["objectId"]))
    for obj in objects:
        call("POST", "/classes/" + cls, obj)


feeds = sys.argv[1]
shutil.copytree(os.path.join(here, "feeds"), feeds, dirs_exist_ok=True)
today = datetime.date.today().isoformat()
folder = os.path.join(feeds, "staging.announce-feed.example/severe-weather-announcements/snowday/2.1/alerts", today)
os.makedirs(folder, exist_ok=True)
for n, category in enumerate(["school", "schoolevent", "business", "church", "other"]):
    alerts = [{"name": "%s %s" % (place, category.title()), "message": "Closed today", "date": today,
               "timestamp": today + "T06:00:00", "section": place[0], "category": category}
              for place in ["Moorhead", "Fargo", "Casselton", "West Fargo"][:n + 1]]
    with open(os.path.join(folder, category), "w") as f:
        json.dump({"alerts": alerts}, f)

replace("Alerts", [
    {"title": "Winter Storm Warning until 6 PM", "is_important": True, "is_visible": True, "link_to": "dialog",
     "content": "Heavy snow, 6 to 10 inches, with blowing snow."},
    {"title": "Watch the live radar", "is_important": False, "is_visible": True, "link_to": "radar"},
])
replace("UseBarometer", [{"use_barometer": False}])
replace("IsLiveStreaming", [{"is_live": True}])
with open(os.path.join(here, "feeds/images.example/photo.png"), "rb") as f:
    photo = call("POST", "/files/snow.png", f.read(), "image/png")
replace("Photos", [{"title": "First snow", "credit": "A viewer", "approved": True,
                    "photo": {"__type": "File", "name": photo["name"], "url": photo["url"]}}])
print("sample data in place")
