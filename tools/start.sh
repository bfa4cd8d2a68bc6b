#!/usr/bin/env bash
# The README's start: the stand-in server, then the app in its host (Robolectric) from its launcher.
# PNGs of the screens it reaches go to target/screens. Options: --phone NNNNNNNN --pin NNNN log in first.
set -euo pipefail
cd "$(dirname "$(readlink -f "$0")")/.."
args=()
while [ $# -gt 0 ]; do
  case "$1" in
    --phone) args+=("-Dstart.phone=$2"); shift 2 ;;
    --pin) args+=("-Dstart.pin=$2"); shift 2 ;;
    *) args+=("$1"); shift ;;
  esac
done
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update && DEBIAN_FRONTEND=noninteractive apt-get install -y aapt android-framework-res
fi
trap 'stubs/server/stop.sh >/dev/null 2>&1 || true' EXIT
stubs/server/start.sh
rm -rf target/screens
mvn -B -ntp test -Pstart -Dsengros.server=http://127.0.0.1:1337/ -Dsurefire.useFile=false "${args[@]}" \
  | grep -E "^(Showing|Screen|Started outside the app):|Tests run|BUILD|ERROR" || true
