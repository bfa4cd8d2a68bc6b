#!/usr/bin/env bash
# Stand-in server for the app's Parse/REST backends (not the real ones): stops the Node server and PostgreSQL.
set -uo pipefail
cd "$(dirname "$(readlink -f "$0")")"
DATA="$PWD/.data"
PID_FILE="$DATA/server.pid"
if [ -s "$PID_FILE" ] && kill -0 "$(cat "$PID_FILE")" 2>/dev/null; then
  PID="$(cat "$PID_FILE")"
  kill -TERM "$PID"
  for _ in $(seq 1 40); do kill -0 "$PID" 2>/dev/null || break; sleep 0.25; done
  kill -0 "$PID" 2>/dev/null && kill -KILL "$PID"
fi
rm -f "$PID_FILE"
PGDATA="$(cat "$DATA/pgdata" 2>/dev/null || echo "$DATA/pg")"
PGBIN="$(ls -d /usr/lib/postgresql/*/bin 2>/dev/null | sort -V | tail -n 1)"
if [ -n "$PGBIN" ] && [ -s "$PGDATA/PG_VERSION" ] && runuser -u postgres -- "$PGBIN/pg_ctl" -D "$PGDATA" status >/dev/null 2>&1; then
  runuser -u postgres -- "$PGBIN/pg_ctl" -D "$PGDATA" -m fast -w stop >/dev/null
fi
echo "Stand-in server stopped."
