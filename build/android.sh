#!/bin/bash
# Android build steps that Maven has no plugin for: unpacks the AARs onto the class paths,
# makes the R classes of the app and of every library with Debian's aapt, and tells
# Robolectric where the linked resources are.
set -e
BASE="$1"; OUT="$2"
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$OUT/generated-sources/r"
mkdir -p "$OUT/classes" "$OUT/test-classes/com/android/tools" "$OUT/generated-sources/r" "$OUT/aar"
RES=(-S "$BASE/src/main/res")
[ -d "$BASE/stubs/android/res" ] && RES+=(-S "$BASE/stubs/android/res")
PKGS=""
# unzip exits 11 for a jar with nothing but META-INF (support-v4 is an empty umbrella)
jar_in() { unzip -q -o "$1" -d "$2" -x 'META-INF/*' >/dev/null || [ $? = 11 ]; }
for aar in "$OUT"/aars/*.aar; do
  dir="$OUT/aar/$(basename "$aar" .aar)"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$j" ] && jar_in "$j" "$OUT/classes"; done
    touch "$dir/.done"
  fi
  [ -d "$dir/res" ] && RES+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
done
for aar in "$OUT"/test-aars/*.aar; do
  [ -f "$aar" ] && [ ! -f "$OUT/aars/$(basename "$aar")" ] || continue
  dir="$OUT/aar/test-$(basename "$aar" .aar)"
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && jar_in "$dir/classes.jar" "$OUT/test-classes"
  touch "$dir/.done"
done
[ -f "$BASE/stubs/android/AndroidManifest.xml" ] && PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/stubs/android/AndroidManifest.xml" | head -1)"
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" "${RES[@]}" "${ASSETS[@]}" \
  --extra-packages "${PKGS#:}" -J "$OUT/generated-sources/r" -F "$OUT/resources.ap_"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=com.solvero
PROPS
