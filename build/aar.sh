#!/usr/bin/env bash
# Puts the AARs on the class path and compiles the resources (run by Maven in generate-sources).
# $1 = target folder; it reads the AAR lists that maven-dependency-plugin wrote there.
# Each AAR is unzipped to target/aar/<name>, its classes.jar and libs/*.jar into target/classes
# (test-only AARs into target/test-classes); then Debian's aapt compiles src/main/res with every
# AAR's res into the R classes (target/generated-sources/r) and target/resources.ap_.
set -euo pipefail
T=$1
B=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/tmp"

unpack() { # list-file classes-dir
  { tr ":" "\n" < "$1"; echo; } | while read -r f; do
    [ -n "$f" ] || continue
    n=$(basename "$f" .aar)
    d="$T/aar/$n"
    [ -f "$d/.done" ] && continue
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$2" -x 'META-INF/*' 2>/dev/null || true
    done
    touch "$d/.done"
  done
}
unpack "$T/aars.txt" "$T/classes"
unpack "$T/test-aars.txt" "$T/test-classes"

# Copies of the AARs' res with three mechanical fixes for aapt v1 (shared/map/DEPS.md section 4):
# (a) <id name=".."/> becomes <item type="id" name=".."/>; (b) no format on android: attrs inside
# declare-styleable; (c) forward "@id/x" references become "@+id/x" outside values.
R="$T/aar-res"
rm -rf "$R"; mkdir -p "$R"
args=(); pkgs=()
for f in $(tr ':' ' ' < "$T/aars.txt"); do
  n=$(basename "$f" .aar)
  d="$T/aar/$n"
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  cp -r "$d/res" "$R/$n"
  find "$R/$n" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
    's{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g; s{<attr format="[^"]*" (name="android:)}{<attr $1}g; s{(<attr name="android:[^"]+")\s+format="[^"]*"}{$1}g' {} +
  find "$R/$n" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
  args+=(-S "$R/$n")
  pkgs+=("$(perl -ne 'print $1 if /package="([^"]+)"/' "$d/AndroidManifest.xml")")
done
assets=()
[ -d "$B/src/main/assets" ] && assets=(-A "$B/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${args[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  > "$T/aapt.log" 2>&1 || { grep -v iCCP "$T/aapt.log"; exit 1; }
