#!/usr/bin/env bash
# The project's one test command: installs what is missing (as root), starts the stand-in server of
# stubs/server, builds the app pointed at it and runs the tests under Robolectric, then stops the server.
set -euo pipefail
cd "$(dirname "$(readlink -f "$0")")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update && DEBIAN_FRONTEND=noninteractive apt-get install -y aapt android-framework-res
fi
trap 'stubs/server/stop.sh >/dev/null 2>&1 || true' EXIT
stubs/server/start.sh
mvn -B -ntp test -Dsengros.server=http://127.0.0.1:1337/ "$@"
