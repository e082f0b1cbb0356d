#!/usr/bin/env bash
# Starts the app as its host does: the local server, then the launcher activity under Robolectric (AppHost).
# Optional: an email and password, stored first as a previous sign-in leaves them.
set -euo pipefail
cd "$(dirname "$0")/.."
stubs/server/start.sh >/dev/null
mvn -q -B test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false -Demail="${1:-}" -Dpassword="${2:-}" \
    | grep -v '^\[' || true
