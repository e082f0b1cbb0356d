#!/usr/bin/env bash
# Local stand-in for the app's servers: stops the server that start.sh started (pid in run/server.pid).
# Does nothing when it is not running.
set -euo pipefail
HERE="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
PIDFILE="$HERE/run/server.pid"

pid="$(cat "$PIDFILE" 2>/dev/null || true)"
if [ -n "$pid" ] && grep -q "localserver.LocalServer" "/proc/$pid/cmdline" 2>/dev/null; then
    kill "$pid"
    for _ in $(seq 1 20); do
        grep -q "localserver.LocalServer" "/proc/$pid/cmdline" 2>/dev/null || break
        sleep 0.5
    done
    if grep -q "localserver.LocalServer" "/proc/$pid/cmdline" 2>/dev/null; then kill -9 "$pid"; fi
    echo "local server stopped (pid $pid)"
else
    echo "local server not running"
fi
rm -f "$PIDFILE"
