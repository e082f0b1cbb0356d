#!/usr/bin/env bash
# Local stand-in for the app's servers: starts the one HTTPS server (127.0.0.1:443) that answers every
# host the app calls. At first start it makes, in run/: a self-signed certificate for those hosts
# (server.p12), the trust store that holds it (truststore.jks, password changeit) and the hosts file
# (hosts) that the app's JVM is given. Builds the server if needed; does nothing when already running.
set -euo pipefail
HERE="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
RUN="$HERE/run"
HOSTS="calc-server.example app.example backend.example sheets-api.example netsheets.example mortgageapi.zillow.com"
mkdir -p "$RUN"

running() {
    local pid
    pid="$(cat "$RUN/server.pid" 2>/dev/null)" || return 1
    [ -n "$pid" ] && grep -q "localserver.LocalServer" "/proc/$pid/cmdline" 2>/dev/null
}

if running; then
    echo "local server already running (pid $(cat "$RUN/server.pid"))"
    exit 0
fi

if [ ! -f "$RUN/server.p12" ] || [ ! -f "$RUN/truststore.jks" ]; then
    rm -f "$RUN/server.p12" "$RUN/server.crt" "$RUN/truststore.jks"
    san="ip:127.0.0.1,dns:localhost"
    for h in $HOSTS; do san="$san,dns:$h"; done
    quiet() { local out; out="$("$@" 2>&1)" || { echo "$out" >&2; return 1; }; }
    quiet keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=calc-server.example" \
        -ext "SAN=$san" -storetype PKCS12 -keystore "$RUN/server.p12" -storepass changeit -keypass changeit
    quiet keytool -exportcert -alias server -keystore "$RUN/server.p12" -storetype PKCS12 -storepass changeit \
        -rfc -file "$RUN/server.crt"
    quiet keytool -importcert -noprompt -alias local-server -file "$RUN/server.crt" -keystore "$RUN/truststore.jks" \
        -storetype JKS -storepass changeit
fi
echo "127.0.0.1 localhost $HOSTS" > "$RUN/hosts"

JAR="$HERE/target/local-server.jar"
if [ ! -f "$JAR" ] || [ -n "$(find "$HERE/src" "$HERE/pom.xml" -newer "$JAR" -print -quit)" ]; then
    (cd "$HERE" && mvn -q -B -Dstyle.color=never package)
fi

nohup java -Dpdfbox.fontcache="$RUN" -cp "$JAR:$HERE/target/lib/*" localserver.LocalServer "$HERE" >"$RUN/server.log" 2>&1 </dev/null &
pid=$!
echo "$pid" > "$RUN/server.pid"

for _ in $(seq 1 120); do
    if ! kill -0 "$pid" 2>/dev/null; then
        echo "local server failed to start; see $RUN/server.log" >&2
        tail -n 20 "$RUN/server.log" >&2 || true
        rm -f "$RUN/server.pid"
        exit 1
    fi
    if grep -q "listening" "$RUN/server.log" && (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null; then
        echo "local server started (pid $pid); hosts: $RUN/hosts; trust store: $RUN/truststore.jks (changeit)"
        exit 0
    fi
    sleep 0.5
done
echo "local server did not answer within 60 s; see $RUN/server.log" >&2
exit 1
