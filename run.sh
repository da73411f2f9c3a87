#!/usr/bin/env bash
# Starts the console on Equinox at http://127.0.0.1:$TORRIMEX_PORT/console (default port 8088).
# Settings (environment): TORRIMEX_PORT, TORRIMEX_WORK (work folder, default ./work).
# Builds the bundle first when it is missing or older than its sources.
set -euo pipefail
cd "$(dirname "$0")"
ROOT="$PWD"
PORT="${TORRIMEX_PORT:-8088}"
WORK="${TORRIMEX_WORK:-$ROOT/work}"
JAR=target/com.torrimex.console-1.0.0.jar
if [ ! -f "$JAR" ] || [ -n "$(find pom.xml plugin.xml plugin.properties META-INF icons bundles src/main stubs -newer "$JAR" -print -quit 2>/dev/null)" ]; then
  mvn -q -B -DskipTests package
fi
RT="$ROOT/target/runtime"
mkdir -p "$RT/configuration" "$WORK"
cp -f "$RT"/plugins/org.eclipse.osgi-*.jar "$RT/org.eclipse.osgi.jar"
bundles=""
for b in "$RT"/plugins/*.jar "$ROOT/$JAR" "$ROOT"/bundles/*/; do
  [ -e "$b" ] || continue
  case "$(basename "$b")" in
    org.eclipse.osgi-*) continue ;;
    org.eclipse.equinox.http.jetty-*|org.eclipse.equinox.http.registry-*|org.eclipse.rap.rwt.osgi-*|org.eclipse.rap.ui.workbench-*|com.torrimex.console-*)
      b="$b@start" ;;
  esac
  bundles="$bundles${bundles:+,}reference:file:${b%/}"
done
cat > "$RT/configuration/config.ini" <<INI
osgi.bundles=$bundles
osgi.bundles.defaultStartLevel=4
osgi.clean=true
eclipse.ignoreApp=true
osgi.noShutdown=true
org.osgi.service.http.port=$PORT
org.eclipse.equinox.http.jetty.http.host=127.0.0.1
INI
echo "Torrimex console: http://127.0.0.1:$PORT/console"
exec java -jar "$RT/org.eclipse.osgi.jar" -configuration "$RT/configuration" -data "$WORK" -consoleLog
