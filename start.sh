#!/usr/bin/env bash
# Starts the app under Robolectric (net.landarex.club.AppShell in src/test/java), with the replacement
# server from stubs/ when there is one, and drives it with commands read from standard input or a file.
# Usage: ./start.sh [commands-file]
# Commands, one a line: screen | tap ID|"text" | long ID|"text" | type ID TEXT | item LIST-ID N [VIEW-ID] | seek ID N | pull ID
#   | back | wait SECONDS | shot FILE.png | notification | link URL | js NAME METHOD [ARGS...]
set -euo pipefail
ROOT=$(cd "$(dirname "$0")" && pwd)
STAMP=$ROOT/target/.start-built
if [ ! -f "$STAMP" ] || [ ! -f "$ROOT/target/test-cp.txt" ] ||
   [ -n "$(find "$ROOT/src" "$ROOT/stubs" "$ROOT/pom.xml" "$ROOT"/*-excludes.txt -newer "$STAMP" -print -quit)" ]; then
  echo "building..." >&2
  mvn -B -o -q -f "$ROOT/pom.xml" test-compile </dev/null >&2 || mvn -B -q -f "$ROOT/pom.xml" test-compile </dev/null >&2
  touch "$STAMP"
fi
# JAVA_OPTS may add settings, e.g. -Dlocalserver.data=FILE to keep the server's store between runs.
# With -Dmmkv.dir=DIR as well, the app keeps its own store too: a second run is a second launch (e.g. the splash ad),
# and the permissions granted are kept there.
exec java -Xmx3g -Drobolectric.usePreinstrumentedJars=false -Drobolectric.graphicsMode=NATIVE --add-opens java.base/java.io=ALL-UNNAMED \
  -Dlocalserver.seed="$ROOT/stubs/localserver/seed.json" ${JAVA_OPTS:-} \
  -cp "$ROOT/target/test-classes:$ROOT/target/classes:$(cat "$ROOT/target/test-cp.txt")" \
  net.landarex.club.AppShell "$@"
