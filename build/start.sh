#!/bin/bash
# Starts the API stand-in (stubs/server), then the app under Robolectric, its host here (AppStart):
# launcher, taps (default: Skip on the intro), a later launch. Screens go to target/screens.
set -e
cd "$(dirname "$0")/.."
mkdir -p target
mvn -B -q -f stubs/server/pom.xml package
PORT=${SOLVERO_API_PORT:-8089}
java -Dsolvero.api.port=$PORT -jar stubs/server/target/api-standin.jar > target/api-standin.log 2>&1 &
trap "kill $!" EXIT
until grep -q listening target/api-standin.log; do sleep 0.2; done
mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.solvero.AppStart \
  -Drobolectric.usePreinstrumentedJars=false -Dsolvero.api.url=http://127.0.0.1:$PORT/api/v1/ \
  -Dsolvero.taps="${SOLVERO_TAPS-Skip}" "$@"
