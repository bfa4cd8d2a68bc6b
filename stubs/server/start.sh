#!/usr/bin/env bash
# Stand-in server for the app's Parse/REST backends (not the real ones): installs what is missing, starts PostgreSQL and the Node server.
set -euo pipefail
cd "$(dirname "$(readlink -f "$0")")"
export PORT="${PORT:-1337}" PGPORT="${PGPORT:-5433}"
DATA="$PWD/.data"
mkdir -p "$DATA"

pg_bin() { ls -d /usr/lib/postgresql/*/bin 2>/dev/null | sort -V | tail -n 1; }
if [ -z "$(pg_bin)" ]; then
  apt-get update && DEBIAN_FRONTEND=noninteractive apt-get install -y postgresql
fi
PGBIN="$(pg_bin)"
[ -d node_modules ] || npm ci --no-audit --no-fund

# PostgreSQL runs as the postgres user on its own port, with its data in .data/pg (or /tmp if postgres cannot reach .data).
PGDATA="$DATA/pg"
runuser -u postgres -- test -x "$DATA" || PGDATA="/tmp/sengros-stand-in-pg"
echo "$PGDATA" > "$DATA/pgdata"
as_pg() { runuser -u postgres -- "$@"; }
if [ ! -s "$PGDATA/PG_VERSION" ]; then
  mkdir -p "$PGDATA" && chown postgres: "$PGDATA" && chmod 700 "$PGDATA"
  as_pg "$PGBIN/initdb" -D "$PGDATA" -A trust -U postgres >/dev/null
fi
if ! as_pg "$PGBIN/pg_ctl" -D "$PGDATA" status >/dev/null 2>&1; then
  as_pg "$PGBIN/pg_ctl" -D "$PGDATA" -l "$PGDATA/postgresql.log" -w -t 60 \
    -o "-p $PGPORT -c listen_addresses=127.0.0.1 -k /tmp" start >/dev/null
fi
psql_pg() { "$PGBIN/psql" -h 127.0.0.1 -p "$PGPORT" -U postgres -d postgres -tAc "$1"; }
[ "$(psql_pg "SELECT 1 FROM pg_roles WHERE rolname = 'sengros'")" = 1 ] || psql_pg "CREATE ROLE sengros LOGIN PASSWORD 'sengros'" >/dev/null
[ "$(psql_pg "SELECT 1 FROM pg_database WHERE datname = 'sengros'")" = 1 ] || psql_pg "CREATE DATABASE sengros OWNER sengros" >/dev/null

# The Node server (Parse at /parse, REST at /oauth/token and /api).
PID_FILE="$DATA/server.pid"
if ! { [ -s "$PID_FILE" ] && kill -0 "$(cat "$PID_FILE")" 2>/dev/null; }; then
  setsid nohup node server.js >>"$DATA/server.log" 2>&1 < /dev/null &
  echo $! > "$PID_FILE"
fi
BASE="http://127.0.0.1:$PORT"
for _ in $(seq 1 120); do
  if curl -fs "$BASE/parse/health" >/dev/null && curl -fs "$BASE/api/segment" >/dev/null; then
    echo "Parse: $BASE/parse/ (appId ${PARSE_APP_ID:-sengros-local}, clientKey ${PARSE_CLIENT_KEY:-sengros-client})"
    echo "REST:  $BASE/ (POST $BASE/oauth/token, GET $BASE/api/...)"
    echo "PostgreSQL: 127.0.0.1:$PGPORT, data in $PGDATA; server log: $DATA/server.log"
    exit 0
  fi
  kill -0 "$(cat "$PID_FILE")" 2>/dev/null || break
  sleep 0.5
done
echo "The stand-in server did not come up; last lines of $DATA/server.log:" >&2
tail -n 30 "$DATA/server.log" >&2
exit 1
