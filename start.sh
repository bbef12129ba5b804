#!/usr/bin/env bash
# Starts the plug-in in its Eclipse host: Equinox with Debian's Eclipse 4.26 bundles, the plug-in,
# the stand-ins of stubs/ and the example application (example/). Build first (see README.md).
#   ./start.sh [-debug OPTIONS_FILE] [-DNAME=VALUE ...] [--project NAME] [--model NAME]
#              [--config UUID] [--remember true|false] [--user NAME] [--elements ID,ID,...]
# -D settings go to the JVM (such as -DEXAM_SERVER=dist), the others to Equinox and the example.
set -eu
cd "$(dirname "$0")"
if [ -z "${DISPLAY:-}" ]; then
  exec xvfb-run -a "$0" "$@"
fi

java_args=() host_args=() app_args=()
while [ $# -gt 0 ]; do
  case "$1" in
    -D*) java_args+=("$1") ;;
    -debug) host_args+=(-debug "$(realpath "$2")"); shift ;;
    *) app_args+=("$1") ;;
  esac
  shift
done

debian=(equinox-common@2:start equinox-registry equinox-preferences equinox-app equinox-event
  eclipse-core-runtime@start eclipse-core-jobs eclipse-core-contenttype eclipse-core-resources
  eclipse-core-expressions eclipse-core-filesystem eclipse-core-commands eclipse-core-databinding
  eclipse-core-databinding-observable eclipse-core-databinding-property eclipse-jface
  eclipse-jface-databinding eclipse-ui
  eclipse-ui-workbench eclipse-help eclipse-urischeme eclipse-emf-common eclipse-emf-ecore
  eclipse-emf-ecore-xmi eclipse-emf-ecore-change eclipse-jdt-annotation org.eclipse.swt
  org.apache.felix.scr@2:start atinject-jsr330-api geronimo-annotation-1.3-spec sac batik-css
  batik-util batik-i18n batik-gui-util commons-jxpath servlet-api icu4j jna jna-platform)
for jar in /usr/share/java/eclipse-e4-*.jar; do
  [[ $jar =~ -[0-9.]+\.jar$ ]] || debian+=("$(basename "$jar" .jar)")
done
bundles=()
for name in "${debian[@]}"; do
  start=${name#"${name%%@*}"}
  bundles+=("reference:file:/usr/share/java/${name%%@*}.jar$start")
done
for jar in example/target/bundles/*.jar example/target/de.vw.exam.example-*.jar; do
  bundles+=("reference:file:$PWD/$jar")
done

host=$PWD/target/host
rm -rf "$host/configuration"
mkdir -p "$host/configuration"
{
  echo "osgi.framework=file:/usr/share/java/eclipse-osgi.jar"
  echo "osgi.bundles.defaultStartLevel=4"
  echo "osgi.bundles=$(IFS=,; echo "${bundles[*]}")"
} > "$host/configuration/config.ini"

exec java "${java_args[@]}" -cp /usr/share/java/equinox-launcher.jar org.eclipse.equinox.launcher.Main \
  -install "$host" -configuration "$host/configuration" -data "$host/workspace" \
  -application de.vw.exam.example.app -consoleLog -nosplash "${host_args[@]}" "${app_args[@]}"
